/*
 * Reports a speed limit of 60 through the dialog's sendSpeedLimit when its sign is tapped; the
 * dialog then closes itself.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.view.View;

class SpeedLimit60ClickListener implements View.OnClickListener {
    final SpeedLimitDialog dialog;

    SpeedLimit60ClickListener(SpeedLimitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.sendSpeedLimit(60);
    }
}
