package io.swagger.client;

import java.util.Map;

/**
 * Receives the outcome and the progress of an asynchronous backend call.
 */
public interface ApiCallback {
    void onFailure(ApiException e, int statusCode, Map headers);

    void onSuccess(Object result, int statusCode, Map headers);

    /**
     * Both progress methods default to doing nothing, so implementations need only the two outcome
     * methods.
     */
    default void onUploadProgress(long current, long total, boolean done) {
    }

    default void onDownloadProgress(long current, long total, boolean done) {
    }
}
