/*
 * Shows text using the shared InitialDataLoader.context. actionType 0 calls displayMessage. Any
 * other value calls displayAlert and then finishes that context, which must be an Activity on that
 * path or the cast throws.
 */
package app.shop.callbacks;

import android.app.Activity;

import com.matkit.base.util.AppUtils;

public final class StringActionRunnable implements Runnable {

    public final int actionType;

    public final String text;

    public StringActionRunnable(String text, int actionType) {
        this.actionType = actionType;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            case 0:
                AppUtils.displayMessage(InitialDataLoader.context, this.text);
                return;
            default:
                AppUtils.displayAlert(InitialDataLoader.context, this.text);
                ((Activity) InitialDataLoader.context).finish();
                return;
        }
    }
}
