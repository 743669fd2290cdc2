/*
 * Result callback for the account menu. In mode 1 it finishes the menu's activity whatever the
 * success flag is; any other mode does nothing.
 */
package handlers;

import android.app.Activity;

import app.shop.callbacks.ResultCallback;

/**
 * Mode 1 follows a logout and closes the menu's screen.
 */
public class AccountMenuCallback implements ResultCallback {
    public final AccountMenuHelper helper;

    public final int mode;

    public AccountMenuCallback(AccountMenuHelper helper, int mode) {
        this.helper = helper;
        this.mode = mode;
    }

    @Override
    public void onResult(boolean success, Object... objects) {
        // The cast throws ClassCastException if the helper's context is not an Activity.
        if (mode == 1) {
            ((Activity) helper.context).finish();
        }
    }
}
