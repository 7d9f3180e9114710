/*
 * Gives the bound geocode service to the result activity, so the activity receives service events
 * and builds its options only after the bind.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeBinder;

class GeocodeResultServiceConnection implements ServiceConnection {

    final GeocodeResultActivity activity;

    GeocodeResultServiceConnection(final GeocodeResultActivity geocodeResultActivity) {
        this.activity = geocodeResultActivity;
    }

    @Override
    public void onServiceConnected(final ComponentName name, final IBinder service) {
        // The activity is made the service listener before setupOptions runs. Disconnect does
        // nothing.
        activity.geocodeService = ((GeocodeBinder) service).getService();
        activity.geocodeService.addListener(activity);
        // Options are built only when a bind completes, so they are not set up before the service
        // is available.
        activity.setupOptions();
    }

    @Override
    public void onServiceDisconnected(final ComponentName name) {
    }
}
