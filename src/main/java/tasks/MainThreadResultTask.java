/*
 * One runnable with two behaviors, chosen by which constructor builds it: the loader form sets
 * mode 0 and the response form sets mode 1. The fields first, second and third change type with
 * the mode, and run casts them back. In mode 0, success copies the result objects into the given
 * list before the config is applied, and failure runs CacheLoadRunnable instead. In mode 1, the
 * response is written to the realm only on success, but the listener hears the flag either way.
 */
package tasks;

import app.shop.callbacks.CacheLoadRunnable;
import app.shop.callbacks.InitialDataLoader;
import io.realm.x0_2;
import io.swagger.client.model.InitialDataConfigDto;
import listeners.ResultListener;

import java.util.Collections;
import java.util.List;

/**
 * Handles a result on the main thread: mode 0 applies the initial data through the loader, mode 1
 * keeps the response in the realm and tells the listener.
 */
public final class MainThreadResultTask implements Runnable {
    public final Object first;
    public final boolean success;
    public final Object[] result;
    public final Object second;
    public final Object third;
    public final int mode;

    public MainThreadResultTask(InitialDataLoader first, boolean success, Object[] result, List second, InitialDataConfigDto third) {
        mode = 0;
        this.first = first;
        this.success = success;
        this.result = result;
        this.second = second;
        this.third = third;
    }

    public MainThreadResultTask(boolean success, com.shopify.buy3.b_2.u2_2 first, Object[] result, x0_2 second, ResultListener third) {
        mode = 1;
        this.first = first;
        this.success = success;
        this.result = result;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Constructors only ever set 0 or 1, so default is the mode 1 branch.
        switch (mode) {
            case 0:
                InitialDataLoader loader = (InitialDataLoader) first;
                if (success) {
                    // Unchecked cast, so second must be a mutable list or addAll throws
                    // UnsupportedOperationException; for example, result {"x"} leaves the list
                    // holding "x".
                    Collections.addAll((List<Object>) second, result);
                    loader.applyInitialData((InitialDataConfigDto) third);
                } else {
                    // A failed request falls back to the cached initial data.
                    new CacheLoadRunnable(loader, null, 0, 0).run();
                }
                break;
            default:
                if (success) {
                    ((x0_2) second).insertOrUpdate(first);
                }
                ((ResultListener) third).onResult(success);
        }
    }
}
