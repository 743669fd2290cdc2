/*
 * Sets the collections argument first to 250 by writing the argument name and then the number into
 * the argument builder.
 */
package querydefs;

import com.shopify.buy3.b_2.q9_2;

/**
 * The arguments of a product's collections.
 */
public final class ProductArguments implements q9_2.CollectionsArguments {
    public static final ProductArguments INSTANCE = new ProductArguments();

    @Override
    public void a(q9.b_2 arguments) {
        arguments.a("first");
        arguments.a.append(250);
    }
}
