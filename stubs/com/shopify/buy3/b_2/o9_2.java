// Stand-in for the storefront SDK's ProductOption query writer.
package com.shopify.buy3.b_2;

import q9.g_2;

public class o9_2 extends g_2<o9_2> {
    public o9_2(StringBuilder a) {
        super(a);
    }
}
