/*
 * Once NetworkService is bound, hands its instance to StatisticsService, registers the service's
 * listener, and sends an EmptyRequestMessage whose reply the listener handles.
 */
package pl.lorletix.yanosik.mobi.android.common.services.statistics;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkBinder;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.EmptyRequestMessage;

class StatisticsServiceConnection implements ServiceConnection {
	final StatisticsService service;
	
	StatisticsServiceConnection( StatisticsService service )  {
		this.service = service;
	}
	
	@Override
	public void onServiceConnected(ComponentName className, IBinder binder) {
		service.networkService = ((NetworkBinder) binder).getService();
		// The listener is added before the request is sent, so a fast reply is not missed.
		service.networkService.addListener( service.listener );
		service.networkService.send( new EmptyRequestMessage(), 2, 0, 5000L );
	}

	@Override
	public void onServiceDisconnected(ComponentName arg0) {}
}
