// Stand-in for the storefront SDK's shared collection products connection selection.
package androidx.constraintlayout.core.state;

import com.shopify.buy3.b_2.h9_2;

public final class h_2 {
    public static final h_2 n = new h_2();

    public void a(h9_2 connection) {
        connection.b("pageInfo");
        connection.a.append("{hasNextPage}");
        connection.b("edges");
        connection.a.append("{cursor,node{id,title,handle}}");
    }
}
