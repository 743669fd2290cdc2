// Stand-in for the storefront SDK's Product query definition.
package com.shopify.buy3.b_2;

public interface r9_2 {
    void a(q9_2 product);
}
