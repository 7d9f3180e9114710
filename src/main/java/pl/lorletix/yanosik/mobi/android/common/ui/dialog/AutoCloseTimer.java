/*
 * Drives the autorun auto-close countdown. Each tick stores the remaining time on the controller
 * and posts a text update to the main thread. When the countdown ends, it broadcasts an app
 * shutdown and dismisses the dialog if there is one.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.content.Intent;
import android.os.CountDownTimer;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.util.MainThreadRunner;

class AutoCloseTimer extends CountDownTimer {

    final AutorunController dialog;

    AutoCloseTimer(AutorunController dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);

        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        dialog.remainingMillis = millisUntilFinished;

        // The view is not touched here; the text update is posted to the main thread instead.
        MainThreadRunner.post(new AutoCloseTickRunnable(this));
    }

    @Override
    public void onFinish() {

        dialog.remainingMillis = 0;

        Intent shutdown = new Intent("APP_SHUTDOWN_ACTION");
        MainApplication.getContext().sendBroadcast(shutdown);

        if (dialog.dialog != null) {
            dialog.dialog.dismiss();
        }
    }
}
