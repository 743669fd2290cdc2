// Stand-in for the storefront SDK's query writer under its second names: a is the builder, b(name)
// starts a field and a(builder, value) writes a quoted string.
package q9;

import querysupport.Query;

public class g_2<T extends g_2<T>> extends Query<T> {
    public final StringBuilder a;

    public g_2(StringBuilder a) {
        super(a);
        this.a = a;
    }

    public void b(String fieldName) {
        startField(fieldName);
    }

    public static void a(StringBuilder builder, String value) {
        appendQuotedString(builder, value);
    }
}
