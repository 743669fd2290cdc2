// Stand-in for the storefront SDK's Node query writer.
package com.shopify.buy3.b_2;

import q9.g_2;

public class z7_2 extends g_2<z7_2> {
    public z7_2(StringBuilder a) {
        super(a);
    }

    public void c(String typeName) {
        startInlineFragment(typeName);
    }

    public void f(r9_2 definition) {
        startInlineFragment("Product");
        definition.a(new q9_2(a));
        a.append('}');
    }

    public interface NodeDefinition {
        void a(z7_2 node);
    }
}
