/*
 * Attached in SpeedLimitDialog to the dialog_speed_limits view; a tap closes the dialog through
 * dismissDialog, which also cancels its timer.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.view.View;

class DialogClickListener implements View.OnClickListener {
    final SpeedLimitDialog dialog;

    DialogClickListener(SpeedLimitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissDialog();
    }
}
