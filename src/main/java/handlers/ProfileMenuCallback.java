/*
 * Account menu callback bound to a profile menu helper, with the same mode behavior.
 */
package handlers;

public class ProfileMenuCallback extends AccountMenuCallback {
    public ProfileMenuCallback(ProfileMenuHelper helper, int mode) {
        super(helper, mode);
    }
}
