// Stand-in for the storefront SDK's ProductConnection query writer.
package com.shopify.buy3.b_2;

import q9.g_2;

public class h9_2 extends g_2<h9_2> {
    public h9_2(StringBuilder a) {
        super(a);
    }
}
