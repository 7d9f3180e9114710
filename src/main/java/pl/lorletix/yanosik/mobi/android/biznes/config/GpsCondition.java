/*
 * Condition that holds only when the GPS location provider is enabled. It checks this on every
 * isSatisfied call through the system LocationManager, using the application context.
 */
package pl.lorletix.yanosik.mobi.android.biznes.config;

import android.content.Context;
import android.location.LocationManager;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.conditions.Condition;

public class GpsCondition extends Condition {

    @Override
    public boolean isSatisfied() {
        LocationManager service = (LocationManager)MainApplication.context.getSystemService(Context.LOCATION_SERVICE);
        return service.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
