// Stand-in for the storefront SDK's Checkout query writer.
package com.shopify.buy3.b_2;

import q9.g_2;

public class p2_2 extends g_2<p2_2> {
    public p2_2(StringBuilder a) {
        super(a);
    }
}
