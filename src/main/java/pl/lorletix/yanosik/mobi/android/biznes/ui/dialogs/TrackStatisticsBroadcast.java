/*
 * Broadcast receiver that toggles track statistics recording. Each broadcast flips the stored
 * enabled flag and starts or stops the statistics service to match. When recording stops, it also
 * opens the statistics dialog activity so the finished run's results are shown.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.dialogs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.statistics.TrackStatisticsService;

/**
 * Odbiera info o rozpoczeciu i zakonczeniu pomiaru statystyk
 */
public class TrackStatisticsBroadcast extends BroadcastReceiver {
	public static String actionName = "pl.lorletix.yanosik.mobi.android.biznes.ui.dialogs.TrackStatisticsBroadcast";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (AppPreferences.getBoolean(PreferenceKey.TRACK_STATISTICS_ENABLED)) {
			// The flag is cleared before the service is stopped, so a second broadcast arriving
			// meanwhile takes the start branch.
			AppPreferences.putBoolean(PreferenceKey.TRACK_STATISTICS_ENABLED, false);
			Intent serviceIntent = new Intent(MainApplication.getContext(), TrackStatisticsService.class);
			MainApplication.getContext().stopService(serviceIntent);

			// Show dialog
			Intent i = new Intent(context, TrackStatsDialogActivity.class);
			// NEW_TASK is required because the context a receiver gets is not an activity.
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);
		} else {
			AppPreferences.putBoolean(PreferenceKey.TRACK_STATISTICS_ENABLED, true);
			Intent serviceIntent = new Intent(MainApplication.getContext(), TrackStatisticsService.class);
			MainApplication.getContext().startService(serviceIntent);
		}
	}
}
