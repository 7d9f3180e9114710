/*
 * Records a track while it runs. It binds to LocationService, TrackServiceConnection registers
 * TrackLocationListener, and each GPS fix updates the totals here and is written to shared
 * preferences through saveStats. A preference flag marks tracking as enabled from onCreate until
 * onDestroy.
 */
package pl.lorletix.yanosik.mobi.android.common.services.statistics;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.IBinder;
import android.preference.PreferenceManager;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationService;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class TrackStatisticsService extends Service {
	private SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences( MainApplication.getContext() ).edit();

	LocationService locationService = null;
	Location lastLocation = null;
	TrackStats stats = new TrackStats();
	float distance = 0f;
	float speedSum = 0f;
	long sampleCount = 0;
	private ServiceConnection connection = new TrackServiceConnection( this );
	LocationCallback locationListener = new TrackLocationListener( this );
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		// When the application is stopped, nothing is bound, yet onDestroy still clears the
		// enabled flag.
		if (MainApplication.isStopped){
			stopSelf();
			return;
		}
		
		Intent i = new Intent( MainApplication.getContext(), LocationService.class );
		bindService( i, connection, BIND_AUTO_CREATE );
		AppPreferences.putBoolean( PreferenceKey.TRACK_STATISTICS_ENABLED, true );
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unbinds only after the connection has come up, because locationService stays null until
		// onServiceConnected.
		if(locationService != null){
			locationService.removeListener( locationListener );
			try {
				unbindService(connection);
			} catch (IllegalArgumentException e) {
				DebugLog.error(e);
			}
			locationService = null;
		}
		AppPreferences.putBoolean( PreferenceKey.TRACK_STATISTICS_ENABLED, false );
	}
	
	/**
	 * Called from TrackLocationListener after sampleCount is incremented, so the divisor is at
	 * least 1. Example: speeds of 10, 12 and 14 m/s give a sum of 36 over 3 samples, stored as 12.
	 */
	final void saveStats(final TrackStats stats) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( MainApplication.getContext() );
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong( "track_stats_start", stats.getStartTime() );
		editor.putLong( "track_stats_stop", stats.getStopTime() );
		editor.putFloat( "track_stats_distance", stats.getDistance() );
		editor.putFloat( "track_stats_avg_speed", stats.getSpeedSum() / stats.getSampleCount() );
		// commit writes synchronously, so each fix costs a disk write on the calling thread.
		editor.commit();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

}
