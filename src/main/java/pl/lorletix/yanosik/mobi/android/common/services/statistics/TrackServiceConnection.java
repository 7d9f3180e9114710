/*
 * When LocationService is bound, stores it on TrackStatisticsService, registers the GPS listener
 * and records the start time. The start time is therefore when binding completes, not when the
 * service was created.
 */
package pl.lorletix.yanosik.mobi.android.common.services.statistics;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationBinder;

class TrackServiceConnection implements ServiceConnection {
	final TrackStatisticsService service;
	
	TrackServiceConnection(TrackStatisticsService service) {
		this.service = service;
	}
	
	@Override
	public void onServiceConnected(ComponentName className, IBinder binder) {
		service.locationService = ((LocationBinder) binder).getService();
		service.locationService.addListener( service.locationListener );
		service.stats.setStartTime( System.currentTimeMillis() );
	}
	
	@Override
	public void onServiceDisconnected(ComponentName arg0) {}
}
