package nodes;

import app.shop.callbacks.CheckoutQuery;
import com.shopify.buy3.b_2.p2_2;
import com.shopify.buy3.b_2.z7_2;

/**
 * Selects the id of each node and, for a checkout, the app's checkout fields.
 */
public final class NodeFields implements z7_2.NodeDefinition {
    public static final NodeFields INSTANCE = new NodeFields();

    @Override
    public void a(z7_2 node) {
        node.startField("id");
        node.c("Checkout");
        // Writes into the node's own queryBuilder, so the checkout fields land in this node's
        // text.
        new CheckoutQuery().b(new p2_2(node.queryBuilder));
        node.queryBuilder.append('}');
    }
}
