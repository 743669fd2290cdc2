// Stand-in for the storefront SDK's shared selections of scalar fields: m a customer, o a media node.
package androidx.constraintlayout.core.state;

import q9.g_2;

public final class a_2 {
    public static final a_2 m = new a_2("id", "firstName", "lastName", "email", "phone");
    public static final a_2 o = new a_2("id", "alt", "mediaContentType");

    public final String[] fields;

    public a_2(String... fields) {
        this.fields = fields;
    }

    public void f(g_2 query) {
        for (String field : fields) {
            query.b(field);
        }
    }
}
