/*
 * Account menu helper for the profile menu; it adds no behavior of its own.
 */
package handlers;

import android.content.Context;

public class ProfileMenuHelper extends AccountMenuHelper {
    public ProfileMenuHelper(Context context) {
        super(context);
    }
}
