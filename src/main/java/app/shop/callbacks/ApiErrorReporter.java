/*
 * Logs a failed backend call at error level, naming the provider, path, id and the exception's
 * HTTP status code, with the stack trace attached.
 */
package app.shop.callbacks;

import android.util.Log;

import io.swagger.client.ApiException;

public final class ApiErrorReporter {
    public static void report(Object request, ApiException e, String provider, String path, String id) {
        Log.e("ApiErrorReporter", provider + " " + path + " failed for " + id + " with code " + e.code, e);
    }
}
