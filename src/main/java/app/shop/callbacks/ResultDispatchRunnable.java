/*
 * Delivers a stored success flag and result array to a ResultCallback when it is run. The array
 * reaches the callback as given.
 */
package app.shop.callbacks;

import graph.GraphResult;

/**
 * Hands a result to its callback; the request context travels with it.
 */
public final class ResultDispatchRunnable implements Runnable {

    public final boolean success;

    public final ResultCallback callback;

    public final Object[] objects;

    public ResultDispatchRunnable(boolean success, ResultCallback callback, Object[] objects, String requestName, boolean flag, com.shopify.buy3.b_2.ba_2 query, GraphResult result) {
        this.success = success;
        this.callback = callback;
        this.objects = objects;
    }

    @Override
    public final void run() {
        // Runs on whichever thread calls run, so main-thread delivery depends on how the runnable
        // is posted.
        callback.onResult(success, objects);
    }
}
