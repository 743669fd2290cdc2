/*
 * Holds a ResultCallback along with the request name, flag, query and GraphResult captured at
 * construction. Each result is posted as a ResultDispatchRunnable that carries these values plus
 * the received success flag and objects, so dispatch happens later on the main looper.
 */
package app.shop.callbacks;

import android.os.Handler;
import android.os.Looper;

import graph.GraphResult;

public final class MainThreadResultCallback implements ResultCallback {

    public final ResultCallback callback;

    public final String requestName;

    public final boolean flag;

    public final com.shopify.buy3.b_2.ba_2 query;

    public final GraphResult result;

    public MainThreadResultCallback(ResultCallback callback, String requestName, boolean flag, com.shopify.buy3.b_2.ba_2 query, GraphResult result) {
        this.callback = callback;
        this.requestName = requestName;
        this.flag = flag;
        this.query = query;
        this.result = result;
    }

    @Override
    public final void onResult(boolean success, Object[] objects) {
        // The objects array is passed on as received; no copy is made here.
        new Handler(Looper.getMainLooper()).post(new ResultDispatchRunnable(success, this.callback, objects, this.requestName, this.flag, this.query, this.result));
    }
}
