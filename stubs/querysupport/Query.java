// Stand-in for the storefront SDK's query writer base; the text work is handed on to
// com.shopify.graphql.support.Query.
package querysupport;

public abstract class Query<T extends Query<T>> extends com.shopify.graphql.support.Query<T> {
    public final StringBuilder queryBuilder;

    protected Query(StringBuilder queryBuilder) {
        super(queryBuilder);
        this.queryBuilder = queryBuilder;
    }

    @Override
    public void startField(String fieldName) {
        super.startField(fieldName);
    }

    @Override
    public void startInlineFragment(String typeName) {
        super.startInlineFragment(typeName);
    }
}
