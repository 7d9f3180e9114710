/*
 * Receives background-alert broadcasts. On the show command it marks the application inactive,
 * unless PrimaryControl has suppressed the GPS alert. The hide command is accepted but does
 * nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.background.BackgroundAlertsControl;

class BackgroundServiceReceiver extends BroadcastReceiver {

    final PrimaryControl outer;

    BackgroundServiceReceiver(PrimaryControl primaryControl) {
        outer = primaryControl;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Handling is skipped entirely once the application is stopped or when the intent is null.
        if (MainApplication.isStopped == false && intent != null) {

            String command = intent.getStringExtra(BackgroundAlertsControl.COMMAND_EXTRA);

            if (command.equals(BackgroundAlertsControl.COMMAND_SHOW)) {

                // gpsAlertSuppressed is set true by LocationDialogClickListener when it opens the
                // location settings screen, and then this branch leaves the active state alone.
                if (outer.gpsAlertSuppressed == false) {
                    ((MainApplication) outer.activity.getApplication()).setActive(false);
                }

            } else if (command.equals(BackgroundAlertsControl.COMMAND_HIDE)) {

            }
        }
    }
}
