/*
 * Callback pair: one receives the Dialog once shown, one reports confirmation.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.app.Dialog;

public interface DialogCallback {
    void onDialogShown(Dialog dialog);

    void onConfirm();
}
