package handlers;

import android.content.Context;

/**
 * The account menu's screen; finished is set once the user has logged out.
 */
public class AccountMenuHelper {
    /**
     * AccountMenuCallback mode 1 casts this to Activity.
     */
    public final Context context;

    public boolean finished;

    public AccountMenuHelper(Context context) {
        this.context = context;
    }
}
