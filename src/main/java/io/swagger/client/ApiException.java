package io.swagger.client;

/**
 * A failed backend call with its HTTP status code.
 */
public class ApiException extends Exception {
    /**
     * The HTTP status, also logged by ApiErrorReporter.
     */
    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
