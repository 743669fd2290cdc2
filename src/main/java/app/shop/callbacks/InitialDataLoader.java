/*
 * Loads start-up data through three named backend requests: initialData, showcase and reviewSort.
 * loadInitialData marks all three pending and fires each one. A success writes the response JSON
 * to shared preferences under the name plus "Json" and runs CacheLoadRunnable inline. A failure
 * posts CacheLoadRunnable to the main thread with the exception, so both outcomes pass through the
 * same runnable. The apply methods store their result, drop their name from pendingRequests and
 * run CurrencySetupTask in mode 1, and finishLoading reports success to the listener on the main
 * thread.
 */
package app.shop.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.matkit.MatkitApplication;

import data.AppConfig;
import handlers.ApiErrorHandler;
import handlers.SuccessListener;
import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.api.ShopApi;
import io.swagger.client.model.InitialDataConfigDto;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Loads the shop's start-up data: the initial data, the showcase list and the review sort options.
 */
public class InitialDataLoader {
    /**
     * Static, so every loader shares one context, and setting it replaces whatever an earlier
     * activity left there.
     */
    public static Context context;

    /**
     * Read when the loader is built, so MatkitApplication.onCreate must already have run, or this
     * throws NullPointerException.
     */
    public final SharedPreferences preferences = MatkitApplication.instance.preferences;

    public final SuccessListener listener;

    public final ApiErrorHandler errorHandler;

    /**
     * Null until loadInitialData or a caller assigns it, so an apply method called earlier throws
     * NullPointerException.
     */
    public Set<String> pendingRequests;

    /**
     * The list passed to the most recent applyShowcase call.
     */
    public List showcase;

    /**
     * Handed out through getGson, so callers reuse this one instance.
     */
    private final Gson gson = new Gson();

    public InitialDataLoader(SuccessListener listener, ApiErrorHandler errorHandler) {
        this.listener = listener;
        this.errorHandler = errorHandler;
    }

    public Gson getGson() {
        return gson;
    }

    public void loadInitialData() {
        // A fresh set on each load, so no names survive from an earlier load; the strings must
        // match exactly what the apply methods remove.
        pendingRequests = new HashSet<>(Arrays.asList("initialData", "showcase", "reviewSort"));
        // Each action type travels with its own request into CacheLoadRunnable; the order in which
        // requests are issued does not fix the order in which they complete.
        request("initialData", 0);
        request("showcase", 1);
        request("reviewSort", 2);
    }

    private void request(String name, int actionType) {
        new ShopApi().get(name, new ApiCallback() {
            @Override
            public void onFailure(ApiException e, int statusCode, Map headers) {
                // Posted to the main looper, so failure handling runs later on the UI thread
                // rather than on the callback's thread.
                new Handler(Looper.getMainLooper()).post(new CacheLoadRunnable(InitialDataLoader.this, e, statusCode, actionType));
            }

            @Override
            public void onSuccess(Object result, int statusCode, Map headers) {
                // The fresh JSON becomes the cache, which is then applied the same way as after a
                // failure.
                preferences.edit().putString(name + "Json", (String) result).commit();
                // Unlike the failure path, this runs inline on the callback's thread, with a null
                // exception. commit above blocks until the write is done, and the cast throws
                // ClassCastException if the result is not a String.
                new CacheLoadRunnable(InitialDataLoader.this, null, statusCode, actionType).run();
            }
        });
    }

    /**
     * Publishes the config globally, so the AppConfig readers and AppUtils.getPageSize see it from
     * now on.
     */
    public void applyInitialData(InitialDataConfigDto config) {
        AppConfig.config = config;
        pendingRequests.remove("initialData");
        onRequestFinished();
    }

    public void applyShowcase(List showcase, boolean fromCache) {
        this.showcase = showcase;
        pendingRequests.remove("showcase");
        onRequestFinished();
    }

    /**
     * Runs inline after each completed request, so CurrencySetupTask in mode 1 sees
     * pendingRequests with that name already removed.
     */
    public void onRequestFinished() {
        new CurrencySetupTask(this, 1).run();
    }

    /**
     * Posted, so the listener runs on the main thread whichever thread calls this, and it is
     * always given true.
     */
    public void finishLoading() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFinished(true));
    }

    /**
     * Starts one new thread per task; nothing joins or tracks it.
     */
    public static void runInBackground(Runnable task) {
        new Thread(task).start();
    }
}
