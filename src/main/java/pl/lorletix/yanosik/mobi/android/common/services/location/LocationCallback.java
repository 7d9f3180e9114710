/*
 * Receives coarse fixes, GPS fixes and GPS status changes through separate callbacks.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location;

import android.location.Location;

public interface LocationCallback {

    void onCoarseLocationChanged(Location location);

    void onGpsLocationChanged(Location location);

    void onGpsStatusChanged(GpsStatus status);
}
