/*
 * For each GPS fix, adds the distance from the previous fix and the reported speed to running
 * totals held on TrackStatisticsService. It then copies the totals into TrackStats with the
 * current time as the stop time and saves them. Coarse fixes and GPS status changes are ignored.
 */
package pl.lorletix.yanosik.mobi.android.common.services.statistics;

import android.location.Location;

import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;

class TrackLocationListener implements LocationCallback {
	final TrackStatisticsService service;
	
	TrackLocationListener(TrackStatisticsService service) {
		this.service = service;
	}
	@Override
	public void onGpsLocationChanged(final Location location) {
		// The first fix only becomes the reference point. Example: two later fixes 100 m and then
		// 50 m apart give a distance of 150.
		if (service.lastLocation != null){
			service.distance += service.lastLocation.distanceTo( location );
			service.lastLocation = new Location( location );
		}else{
			service.lastLocation = new Location( location );
		}
		service.speedSum += location.getSpeed();
		service.sampleCount ++;
		
		service.stats.setDistance( service.distance );
		service.stats.setSpeedSum( service.speedSum );
		service.stats.setSampleCount( service.sampleCount );
		service.stats.setStopTime( System.currentTimeMillis() );
		
		
		service.saveStats( service.stats );
	}
	@Override
	public void onCoarseLocationChanged(Location location) {}

	@Override
	public void onGpsStatusChanged(GpsStatus status) {}
}
