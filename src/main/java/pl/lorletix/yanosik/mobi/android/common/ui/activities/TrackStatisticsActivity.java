/*
 * Shows a summary of the last recorded track once in onCreate, read from default shared
 * preferences: start and stop times, distance and average speed. Missing keys read as 0, giving a
 * zero distance and "00 h 00 m 00 s"; the close button goes to TrackStatisticsCloseListener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.util.DistanceFormatter;
import pl.lorletix.yanosik.mobi.android.common.util.SpeedUtils;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public class TrackStatisticsActivity extends AppActivity {

    private TextView distanceView, timeView, avgSpeedView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_track_statistics);
        distanceView = (TextView) findViewById(ResourceIds.stats_distance);
        timeView = (TextView) findViewById(ResourceIds.stats_time);
        avgSpeedView = (TextView) findViewById(ResourceIds.stats_avg_speed);
        Button closeBtn = (Button) findViewById(ResourceIds.stats_closeBtn);
        closeBtn.setOnClickListener(new TrackStatisticsCloseListener(this));
        showStatistics();
    }

    private void showStatistics() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext());
        long from = prefs.getLong("track_stats_start", 0);
        long to = prefs.getLong("track_stats_stop", 0);
        float distance = prefs.getFloat("track_stats_distance", 0);
        float avgSpeed = prefs.getFloat("track_stats_avg_speed", 0);

        // The difference is divided by 1000 and truncated to whole seconds; 3725500 gives 3725 s,
        // which the next lines split into 1 h, 2 m and 5 s.
        long traceDurationSec = (long) ((to - from) / 1000.f);
        int hours = (int) Math.floor(traceDurationSec / (float) 3600);
        // Total minutes modulo 60: 3725 / 60 is about 62.08, and 62.08 % 60 leaves 2.08, floored
        // to 2.
        int minutes = (int) Math.floor(traceDurationSec / (float) 60 % 60);
        int seconds = (int) Math.floor(traceDurationSec % 60);

        DistanceFormatter composer = new DistanceFormatter();
        // The distance is truncated to an int before DistanceFormatter rounds it for display.
        distanceView.setText(composer.formatRounded((int) (distance)));
        // Each part is padded to two digits; hours past 99 simply take more digits.
        timeView.setText(String.format("%02d h %02d m %02d s", hours, minutes, seconds));
        // The stored average speed goes through SpeedUtils.msToKmh and gets the " km/h" suffix.
        avgSpeedView.setText(SpeedUtils.msToKmh(avgSpeed) + " km/h");
    }

}
