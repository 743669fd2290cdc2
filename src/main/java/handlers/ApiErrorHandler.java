/*
 * Handles a failed loader request, given the exception, the status code and a runnable to retry
 * it.
 */
package handlers;

import app.shop.callbacks.InitialDataLoader;
import io.swagger.client.ApiException;

public interface ApiErrorHandler {
    void onError(InitialDataLoader loader, ApiException e, int code, Runnable retry);
}
