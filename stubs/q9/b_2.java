// Stand-in for the storefront SDK's argument list writer: c stays true until an argument is written.
package q9;

public class b_2 {
    public final StringBuilder a;
    public boolean c = true;

    public b_2(StringBuilder a) {
        this.a = a;
    }

    public void a(String name) {
        a.append(c ? '(' : ',');
        c = false;
        a.append(name).append(':');
    }
}
