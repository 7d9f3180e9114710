/*
 * Reports a speed limit of 70 through the dialog's sendSpeedLimit when its sign is tapped; the
 * dialog then closes itself.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.view.View;

class SpeedLimit70ClickListener implements View.OnClickListener {
    final SpeedLimitDialog dialog;

    SpeedLimit70ClickListener(SpeedLimitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.sendSpeedLimit(70);
    }
}
