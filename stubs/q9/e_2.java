// Stand-in for the storefront SDK's GraphQL ID under its second name: the same value as a.
package q9;

import querysupport.Id;

public class e_2 extends Id {
    public final String a;

    public e_2(String a) {
        super(a);
        this.a = a;
    }
}
