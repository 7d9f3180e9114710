/*
 * On binding, stores the location service in the highway info activity and registers the
 * activity's locationListener with it; disconnection does nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.location.LocationBinder;

class HighwayInfoLocationServiceConnection implements ServiceConnection {
	
	final HighwayInfoActivity highwayActivity;
	
	HighwayInfoLocationServiceConnection(HighwayInfoActivity highwayActivity) {
		this.highwayActivity = highwayActivity;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		this.highwayActivity.locationService = ((LocationBinder) service).getService();
		// locationListener must already exist when the bind completes, since it is registered as
		// it is; fixes before this point do not reach it.
		this.highwayActivity.locationService.addListener(this.highwayActivity.locationListener);
	}
	
	@Override
	public void onServiceDisconnected(ComponentName name) {
		// nothing to do
	}
}
