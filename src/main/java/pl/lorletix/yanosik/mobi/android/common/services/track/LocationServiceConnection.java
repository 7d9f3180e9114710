/*
 * Binds TrackService to the location service. On connect it stores the service taken from the
 * LocationBinder and registers TrackService's location listener, so fixes start reaching
 * TrackService.
 */
package pl.lorletix.yanosik.mobi.android.common.services.track;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationBinder;

class LocationServiceConnection implements ServiceConnection {

	final TrackService trackService;
	
	LocationServiceConnection(TrackService trackService) {
		this.trackService = trackService;
	}
	
	public void onServiceConnected(ComponentName className, IBinder service) {
		trackService.locationService = ((LocationBinder) service).getService();
		trackService.locationService.addListener(trackService.locationListener);
	}
	
	/**
	 * Does nothing, so locationService and the listener registration stay as they were.
	 */
	public void onServiceDisconnected(ComponentName className) {
	}
};
