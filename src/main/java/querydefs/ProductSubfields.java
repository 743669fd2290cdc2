package querydefs;

import com.shopify.buy3.b_2.q9_2;

import q9.g_2;

/**
 * The fields of each collection a product belongs to.
 */
public final class ProductSubfields implements q9_2.CollectionsSelection {
    public static final ProductSubfields INSTANCE = new ProductSubfields();

    @Override
    public void a(g_2 connection) {
        connection.startField("edges");
        // Each edge's node carries the collection id, title and handle.
        connection.queryBuilder.append("{node{id,title,handle}}");
    }
}
