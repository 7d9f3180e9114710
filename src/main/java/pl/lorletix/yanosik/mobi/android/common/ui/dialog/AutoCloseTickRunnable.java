/*
 * Runs on the main thread for each countdown tick and writes the remaining whole seconds into the
 * autorun dialog's description, using the auto-close warning string.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class AutoCloseTickRunnable implements Runnable {

    final AutoCloseTimer timer;

    AutoCloseTickRunnable(AutoCloseTimer timer) {

        this.timer = timer;
    }

    @Override
    public void run() {

        if (timer.dialog.dialog != null) {
            // Integer division truncates, so 4999 ms left shows as 4.
            timer.dialog.dialog.setDescriptionText(String.format(MainApplication.getContext().getResources().getString(StringRes.bluetooth_autoclose_warning), timer.dialog.remainingMillis / 1000));
        }
    }
}
