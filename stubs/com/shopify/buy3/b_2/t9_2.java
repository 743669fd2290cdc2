// Stand-in for the storefront SDK's products sort keys.
package com.shopify.buy3.b_2;

public enum t9_2 {
    TITLE, BEST_SELLING, PRICE, CREATED_AT
}
