// Stand-in for the storefront SDK's GraphQL call result.
package graph;

import java.util.List;

public abstract class GraphResult {
    public static final class Success extends GraphResult {
        public final Response response;

        public Success(Response response) {
            this.response = response;
        }
    }

    public static final class Response {
        public final List errors;
        public final Object data;

        public Response(List errors, Object data) {
            this.errors = errors;
            this.data = data;
        }
    }
}
