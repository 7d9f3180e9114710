/*
 * Dialog showing the last recorded trip's distance, duration and average speed, read from the
 * default shared preferences. The values are filled in when the close listener is set, not in the
 * constructor. Back finishes the owning activity instead of only dismissing the dialog.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.util.DistanceFormatter;
import pl.lorletix.yanosik.mobi.android.common.util.SpeedUtils;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/**
 * Okienko statystyk podrozy
 */
public class TrackStatsDialog extends Dialog {
	private TextView distanceView, timeView, avgSpeedView;
	private Button closeButton;

	public TrackStatsDialog(Activity activity) {
		super(activity, R.style.DialogTrackStats);
		setContentView(R.layout.dialog_track_statistics);

		distanceView = (TextView) findViewById(ResourceIds.stats_distance);
		timeView = (TextView) findViewById(ResourceIds.stats_time);
		avgSpeedView = (TextView) findViewById(ResourceIds.stats_avg_speed);
		closeButton = (Button) findViewById(ResourceIds.stats_closeBtn);

		this.activity = activity;
	}

	public void setCloseListener(View.OnClickListener listener) {
		closeButton.setOnClickListener(listener);

		// The statistics are loaded here, so a caller that never sets a close listener shows the
		// layout's default texts.
		populateStats();
	}

	@Override
	public void onBackPressed() {
		activity.finish();
	}

	private Activity activity;

	private void populateStats() {
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext());
		// Timestamps are in milliseconds, and a missing key reads as 0.
		long start = sharedPref.getLong("track_stats_start", 0);
		long stop = sharedPref.getLong("track_stats_stop", 0);
		float distance = sharedPref.getFloat("track_stats_distance", 0);
		float avgSpeed = sharedPref.getFloat("track_stats_avg_speed", 0);

		// Example: start 0 and stop 3,725,000 ms give a time of 3725 s, which is hours 1, minutes
		// 2, seconds 5, shown as "01 h 02 m 05 s".
		long time = (long) ((stop - start) / 1000f);
		int hours = (int) Math.floor(time / 3600f);
		int minutes = (int) Math.floor((time / 60f) % 60f);
		int seconds = (int) Math.floor(time % 60f);

		DistanceFormatter formatter = new DistanceFormatter();

		// The distance is truncated to a whole number before formatting.
		distanceView.setText(formatter.formatRounded((int) distance));
		timeView.setText(String.format("%02d h %02d m %02d s", hours, minutes, seconds));
		// The stored speed is in metres per second and is converted to km/h for display.
		avgSpeedView.setText(SpeedUtils.msToKmh(avgSpeed) + " km/h");
	}
}
