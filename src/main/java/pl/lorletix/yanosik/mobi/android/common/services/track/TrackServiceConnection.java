/*
 * Binds TrackSampleSender to the network service and starts sending as soon as the binding
 * arrives.
 */
package pl.lorletix.yanosik.mobi.android.common.services.track;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkBinder;

class TrackServiceConnection implements ServiceConnection {

	final TrackSampleSender sampleSender;
	
	TrackServiceConnection(TrackSampleSender sampleSender) {
		this.sampleSender = sampleSender;
	}
	
	public void onServiceConnected(ComponentName className, IBinder service) {
		sampleSender.networkService = ((NetworkBinder) service).getService();
		// The listener is registered before sendSamples is called, so the reply to this send
		// reaches TrackMessageListener.
		sampleSender.networkService.addListener(sampleSender.messageListener);
		sampleSender.sendSamples();
	}
	
	public void onServiceDisconnected(ComponentName className) {
	}
};
