/*
 * Receives auto-close broadcasts for the autorun controller. It stores the event source on the
 * controller, then acts on it: HEADSET_OFF shows the autorun dialog again,
 * ACTIVITY_RECOGNITION_OFF closes every dialog and broadcasts an app shutdown, and UNKNOWN only
 * closes the dialogs.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.state.DeviceEvent;

class AutoCloseReceiver extends BroadcastReceiver {

    final AutorunController dialog;

    AutoCloseReceiver(AutorunController dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Broadcasts that arrive before the application is initialized, or that carry no extras,
        // are ignored.
        if (MainApplication.isInitialized() && intent.getExtras() != null) {

            // A broadcast with extras but no source code maps to UNKNOWN, so it closes the
            // dialogs.
            dialog.autorunSource = DeviceEvent.fromCode(intent.getIntExtra("extra_autoclose_source", DeviceEvent.UNKNOWN.getCode()));

            switch (dialog.autorunSource) {

                case HEADSET_OFF:

                    dialog.showAutorunDialog(false);
                    break;

                case ACTIVITY_RECOGNITION_OFF:

                    dialog.dismissAll();

                    Intent shutdown = new Intent("APP_SHUTDOWN_ACTION");
                    MainApplication.getContext().sendBroadcast(shutdown);
                    break;

                case UNKNOWN:

                    dialog.dismissAll();
                    break;

                // Any other source is stored on the controller but does nothing here.
                default:
                    break;
            }
        }
    }
}
