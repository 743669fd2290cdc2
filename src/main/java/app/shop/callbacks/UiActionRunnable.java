/*
 * Bundles seven UI actions into one Runnable. Each constructor fixes actionType to match its
 * target's type so that run can cast the target back. The actions are: reload a DataRefresher,
 * call finishAffinity on a SessionRequest's context, dismiss an AlertDialog, sign out through the
 * account or profile menu helper, refresh Theme3MainActivity, or pass an fl to dg.b.
 */
package app.shop.callbacks;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.matkit.MatkitApplication;
import com.matkit.base.util.AppUtils;
import com.matkit.theme3.activity.Theme3MainActivity;
import com.uxcam.internals.dg;
import com.uxcam.internals.fl;

import handlers.AccountMenuCallback;
import handlers.AccountMenuHelper;
import handlers.DataRefresher;
import handlers.ProfileMenuCallback;
import handlers.ProfileMenuHelper;
import handlers.SessionRequest;

public final class UiActionRunnable implements Runnable {

    /**
     * Ranges over 0 to 6, and only the constructors set it. The fl constructor's value 6 is
     * handled by default.
     */
    public final int actionType;

    public final Object target;

    public UiActionRunnable(AlertDialog alertDialog) {
        this.actionType = 2;
        this.target = alertDialog;
    }

    public UiActionRunnable(ProfileMenuHelper profileMenuHelper) {
        this.actionType = 4;
        this.target = profileMenuHelper;
    }

    public UiActionRunnable(DataRefresher dataRefresher) {
        this.actionType = 0;
        this.target = dataRefresher;
    }

    public UiActionRunnable(SessionRequest sessionRequest) {
        this.actionType = 1;
        this.target = sessionRequest;
    }

    public UiActionRunnable(AccountMenuHelper accountMenuHelper) {
        this.actionType = 3;
        this.target = accountMenuHelper;
    }

    public UiActionRunnable(Theme3MainActivity theme3MainActivity) {
        this.actionType = 5;
        this.target = theme3MainActivity;
    }

    public UiActionRunnable(fl flVar) {
        this.actionType = 6;
        this.target = flVar;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            case 0:
                ((DataRefresher) this.target).reload(null, null, null, null, null, 0);
                return;
            case 1:
                ((Activity) ((SessionRequest) this.target).context).finishAffinity();
                return;
            case 2:
                ((AlertDialog) this.target).dismiss();
                return;
            case 3: {
                AccountMenuHelper accountMenuHelper = (AccountMenuHelper) this.target;
                // Sign-out order: the saved token and the application session are both cleared
                // before a new SessionRequest starts with a callback bound to this helper and the
                // value 1.
                AppUtils.saveSessionToken(null);
                MatkitApplication.instance.clearSession();
                new SessionRequest(accountMenuHelper.context).execute(new AccountMenuCallback(accountMenuHelper, 1));
                // The finished flag is set only after execute has been called, so it does not wait
                // for the request to complete.
                accountMenuHelper.finished = true;
                return;
            }
            case 4: {
                ProfileMenuHelper profileMenuHelper = (ProfileMenuHelper) this.target;
                AppUtils.saveSessionToken(null);
                MatkitApplication.instance.clearSession();
                // Same sequence as case 3, using the profile helper's context and a
                // ProfileMenuCallback.
                new SessionRequest(profileMenuHelper.context).execute(new ProfileMenuCallback(profileMenuHelper, 1));
                profileMenuHelper.finished = true;
                return;
            }
            case 5:
                ((Theme3MainActivity) this.target).refreshContent();
                return;
            default:
                dg.b((fl) this.target);
                return;
        }
    }
}
