package io.swagger.client;

import java.util.Map;

/**
 * Receives the outcome of an asynchronous backend call; b and d report upload and download
 * progress.
 */
public interface ApiCallback {
    void onFailure(ApiException e, int statusCode, Map headers);

    void onSuccess(Object result, int statusCode, Map headers);

    default void b(long current, long total, boolean done) {
    }

    default void d(long current, long total, boolean done) {
    }
}
