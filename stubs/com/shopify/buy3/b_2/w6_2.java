// Stand-in for the storefront SDK's Media query writer.
package com.shopify.buy3.b_2;

import q9.g_2;

public class w6_2 extends g_2<w6_2> {
    public w6_2(StringBuilder a) {
        super(a);
    }
}
