// Stand-in for the storefront SDK's QueryRoot query definition.
package com.shopify.buy3.b_2;

public interface ca_2 {
    void j(ba_2 query);
}
