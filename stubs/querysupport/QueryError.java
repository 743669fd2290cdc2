// Stand-in for the storefront SDK's top-level GraphQL error.
package querysupport;

public class QueryError {
    public final String message;

    public QueryError(String message) {
        this.message = message;
    }
}
