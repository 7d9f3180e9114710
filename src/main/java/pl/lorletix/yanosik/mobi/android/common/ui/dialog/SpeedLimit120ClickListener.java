/*
 * Reports a speed limit of 120 through the dialog's sendSpeedLimit when its sign is tapped; the
 * dialog then closes itself.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.view.View;

class SpeedLimit120ClickListener implements View.OnClickListener {
    final SpeedLimitDialog dialog;

    SpeedLimit120ClickListener(SpeedLimitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.sendSpeedLimit(120);
    }
}
