/*
 * Closes PrimaryControl's GPS dialog when a broadcast arrives and the GPS provider reports
 * enabled. The intent's contents are not inspected.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;

class GpsStateReceiver extends BroadcastReceiver {

    final PrimaryControl outer;

    GpsStateReceiver(PrimaryControl primaryControl) {
        outer = primaryControl;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LocationManager locationManager = (LocationManager) MainApplication.context.getSystemService(Context.LOCATION_SERVICE);
        // The provider state is queried through the application context on every broadcast, so the
        // current system state decides the outcome rather than the intent.
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (gpsEnabled && outer.gpsDialog != null) {
            outer.gpsDialog.dismiss();
        }
    }
}
