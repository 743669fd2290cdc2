// Stand-in for the storefront SDK's Image query writer.
package com.shopify.buy3.b_2;

import q9.g_2;

public class u5_2 extends g_2<u5_2> {
    public u5_2(StringBuilder a) {
        super(a);
    }

    public void d() {
        b("url");
        b("altText");
        b("width");
        b("height");
    }
}
