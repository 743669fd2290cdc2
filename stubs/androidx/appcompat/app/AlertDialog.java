// Stand-in for androidx.appcompat's AlertDialog: a plain platform dialog.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

public class AlertDialog extends Dialog {
    public AlertDialog(Context context) {
        super(context);
    }
}
