/*
 * Launcher activity that starts loading start-up data when created, and acts as both the loader's
 * completion listener and its error handler. refreshContent points the static loader context at
 * this activity, replaces the loader and runs CurrencySetupTask in mode 0. onFinished records the
 * outcome. onError runs StringActionRunnable in mode 1 with the exception message, and that
 * finishes the activity held in the static loader context.
 */
package com.matkit.theme3.activity;

import android.app.Activity;
import android.os.Bundle;

import app.shop.callbacks.CurrencySetupTask;
import app.shop.callbacks.InitialDataLoader;
import app.shop.callbacks.StringActionRunnable;
import handlers.ApiErrorHandler;
import handlers.SuccessListener;
import io.swagger.client.ApiException;

/**
 * The launcher activity: loads the shop's start-up data.
 */
public class Theme3MainActivity extends Activity implements SuccessListener, ApiErrorHandler {
    public InitialDataLoader loader;

    public boolean loaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshContent();
    }

    public void refreshContent() {
        // Set before the new loader and task run, so work started from here finds this activity in
        // the shared static context.
        InitialDataLoader.context = this;
        loader = new InitialDataLoader(this, this);
        new CurrencySetupTask(loader, 0).run();
    }

    @Override
    public void onFinished(boolean success) {
        loaded = success;
    }

    @Override
    public void onError(InitialDataLoader loader, ApiException e, int code, Runnable retry) {
        new StringActionRunnable(e.getMessage(), 1).run();
    }
}
