/*
 * Turns a gateways JSON object into the names of the gateways that serve at least one selected
 * country, and stores such a list on PaymentSettings.
 */
package payment;

import data.PaymentSettings;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the payment gateways of {"gateways":[{"name":..,"countries":[..]}]} that serve one of the
 * selected countries.
 */
public final class GatewayConfigs {
    public static List<String> parse(JSONObject json, List<String> selectedCountries) {
        List<String> names = new ArrayList<>();
        JSONArray gateways = json.optJSONArray("gateways");
        // A missing gateways array, or one that is not an array, yields an empty list.
        for (int i = 0; gateways != null && i < gateways.length(); i++) {
            JSONObject gateway = gateways.optJSONObject(i);
            JSONArray countries = gateway.optJSONArray("countries");
            for (int j = 0; countries != null && j < countries.length(); j++) {
                // The break stops at the first matching country, so each gateway is added at most
                // once. For example, card with [US, DE] and selection [DE] adds card once, while
                // cod with [US] is skipped.
                if (selectedCountries.contains(countries.optString(j))) {
                    names.add(gateway.optString("name"));
                    break;
                }
            }
        }
        return names;
    }

    /**
     * Assigns the list itself rather than a copy, so later changes to gateways show in settings.
     */
    public static void apply(PaymentSettings settings, List<String> gateways) {
        settings.gateways = gateways;
    }
}
