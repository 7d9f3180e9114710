/*
 * On binding, stores the network service in the highway info activity and registers the activity's
 * networkListener with it; disconnection does nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkBinder;

class HighwayInfoNetworkServiceConnection implements ServiceConnection {

	final HighwayInfoActivity highwayActivity;
	
	HighwayInfoNetworkServiceConnection(HighwayInfoActivity highwayInfoActivity) {
		this.highwayActivity = highwayInfoActivity;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		this.highwayActivity.networkService = ((NetworkBinder) service).getService();
		// Registration waits for the bind to complete, so messages received before this point do
		// not reach networkListener.
		this.highwayActivity.networkService.addListener(this.highwayActivity.networkListener);
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		// nothing to do
	}
}
