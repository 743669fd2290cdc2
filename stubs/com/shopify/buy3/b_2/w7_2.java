// Stand-in for the storefront SDK's Mutation query writer.
package com.shopify.buy3.b_2;

import q9.g_2;

public class w7_2 extends g_2<w7_2> {
    public w7_2(StringBuilder a) {
        super(a);
    }
}
