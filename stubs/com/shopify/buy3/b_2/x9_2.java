// Stand-in for the storefront SDK's ProductVariant query writer.
package com.shopify.buy3.b_2;

import q9.g_2;

public class x9_2 extends g_2<x9_2> {
    public x9_2(StringBuilder a) {
        super(a);
    }
}
