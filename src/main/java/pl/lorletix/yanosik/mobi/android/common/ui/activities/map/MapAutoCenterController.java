/*
 * Re-centres the map once, 15 seconds after startAutoCenter, if the MAP_AUTO_CENTER preference is
 * on. Each start cancels the previous timer, so repeated calls push the moment back. The timer
 * thread calls autoCenter, which posts AutoCenterRunnable to the UI thread.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.app.Activity;

import java.util.Timer;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.ui.views.map.HybridMapView;

/**
 * Helper do obslugi auto-centrowania mapy po 15s
 * 
 *
 */
public class MapAutoCenterController {

	private Activity activity;
	private Timer timer;
	HybridMapView mapView;
	
	public MapAutoCenterController(Activity activity, HybridMapView mapView) {
		this.activity = activity;
		this.mapView = mapView;
		cancelAutoCenter();
	}
	
	public void startAutoCenter() {
		// Because any pending timer is dropped first, only the delay from the last call counts.
		cancelAutoCenter();
		
		if (!AppPreferences.getBoolean(PreferenceKey.MAP_AUTO_CENTER)) {
			return;
		}
		
		timer = new Timer();
		timer.schedule(new AutoCenterTask(this), 15000);
	}
	
	final void autoCenter() {
		if (activity != null) {
			// Timer threads must not touch views, so the re-centring is handed to the UI thread.
			activity.runOnUiThread(new AutoCenterRunnable(this));
		}
	}
	
	public void cancelAutoCenter() {
		if (timer != null) {
			// A cancelled Timer cannot be rescheduled, so startAutoCenter always creates a new
			// one.
			timer.cancel();
		}
		
		timer = null;
	}
}
