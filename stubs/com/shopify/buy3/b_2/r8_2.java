// Stand-in for the storefront SDK's Page query writer.
package com.shopify.buy3.b_2;

import q9.g_2;

public class r8_2 extends g_2<r8_2> {
    public r8_2(StringBuilder a) {
        super(a);
    }
}
