/*
 * Falls back to JSON cached in the loader's preferences after a request has failed with the given
 * ApiException. The actionType picks one cache entry. If that entry has text, it is marked loaded
 * in LoadTracker and applied. If it is missing or empty, the exception and request code go to the
 * loader's errorHandler together with a new CurrencySetupTask. The runnable reads the loader's
 * preferences, errorHandler and pendingRequests, so it acts on the loader's live state when it
 * runs.
 */
package app.shop.callbacks;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.matkit.MatkitApplication;
import com.matkit.base.util.LoadTracker;

import handlers.ApiErrorHandler;
import io.swagger.client.ApiException;
import io.swagger.client.model.InitialDataConfigDto;

public final class CacheLoadRunnable implements Runnable {

    /**
     * Selects the cache key: 0 reads initialDataJson, 1 reads showcaseJson, and any other value
     * falls to default and reads reviewSortJson.
     */
    public final int actionType;

    /**
     * The failure that led here, passed to errorHandler.onError only when the cache cannot be
     * used.
     */
    public final ApiException exception;

    public final int requestCode;

    public final InitialDataLoader loader;

    public CacheLoadRunnable(InitialDataLoader loader, ApiException exception, int requestCode, int actionType) {
        this.actionType = actionType;
        this.loader = loader;
        this.exception = exception;
        this.requestCode = requestCode;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            case 0:
                InitialDataLoader initialDataLoader = this.loader;
                ApiException initialDataException = this.exception;
                int initialDataRequestCode = this.requestCode;
                String initialDataJson = initialDataLoader.preferences.getString("initialDataJson", null);
                // The getString default is null, so TextUtils.isEmpty treats a missing key and a
                // stored empty string the same way.
                if (!TextUtils.isEmpty(initialDataJson)) {
                    // The entry is marked loaded before parsing, so it stays marked even if
                    // fromJson or applyInitialData throws below.
                    LoadTracker.getInstance().markLoaded("initialData");
                    Gson gson = initialDataLoader.getGson();
                    try {
                        initialDataLoader.applyInitialData(gson.fromJson(initialDataJson, InitialDataConfigDto.class));
                        return;
                    } catch (Exception e) {
                        ApiErrorHandler errorHandler = initialDataLoader.errorHandler;
                        if (errorHandler != null) {
                            errorHandler.onError(initialDataLoader, initialDataException, initialDataRequestCode, new CurrencySetupTask(initialDataLoader, 0));
                            return;
                        }
                        // With no errorHandler, a failure in this case ends silently.
                        return;
                    }
                }
                ApiErrorHandler fallbackHandler = initialDataLoader.errorHandler;
                if (fallbackHandler != null) {
                    fallbackHandler.onError(initialDataLoader, initialDataException, initialDataRequestCode, new CurrencySetupTask(initialDataLoader, 0));
                    return;
                }
                return;
            case 1:
                InitialDataLoader showcaseLoader = this.loader;
                ApiException showcaseException = this.exception;
                int showcaseRequestCode = this.requestCode;
                String showcaseJson = showcaseLoader.preferences.getString("showcaseJson", null);
                // Unlike case 0, this branch has no try block, so a parse error from fromJson
                // propagates out of run.
                if (TextUtils.isEmpty(showcaseJson)) {
                    ApiErrorHandler showcaseErrorHandler = showcaseLoader.errorHandler;
                    if (showcaseErrorHandler != null) {
                        showcaseErrorHandler.onError(showcaseLoader, showcaseException, showcaseRequestCode, new CurrencySetupTask(showcaseLoader, 0));
                        return;
                    }
                    return;
                }
                LoadTracker.getInstance().markLoaded("showcase");
                // The ShowcaseListType instance supplies the generic list type that Gson needs.
                // The result is applied with the flag true.
                showcaseLoader.applyShowcase(showcaseLoader.getGson().fromJson(showcaseJson, new ShowcaseListType(showcaseLoader).type), true);
                return;
            default:
                InitialDataLoader reviewSortLoader = this.loader;
                ApiException reviewSortException = this.exception;
                int reviewSortRequestCode = this.requestCode;
                String reviewSortJson = reviewSortLoader.preferences.getString("reviewSortJson", null);
                if (TextUtils.isEmpty(reviewSortJson)) {
                    ApiErrorHandler reviewSortErrorHandler = reviewSortLoader.errorHandler;
                    if (reviewSortErrorHandler != null) {
                        reviewSortErrorHandler.onError(reviewSortLoader, reviewSortException, reviewSortRequestCode, new CurrencySetupTask(reviewSortLoader, 0));
                        return;
                    }
                    return;
                }
                LoadTracker.getInstance().markLoaded("reviewSort");
                // The parsed options are stored on the application-wide instance rather than on
                // the loader.
                MatkitApplication.instance.reviewSortOptions = reviewSortLoader.getGson().fromJson(reviewSortJson, new ReviewSortListType(reviewSortLoader).type);
                // The entry is removed from pendingRequests before onRequestFinished is called.
                // Cases 0 and 1 do neither step here.
                reviewSortLoader.pendingRequests.remove("reviewSort");
                reviewSortLoader.onRequestFinished();
                return;
        }
    }
}
