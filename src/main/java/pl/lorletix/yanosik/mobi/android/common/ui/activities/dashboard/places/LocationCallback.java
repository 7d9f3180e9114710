/*
 * PlaceFinder implements this; each call stores the location and starts a new load of places.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.places;

import android.location.Location;

/**
 * Takes the location that a place lookup starts from.
 */
public interface LocationCallback {

    void onLocationChanged(Location location);
}
