package queryparts;

import com.shopify.buy3.b_2.q9_2;
import com.shopify.buy3.b_2.r9_2;

/**
 * The product's id, written after its media.
 */
public final class ProductExtraFields implements r9_2 {
    public static final ProductExtraFields INSTANCE = new ProductExtraFields();

    @Override
    public void a(q9_2 product) {
        product.startField("id");
    }
}
