/*
 * Writes a productRecommendations query for one product id into a GraphQL writer's buffer.
 */
package app.shop.callbacks;

import com.shopify.buy3.b_2.ba_2;
import com.shopify.buy3.b_2.ca_2;
import com.shopify.buy3.b_2.q9_2;

import q9.e_2;
import q9.g_2;
import recommendations.RecommendedProductFields;

final public class ProductRecommendationsQuery implements ca_2 {
    final public e_2 productId;
    public final int mode;

    @Override
    public final void j(ba_2 responseWriter) {
        switch (mode) {
            case 0:
                // Mode 0 hands the id to the writer's e method with RecommendedProductFields
                // instead of building text here.
                responseWriter.e(this.productId, RecommendedProductFields.INSTANCE);
                break;
            default:
                ProductQuery product = new ProductQuery();
                responseWriter.b("productRecommendations");
                StringBuilder builder = responseWriter.a;
                builder.append("(productId:");
                // productId must be non-null on this path, since its a field is read for the
                // argument.
                g_2.a(builder, productId.a);
                builder.append(')');
                builder.append('{');
                // ProductQuery writes each recommended product's fields through q9_2 into the same
                // buffer.
                product.a(new q9_2(builder));
                builder.append('}');
        }
    }

    /**
     *   get the recommended products by product ID
     *
     * @param productId id of product
     */
    public ProductRecommendationsQuery(e_2 productId, int mode)  {
        this.mode = mode;
        this.productId = productId;
    }
}
