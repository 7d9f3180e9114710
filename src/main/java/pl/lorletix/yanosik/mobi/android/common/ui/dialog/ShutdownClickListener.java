/*
 * Handles the buttons of the autorun countdown dialog. OK broadcasts an app shutdown, and every
 * click stops the countdown, sets the remaining time to zero and cancels the dialog.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

class ShutdownClickListener implements View.OnClickListener {

    final AutorunController dialog;

    ShutdownClickListener(AutorunController dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        if (ResourceIds.dialog_simple_button_ok == view.getId()) {

            Intent shutdown = new Intent("APP_SHUTDOWN_ACTION");
            MainApplication.getContext().sendBroadcast(shutdown);
        }

        // Cancelling the timer stops its onFinish, which would otherwise send another shutdown
        // broadcast later.
        dialog.countdownTimer.cancel();
        dialog.remainingMillis = 0;

        dialog.dialog.cancel();
    }
}
