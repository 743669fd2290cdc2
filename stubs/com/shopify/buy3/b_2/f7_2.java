// Stand-in for the storefront SDK's Metafield query writer.
package com.shopify.buy3.b_2;

import q9.g_2;

public class f7_2 extends g_2<f7_2> {
    public f7_2(StringBuilder a) {
        super(a);
    }
}
