/*
 * Static helpers that show toasts and alerts, and that read or write settings in the shared "shop"
 * preferences or in the applied AppConfig.
 */
package com.matkit.base.util;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.matkit.MatkitApplication;
import com.shopify.buy3.b_2.p5_2;

import data.AppConfig;

import java.util.List;

public final class AppUtils {
    public static void displayMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void displayAlert(Context context, String message) {
        new AlertDialog.Builder(context).setMessage(message).show();
    }

    public static void saveSessionToken(String token) {
        MatkitApplication.instance.preferences.edit().putString("sessionToken", token).commit();
    }

    /**
     * Throws NullPointerException until AppConfig.config is set, and returns null if the config
     * carries no page size.
     */
    public static Integer getPageSize() {
        return AppConfig.config.pageSize;
    }

    public static List<p5_2> getMetafieldIdentifiers() {
        return AppConfig.config.metafields;
    }

    /**
     * Defaults to false when the key has never been written.
     */
    public static boolean isCurrencySetupDisabled() {
        return MatkitApplication.instance.preferences.getBoolean("currencySetupDisabled", false);
    }

    /**
     * Country of the first locale in the resource configuration; getLocales needs API level 24 or
     * higher.
     */
    public static String getDeviceCountryCode(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getCountry();
    }
}
