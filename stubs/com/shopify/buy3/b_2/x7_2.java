// Stand-in for the storefront SDK's Mutation query definition.
package com.shopify.buy3.b_2;

public interface x7_2 {
    void h(w7_2 mutation);
}
