/*
 * Application subclass that publishes itself as a static singleton when created and opens the
 * private "shop" SharedPreferences that other code reads through instance.
 */
package com.matkit;

import android.app.Application;
import android.content.SharedPreferences;

import com.shopify.buy3.b_2.u2_2;

import java.util.ArrayList;

public class MatkitApplication extends Application {
    public static MatkitApplication instance;

    public SharedPreferences preferences;

    // The current session's checkout.
    public u2_2 checkout;

    public ArrayList reviewSortOptions;

    @Override
    public void onCreate() {
        super.onCreate();
        // instance and preferences stay null until this runs, so any earlier read throws
        // NullPointerException.
        instance = this;
        preferences = getSharedPreferences("shop", MODE_PRIVATE);
    }

    public void clearSession() {
        checkout = null;
    }
}
