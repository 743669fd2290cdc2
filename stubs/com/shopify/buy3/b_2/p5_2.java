// Stand-in for the storefront SDK's metafield identifier input.
package com.shopify.buy3.b_2;

import q9.g_2;

public class p5_2 {
    public final String namespace;
    public final String key;

    public p5_2(String namespace, String key) {
        this.namespace = namespace;
        this.key = key;
    }

    public void a(StringBuilder builder) {
        builder.append("{namespace:");
        g_2.a(builder, namespace);
        builder.append(",key:");
        g_2.a(builder, key);
        builder.append('}');
    }
}
