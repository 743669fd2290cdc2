// Stand-in for the storefront SDK's checkout user error: n() is its message.
package com.shopify.buy3.b_2;

public class t2_2 {
    public final String message;

    public t2_2(String message) {
        this.message = message;
    }

    public String n() {
        return message;
    }
}
