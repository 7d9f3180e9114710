/*
 * A short-lived service that binds to NetworkService so StatisticsServiceConnection can send one
 * request and StatisticsMessageListener can handle the reply. The listener stops the service, and
 * onDestroy undoes the binding. Alarms from StatisticsManager start it again.
 */
package pl.lorletix.yanosik.mobi.android.common.services.statistics;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkService;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class StatisticsService extends Service {
	NetworkService networkService = null;
	private ServiceConnection connection = new StatisticsServiceConnection( this );
	MessageListener listener = new StatisticsMessageListener( this );
	
	@Override
	public void onCreate() {
		super.onCreate();

		// When the application is stopped, nothing is bound. onDestroy still calls unbindService,
		// and the IllegalArgumentException it throws for an unregistered connection is caught
		// there.
		if (MainApplication.isStopped){
			stopSelf();
			return;
		}
		
		Intent i = new Intent( MainApplication.getContext(), NetworkService.class );
		bindService( i, connection, BIND_AUTO_CREATE );
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			unbindService(connection);
		} catch (IllegalArgumentException e) {
			DebugLog.error(e);
		}
		
		// Non-null only after onServiceConnected has added the listener.
		if (networkService != null){
			networkService.removeListener( listener );
			networkService = null;
		}
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_NOT_STICKY;
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

}
