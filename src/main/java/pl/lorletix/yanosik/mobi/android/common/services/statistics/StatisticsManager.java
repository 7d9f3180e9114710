/*
 * Owns the shared StatisticsData instance and drives the refresh cycle. start reloads recent saved
 * values and launches StatisticsService. One-shot alarms relaunch the service after 10 seconds or
 * 10 minutes, broadcast publishes the current data locally, and stop clears the data, cancels both
 * alarms and stops the service.
 */
package pl.lorletix.yanosik.mobi.android.common.services.statistics;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import java.io.Serializable;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;

public class StatisticsManager {
	/**
	 * Holds all-zero counters until start replaces them or a response updates them.
	 */
	private static StatisticsData statistics = StatisticsData.create();
	
	public static StatisticsData getStatistics(){
		return statistics;
	}
	
	public static void start() {
		statistics = StatisticsData.loadFromPrefs();
		Intent i = new Intent( MainApplication.getContext(), StatisticsService.class );
		MainApplication.getContext().startService( i );
	}
	
	public static void scheduleFirstAlarm(){
		AlarmManager alarmMgr = (AlarmManager)MainApplication.getContext().getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent( MainApplication.getContext(), StatisticsService.class);
		// Request code 1450 keeps this PendingIntent separate from the repeat alarm's 2450. stop
		// rebuilds both with the same codes and intents so it can cancel them.
		PendingIntent alarmIntent = PendingIntent.getService(MainApplication.getContext(), 1450, intent, 0);
		// set is one-shot and fires once, 10000 ms from now, so the cycle continues only if the
		// service schedules another alarm.
		alarmMgr.set( AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 10*1000, alarmIntent );
	}

	public static void scheduleRepeatAlarm(){
		AlarmManager alarmMgr = (AlarmManager)MainApplication.getContext().getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent( MainApplication.getContext(), StatisticsService.class);
		PendingIntent alarmIntent = PendingIntent.getService(MainApplication.getContext(), 2450, intent, 0);
		// 10*60*1000 = 600000 ms, which matches the ten-minute freshness window in StatisticsData.
		alarmMgr.set( AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 10*60*1000, alarmIntent );
	}

	public static void stop() {
		statistics = StatisticsData.create();

		Intent intentX = new Intent( MainApplication.getContext(), StatisticsService.class);
		PendingIntent alarmIntentX = PendingIntent.getService(MainApplication.getContext(), 1450, intentX, 0);
		AlarmManager alarmMgrX = (AlarmManager)MainApplication.getContext().getSystemService(Context.ALARM_SERVICE);
		alarmMgrX.cancel( alarmIntentX );

		Intent intentY = new Intent( MainApplication.getContext(), StatisticsService.class);
		PendingIntent alarmIntentY = PendingIntent.getService(MainApplication.getContext(), 2450, intentY, 0);
		AlarmManager alarmMgrY = (AlarmManager)MainApplication.getContext().getSystemService(Context.ALARM_SERVICE);
		alarmMgrY.cancel( alarmIntentY );
		
		Intent i = new Intent( MainApplication.getContext(), StatisticsService.class );
		MainApplication.getContext().stopService( i );
	}

	public static void broadcast() {
		Intent intent = new Intent( "statistics" );
		// StatisticsData is Serializable, so it can be carried in the extra, and local broadcasts
		// stay within the app process.
		intent.putExtra( "statistics_values",  statistics);
		LocalBroadcastManager.getInstance( MainApplication.getContext() ).sendBroadcast( intent );
	}
	
	/**
	 * Returns null for a null intent, for no extras, for a missing extra, or for an extra of
	 * another type.
	 */
	public static StatisticsData fromIntent(Intent intent){
		
		if (intent == null) return null;
		
		Bundle extras = intent.getExtras();
		
		if (extras != null){
			Serializable obj = extras.getSerializable( "statistics_values" );

			if (obj != null){
				if (obj instanceof StatisticsData){
					return (StatisticsData)obj;
				}
			}
		}
		
		return null;
	}
}
