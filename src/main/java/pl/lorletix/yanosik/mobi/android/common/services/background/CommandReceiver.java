/*
 * Handles commands sent on BackgroundAlertsControl.ACTION_NAME. Show builds the overlay when GPS
 * is on and starts following GPS provider changes; hide removes the overlay and stops following
 * them.
 */
package pl.lorletix.yanosik.mobi.android.common.services.background;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;

class CommandReceiver extends BroadcastReceiver {
    final BackgroundAlertsService service;

    CommandReceiver(BackgroundAlertsService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Commands are ignored while the application is marked stopped.
        if (MainApplication.isStopped || intent == null) {
            return;
        }
        String command = intent.getStringExtra(BackgroundAlertsControl.COMMAND_EXTRA);
        // Show acts only when the overlay is not built. The GPS receiver is registered even with
        // GPS off, so the overlay can appear later once GPS is enabled.
        if (command.equals(BackgroundAlertsControl.COMMAND_SHOW) && service.backgroundView == null) {
            if (service.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                service.showBackgroundView();
            service.getApplicationContext().registerReceiver(service.gpsReceiver,
                    new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        } else if (command.equals(BackgroundAlertsControl.COMMAND_HIDE)) {
            // isShown is true only while the container is attached to the window and visible.
            if (service.container.isShown())
                service.hideBackgroundView();
            // IllegalArgumentException here means the receiver was never registered; that case is
            // ignored.
            try {
                service.getApplicationContext().unregisterReceiver(service.gpsReceiver);
            } catch (IllegalArgumentException ignored) {
            }
        }
    }
}
