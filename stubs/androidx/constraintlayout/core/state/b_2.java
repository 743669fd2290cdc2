// Stand-in for the storefront SDK's shared node selection: the node's id and its Product fields.
package androidx.constraintlayout.core.state;

import com.shopify.buy3.b_2.q9_2;
import com.shopify.buy3.b_2.z7_2;

public final class b_2 implements z7_2.NodeDefinition {
    public static final b_2 m = new b_2();

    @Override
    public void a(z7_2 node) {
        node.b("id");
        node.c("Product");
        new a_2("title", "handle", "vendor", "availableForSale").f(new q9_2(node.a));
        node.a.append('}');
    }
}
