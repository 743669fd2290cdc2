/*
 * Saves the given country code under the selected-country preference key, committing
 * synchronously. It then tells the loader to finish, which reports success to the loader's
 * listener on the main thread.
 */
package currency;

import app.shop.callbacks.InitialDataLoader;
import com.matkit.MatkitApplication;

/**
 * Keeps the country chosen with the default currency, then finishes the load.
 */
public final class CurrencyUpdateTask implements Runnable {
    public final InitialDataLoader loader;

    public final String countryCode;

    public CurrencyUpdateTask(InitialDataLoader loader, String countryCode) {
        this.loader = loader;
        this.countryCode = countryCode;
    }

    @Override
    public final void run() {
        MatkitApplication.instance.preferences.edit().putString("shopneyMCSelectedCountryCode", countryCode).commit();
        loader.finishLoading();
    }
}
