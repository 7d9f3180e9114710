/*
 * Schedules TrackService starts through AlarmManager and publishes tracking state to in-process
 * listeners. Three alarms use their own PendingIntent request codes on an otherwise identical
 * intent: 50 for the 10-second sample send, 51 for the long wait and 52 for an immediate start.
 * This lets each alarm be set or cancelled without touching the others, and setting one again
 * replaces its earlier time. The record count and the sending flag live in static fields, and each
 * change is broadcast through LocalBroadcastManager.
 */
package pl.lorletix.yanosik.mobi.android.common.services.track;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class TrackAlarms {

	public static AccountStatus shortState = AccountStatus.WAITING;
	public static AccountStatus longState = AccountStatus.WAITING;

	private static int recordCount;
	public static boolean sending = false;

	/**
	 * Starts TrackService at the current time with request code 52; RTC_WAKEUP wakes the device if
	 * it is asleep.
	 */
	public static void scheduleImmediateSend() {

		DebugLog.warning("startShort");
		AlarmManager alarm = (AlarmManager) MainApplication.context.getSystemService(Context.ALARM_SERVICE);

		Intent intent = new Intent(MainApplication.context, TrackService.class);
		PendingIntent pendingIntent = PendingIntent.getService(
				MainApplication.context, 52, intent, 0);

		alarm.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), pendingIntent);

	}

	/**
	 * startShort
	 */
	public static void scheduleSendSamples() {

		DebugLog.warning("startShort");
		AlarmManager alarm = (AlarmManager) MainApplication.context.getSystemService(Context.ALARM_SERVICE);

		Intent intent = new Intent(MainApplication.context, TrackService.class);
		// Request code 50 must match the one rebuilt in cancel(), otherwise this alarm could not
		// be cancelled.
		PendingIntent pendingIntent = PendingIntent.getService(
				MainApplication.context, 50, intent, 0);

		// Ten seconds from now, so while samples remain queued the service restarts in short
		// steps.
		alarm.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 10000L, pendingIntent);

		DebugLog.debug("TRACK : Wysyłanie próbek");
	}

	/**
	 * startLong
	 */
	public static void scheduleLongWait() {
		DebugLog.warning("startLong");
		AlarmManager alarm = (AlarmManager) MainApplication.context.getSystemService(Context.ALARM_SERVICE);

		Intent intent = new Intent(MainApplication.context, TrackService.class);
		PendingIntent pendingIntent = PendingIntent.getService(
				MainApplication.context, 51, intent, 0);
		// The settings update interval is added to the current wall-clock time in milliseconds,
		// giving the pause before the next send cycle.
		alarm.set(AlarmManager.RTC_WAKEUP,
				AppConfig.getSettings().getUpdateInterval() + System.currentTimeMillis(),
				pendingIntent);
		DebugLog.debug("TRACK : Koniec wysyłania próbek");
		// Clears and broadcasts the sending state, since the long wait is scheduled once a send
		// cycle has ended.
		setSending(false);
	}


	/**
	 * Besides removing the alarms, also stops a running TrackService.
	 */
	public static void cancelAllAlarms() {
		cancel();

		Intent serviceIntent = new Intent(MainApplication.getContext(), TrackService.class);
		MainApplication.getContext().stopService(serviceIntent);
	}

	/**
	 * Cancels the three alarms only; a running TrackService keeps going.
	 */
	public static void cancel() {
		// Each PendingIntent is rebuilt with the same component and request code used when it was
		// set, so AlarmManager matches and cancels the scheduled one.
		Intent intent0 = new Intent(MainApplication.getContext(), TrackService.class);
		PendingIntent pendingIntent0 = PendingIntent.getService(
				MainApplication.getContext(), 50, intent0, 0);

		AlarmManager manager = (AlarmManager) MainApplication.getContext().getSystemService(Context.ALARM_SERVICE);

		manager.cancel(pendingIntent0);

		Intent intent = new Intent(MainApplication.getContext(), TrackService.class);
		PendingIntent pendingIntent = PendingIntent.getService(
				MainApplication.getContext(), 51, intent, 0);

		AlarmManager manager1 = (AlarmManager) MainApplication.getContext().getSystemService(Context.ALARM_SERVICE);

		manager1.cancel(pendingIntent);

		Intent intent2 = new Intent(MainApplication.getContext(), TrackService.class);
		PendingIntent pendingIntent2 = PendingIntent.getService(
				MainApplication.getContext(), 52, intent2, 0);

		AlarmManager manager2 = (AlarmManager) MainApplication.getContext().getSystemService(Context.ALARM_SERVICE);

		manager2.cancel(pendingIntent2);
	}

	public static void broadcastRecordCount() {

		// Re-sends the stored count on action tr_rec with extra tr_e_rec, leaving it unchanged.
		Intent intent = new Intent("tr_rec");
		intent.putExtra("tr_e_rec", recordCount);

		android.support.v4.content.LocalBroadcastManager.getInstance(MainApplication.context).sendBroadcast(intent);
	}

	public static void setRecordCount(int count) {
		// Stored first so later broadcastRecordCount calls repeat the same value.
		recordCount = count;
		Intent intent = new Intent("tr_rec");
		intent.putExtra("tr_e_rec", recordCount);

		android.support.v4.content.LocalBroadcastManager.getInstance(MainApplication.context).sendBroadcast(intent);

	}

	/*
	 * Ustawia stan wysyłania i rozgłasza go lokalnie
	 */
	public static void setSending(boolean sending) {

		TrackAlarms.sending = sending;

		Intent intent = new Intent("tr_rec_se");
		intent.putExtra("tr_e_se", TrackAlarms.sending);

		android.support.v4.content.LocalBroadcastManager.getInstance(MainApplication.context).sendBroadcast(intent);
	}

}
