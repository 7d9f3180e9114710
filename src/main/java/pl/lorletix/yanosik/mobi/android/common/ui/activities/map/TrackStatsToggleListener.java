/*
 * Starts or stops track statistics from the map's stats button, with the "track_stats_running"
 * preference as the shared state. When it is true, the click clears it, sets the record icon,
 * stops TrackStatisticsService and opens TrackStatisticsActivity. When it is false, the click sets
 * it, shows the stop icon and starts the service.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.statistics.TrackStatisticsService;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.TrackStatisticsActivity;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/**
 * Toggle for track statistics
 */
class TrackStatsToggleListener implements View.OnClickListener {

	final MapController screen;

	TrackStatsToggleListener(MapController screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View view) {
		// Writes go through an editor on the default shared preferences of the application
		// context, while the current value is read from screen.defaultPrefs.
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit();
		DebugLog.warning("STATS running: " + screen.defaultPrefs.getBoolean("track_stats_running", false));
		// A missing key reads as false, so the first click starts the service.
		if (screen.defaultPrefs.getBoolean("track_stats_running", false)) {
			editor.putBoolean("track_stats_running", false);
			// commit() stores the flag synchronously, before the icon and the service change.
			editor.commit();
			((ImageButton) screen.activity.findViewById(ResourceIds.map_stats)).setImageResource(DrawableRes.ic_map_rec);
			Intent serviceIntent = new Intent(MainApplication.getContext(), TrackStatisticsService.class);
			MainApplication.getContext().stopService(serviceIntent);
			// TrackStatisticsActivity is opened only when a running session is ended, not when one
			// starts.
			Intent statsIntent = new Intent(screen.activity, TrackStatisticsActivity.class);
			screen.activity.startActivity(statsIntent);
		} else {
			editor.putBoolean("track_stats_running", true);
			editor.commit();
			((ImageButton) screen.activity.findViewById(ResourceIds.map_stats)).setImageResource(DrawableRes.ic_stop);
			Intent serviceIntent = new Intent(MainApplication.getContext(), TrackStatisticsService.class);
			// The service is started through the application context, not this activity.
			MainApplication.getContext().startService(serviceIntent);
		}
	}
}
