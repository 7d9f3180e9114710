/*
 * Location callback for the highway info screen that closes a "highway_jam" notice once the GPS
 * speed exceeds 11 m/s; coarse fixes and GPS status changes are ignored.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.location.Location;

import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class HighwayInfoLocationListener implements LocationCallback {

	final HighwayInfoActivity highwayActivity;
	
	HighwayInfoLocationListener(HighwayInfoActivity highwayInfoActivity) {
		this.highwayActivity = highwayInfoActivity;
	}

	@Override
	public void onGpsLocationChanged(Location location) {
		if (location != null) {
			DebugLog.debug("HighwayInfoActivity - speed: " + location.getSpeed());
			// getSpeed is in metres per second, so 11.0 is 39.6 km/h: a fix at 12 m/s closes a jam
			// notice, while other highway types stay open at any speed. A fix without speed
			// reports 0.0 and does not close it.
			if (location.getSpeed() > 11.0F && this.highwayActivity.highwayType.equals("highway_jam")) {
				highwayActivity.finish();
			}
		}
	}

	@Override
	public void onCoarseLocationChanged(Location location) {
		// nothing to do
	}

	@Override
	public void onGpsStatusChanged(GpsStatus status) {
		// nothing to do
	}
}
