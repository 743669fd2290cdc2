/*
 * Static holder for the applied start-up configuration. Every reader here dereferences config and
 * throws NullPointerException until InitialDataLoader.applyInitialData has set it;
 * setSelectedCurrencyCode writes to preferences instead.
 */
package data;

import com.matkit.MatkitApplication;

import io.swagger.client.model.InitialDataConfigDto;

import java.util.List;
import java.util.Map;

/**
 * Reads the applied start-up configuration.
 */
public final class AppConfig {
    public static InitialDataConfigDto config;

    public static boolean isMultiCurrencyEnabled() {
        return config.multiCurrencyEnabled;
    }

    public static String getCountryCode() {
        return config.countryCode;
    }

    /**
     * Two-level lookup that returns null when there are no integrations or when the integration or
     * key is absent; for example, integrations {"x": {"k": "v"}} give "v" for ("x", "k") and null
     * for ("x", "z").
     */
    public static String getIntegrationValue(String integration, String key) {
        Map<String, String> values = config.integrations == null ? null : config.integrations.get(integration);
        return values == null ? null : values.get(key);
    }

    public static List<CurrencyInfo> getCurrencyList() {
        return config.currencyList;
    }

    public static void setSelectedCurrencyCode(String currencyCode) {
        MatkitApplication.instance.preferences.edit().putString("shopneyMCSelectedCurrencyCode", currencyCode).commit();
    }
}
