// Stand-in for the storefront SDK's Mutation response: r() is the mutation's payload.
package com.shopify.buy3.b_2;

public class v7_2 {
    public final u2_2 payload;

    public v7_2(u2_2 payload) {
        this.payload = payload;
    }

    public u2_2 r() {
        return payload;
    }
}
