/*
 * Runs one of two steps of InitialDataLoader on whatever thread executes it. Mode 0 starts the
 * initial data load. Other modes act only once the loader has a listener and an empty pending
 * request list. They then either pick a currency for the device country and hand off to a
 * background CurrencyUpdateTask, or call finishLoading directly.
 */
package app.shop.callbacks;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.matkit.MatkitApplication;
import com.matkit.base.util.AppUtils;

import currency.CurrencyUpdateTask;
import data.AppConfig;
import data.CountryCurrency;
import data.CountryCurrencyListType;
import data.CurrencyInfo;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;

public final class CurrencySetupTask implements Runnable {
    public final InitialDataLoader owner;
    public final int mode;
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                owner.loadInitialData();
                break;
            default:
                // Without a listener the task returns without calling finishLoading.
                if (owner.listener == null) {
                    break;
                }
                // A null or non-empty pendingRequests list also makes this run do nothing.
                if (owner.pendingRequests != null && owner.pendingRequests.size() == 0) {
                    // Automatic selection needs currency setup not disabled, multi-currency on,
                    // and no stored true under shopneyMCChanged; failing any of these goes
                    // straight to finishLoading.
                    if (!AppUtils.isCurrencySetupDisabled() && AppConfig.isMultiCurrencyEnabled() && !MatkitApplication.instance.preferences.getBoolean("shopneyMCChanged", false)) {
                        String currentCountryCode;
                        String deviceCountryCode;
                        // An explicit English locale keeps the uppercasing free of locale-specific
                        // rules, so us becomes US on any device.
                        currentCountryCode = AppConfig.getCountryCode().toUpperCase(new Locale("en"));
                        // The device country code is matched against the country codes below.
                        deviceCountryCode = AppUtils.getDeviceCountryCode(MatkitApplication.instance);
                        String selectedCurrency = "";
                        if (!TextUtils.isEmpty(deviceCountryCode)) {
                            // Look up the default currency configured for the code.
                            Type listType = new CountryCurrencyListType().getType();
                            Gson gson = new Gson();
                            // A null or empty parsed list leaves currencyCode empty and moves on
                            // to the fallback.
                            List<CountryCurrency> countrySpecificCurrencies = gson.fromJson(AppConfig.getIntegrationValue("shopneymc", "country_specific_defaults"), listType);
                            String currencyCode = "";
                            if (countrySpecificCurrencies != null && countrySpecificCurrencies.size() > 0) {
                                for (CountryCurrency currencyLocale : countrySpecificCurrencies) {
                                    // Codes are compared in lowercase, so a device code DE matches
                                    // an entry de; the first matching entry wins.
                                    if (deviceCountryCode.toLowerCase(Locale.ENGLISH)
                                            .equals(currencyLocale.getCountryCode().toLowerCase(Locale.ENGLISH))) {
                                        currencyCode = currencyLocale.getCurrencyCode();
                                        break;
                                    }
                                }
                            }

                            if (TextUtils.isEmpty(currencyCode)) {
                                // Otherwise take a currency whose country list contains the code.
                                List<CurrencyInfo> mcCurrencyLocaleList = AppConfig.getCurrencyList();
                                // The break below only leaves the country loop, so when two
                                // currencies both list the device country the later one in the
                                // list is chosen.
                                for (CurrencyInfo obj : mcCurrencyLocaleList) {
                                    if (obj.getCountries() != null && obj.getCountries().size() > 0) {
                                        for (CurrencyInfo.Country currencyLocale : obj.getCountries()) {
                                            if (deviceCountryCode.toLowerCase(Locale.ENGLISH)
                                                    .equals(currencyLocale.getCode().toLowerCase(Locale.ENGLISH))) {
                                                currencyCode = obj.getCurrencyCode();
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            selectedCurrency = currencyCode;
                        }
                        if (!TextUtils.isEmpty(selectedCurrency)) {
                            AppConfig.setSelectedCurrencyCode(selectedCurrency);
                            // The code is saved before the update task starts, and finishLoading
                            // is not called on this path.
                            InitialDataLoader.runInBackground(new CurrencyUpdateTask(owner, currentCountryCode));
                        } else {
                            // commit writes synchronously, so the stored code is gone before
                            // finishLoading runs.
                            MatkitApplication.instance.preferences.edit()
                                    .remove("shopneyMCSelectedCurrencyCode")
                                    .commit();
                            owner.finishLoading();
                        }
                    } else {
                        owner.finishLoading();
                    }
                }
        }
    }


    /**
     * Mode 0 starts loading; any other mode first picks a default currency
     * for the device's region when multi-currency is enabled.
     */
    public CurrencySetupTask(InitialDataLoader owner, int mode) {
        this.mode = mode;
    this.owner = owner;
    }
}
