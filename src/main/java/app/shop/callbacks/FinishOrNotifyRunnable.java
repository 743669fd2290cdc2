/*
 * Wraps one of four targets in a Runnable. Each constructor fixes actionType to match the target's
 * type so that run can cast it back. A ResultCallback gets onResult(true), a DataRefresher gets
 * reload with null and zero arguments, an ActionListener gets onAction(null, null), and an
 * Activity gets finishAffinity.
 */
package app.shop.callbacks;

import android.app.Activity;

import handlers.DataRefresher;
import listeners.ActionListener;

public final class FinishOrNotifyRunnable implements Runnable {

    /**
     * Set only by the constructors, together with target, so the cast in run always matches. The
     * Activity constructor's value 3 is handled by default.
     */
    public final int actionType;

    public final Object target;

    public FinishOrNotifyRunnable(Activity activity) {
        this.actionType = 3;
        this.target = activity;
    }

    public FinishOrNotifyRunnable(DataRefresher dataRefresher) {
        this.actionType = 1;
        this.target = dataRefresher;
    }

    public FinishOrNotifyRunnable(ResultCallback resultCallback) {
        this.actionType = 0;
        this.target = resultCallback;
    }

    public FinishOrNotifyRunnable(ActionListener actionListener) {
        this.actionType = 2;
        this.target = actionListener;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            case 0:
                ((ResultCallback) this.target).onResult(true);
                return;
            case 1:
                ((DataRefresher) this.target).reload(null, null, null, null, null, 0);
                return;
            case 2:
                ((ActionListener) this.target).onAction(null, null);
                return;
            default:
                ((Activity) this.target).finishAffinity();
                return;
        }
    }
}
