/*
 * Selects id, title, handle and vendor for a recommended product. INSTANCE is shared because the
 * class holds no state.
 */
package recommendations;

import com.shopify.buy3.b_2.q9_2;
import com.shopify.buy3.b_2.r9_2;

/**
 * The fields of a recommended product.
 */
public final class RecommendedProductFields implements r9_2 {
    public static final RecommendedProductFields INSTANCE = new RecommendedProductFields();

    @Override
    public void a(q9_2 product) {
        product.startField("id");
        product.startField("title");
        product.startField("handle");
        product.startField("vendor");
    }
}
