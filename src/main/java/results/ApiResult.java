/*
 * Base type for API results; Success wraps a returned value of any type.
 */
package results;

public abstract class ApiResult {
    public static final class Success extends ApiResult {
        public final Object value;

        public Success(Object value) {
            this.value = value;
        }
    }
}
