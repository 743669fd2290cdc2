// Stand-in for the storefront SDK's collection products sort keys.
package com.shopify.buy3.b_2;

public enum f9_2 {
    MANUAL, BEST_SELLING, TITLE, PRICE, CREATED
}
