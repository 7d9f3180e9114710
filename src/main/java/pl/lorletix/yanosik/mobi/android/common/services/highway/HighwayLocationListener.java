/*
 * Passes each non-null location update, whether it comes from GPS or from the network, to the same
 * checkLocation on the owning HighwayDetectionService. Detection therefore makes no distinction
 * between sources. GPS status changes are ignored.
 */
package pl.lorletix.yanosik.mobi.android.common.services.highway;

import android.location.Location;

import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;

class HighwayLocationListener implements LocationCallback {

	final HighwayDetectionService service;

	HighwayLocationListener(HighwayDetectionService highwayDetectionService) {
		this.service = highwayDetectionService;
	}

	@Override
	public void onGpsStatusChanged(GpsStatus status) {

	}

	@Override
	public void onGpsLocationChanged(Location location) {
		// Null updates are dropped here, so checkLocation only ever receives real fixes.
		if (location != null) {
			// Jeśli lokalizacja jest przekazywana przez GPS
			service.checkLocation(location);
		}
	}

	@Override
	public void onCoarseLocationChanged(Location location) {
		if (location != null) {
			// Jeśli lokalizacja jest przekazywana przez sieć
			service.checkLocation(location);
		}
	}

}
