/*
 * Handles the user cancelling the progress dialog. It marks the owning ProgressDialogHelper as not
 * visible, then forwards the event to that helper's cancelListener when one is set, passing null
 * instead of the dialog.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.DialogInterface;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class ProgressCancelListener implements DialogInterface.OnCancelListener {
    final ProgressDialogHelper owner;

    ProgressCancelListener(ProgressDialogHelper owner) {
        this.owner = owner;
    }

    public void onCancel(DialogInterface dialog) {
        DebugLog.debug("Progress - cancel");
        this.owner.visible = false;
        if (this.owner.cancelListener != null) {
            this.owner.cancelListener.onCancel(null);
        }
    }
}
