/*
 * Feeds location updates into TrackService. Only GPS fixes are passed on, to
 * TrackService.onLocation; coarse locations and GPS status changes are ignored.
 */
package pl.lorletix.yanosik.mobi.android.common.services.track;

import android.location.Location;

import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;

class TrackLocationListener implements LocationCallback {

	final TrackService trackService;
	
	TrackLocationListener(TrackService trackService) {
		this.trackService = trackService;
	}
	
	@Override
	public void onGpsLocationChanged(Location location) {
		// Runs for each GPS fix the location service delivers, with no filtering here.
		trackService.onLocation(location);
	}

	@Override
	public void onCoarseLocationChanged(Location location) {}

	@Override
	public void onGpsStatusChanged(GpsStatus status) {}
}
