/*
 * Follows GPS provider changes. It builds the overlay when GPS is enabled and no overlay exists,
 * and tears it down when GPS is disabled while the container is on screen.
 */
package pl.lorletix.yanosik.mobi.android.common.services.background;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class GpsProviderReceiver extends BroadcastReceiver {
    final BackgroundAlertsService service;

    GpsProviderReceiver(BackgroundAlertsService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not read; both branches query the provider state again, so any
        // providers-changed broadcast triggers a fresh check.
        if (service.backgroundView == null && service.locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            service.showBackgroundView();
            DebugLog.debug("BackgroundAlertService alertsReceiver: showBackgroundView()");
        } else if (!service.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && service.container.isShown()) {
            service.hideBackgroundView();
            DebugLog.debug("BackgroundAlertService alertsReceiver: hideBackgroundView()");
        }
    }
}
