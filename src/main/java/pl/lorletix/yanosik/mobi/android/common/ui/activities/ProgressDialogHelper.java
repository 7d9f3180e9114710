/*
 * Shows and hides a cancelable "wait" progress dialog and tracks in visible whether it is up. Both
 * methods are synchronized on the helper. A cancel by the user goes through
 * ProgressCancelListener, which clears visible and notifies cancelListener. A cancel does not
 * clear progressDialog, so a later hideProgress still calls dismiss on it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class ProgressDialogHelper {
    boolean visible;
    private ProgressDialog progressDialog = null;
    DialogInterface.OnCancelListener cancelListener;

    public synchronized void showProgress(Context context) {
        // A null context does nothing, leaving visible and the current dialog reference unchanged.
        if (context != null) {
            DebugLog.debug("Progress - show");
            this.progressDialog = ProgressDialog.show(context, "", context.getString(StringRes.wait));
            this.progressDialog.setCancelable(true);
            this.progressDialog.setOnCancelListener(new ProgressCancelListener(this));
            this.visible = true;
        }
    }

    public synchronized void hideProgress() {
        // Any exception from dismiss is logged and swallowed. Because the fields are reset only
        // after dismiss returns, visible and progressDialog then keep their old values.
        try {
            if (this.progressDialog != null) {
                DebugLog.debug("Progress - hide");
                this.progressDialog.dismiss();
                this.visible = false;
                this.progressDialog = null;
            } else {
                DebugLog.debug("Progress - null");
            }
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }
}
