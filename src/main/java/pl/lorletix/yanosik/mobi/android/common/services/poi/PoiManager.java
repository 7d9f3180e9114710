/*
 * Starts and stops the POI pipeline: a PoiAnalyzerService that evaluates alerts and a
 * PoiProviderService that fetches them, both started through the application context. AlarmManager
 * restarts the provider through two PendingIntents, a short alarm and a long alarm, and each has
 * its own request code. stopPoi rebuilds those same PendingIntents, cancels them, and then stops
 * both services. The send and request methods pass commands to the analyzer as Intent extras.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AbstractPoi;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;

/**
 * Klasa odpowiedzialna za startowanie powiadomieñ POI.
 * 
 * @see PoiAnalyzerService
 * @see PoiProviderService
 * 
 */
public class PoiManager {

	/**
	 * Holds the latest POI list given to setPois, stored by reference. It is null until the first
	 * call.
	 */
	public static List<AbstractPoi> pois;

	/**
	 * Metoda uruchamia powiadomieniê alarmowe poi i uruchamia wewnêtrznie
	 * pobieranie powiadomieñ poi z serwera.
	 * 
	 * 
	 * @see #startProviderService
	 */
	public static void startPoi() {
		DebugLog.debug("PoiManager - start");

		// If the services are already running, these calls only deliver a new start command, so
		// calling startPoi twice does not create second instances.
		Intent poiAnalyzer = new Intent(MainApplication.getContext(), PoiAnalyzerService.class);
		MainApplication.getContext().startService(poiAnalyzer);

		startProviderService();

		if (PoiPreferences.isPoiTypeEnabled(PoiType.UNDERCOVER)) {
			UndercoverAlerts.scheduleFirstAlarm();
		}
	}

	public static void startProviderService() {
		Intent poiProvider = new Intent(MainApplication.getContext(), PoiProviderService.class);
		MainApplication.getContext().startService(poiProvider);
	}

	/**
	 * Ustawia powiadomienie alarmowe o podstawowo 7 sekund w przysz³oœæ.
	 */
	public static void scheduleShortAlarm() {
		// Request code 331450 identifies this PendingIntent. stopPoi must build one with the same
		// code and an equal Intent to cancel it. Calling this again replaces the pending alarm
		// rather than adding a second one.
		AlarmManager am = (AlarmManager) MainApplication.getContext().getSystemService(Activity.ALARM_SERVICE);
		Intent startIntent = new Intent(MainApplication.getContext(), PoiProviderService.class);
		PendingIntent pi = PendingIntent.getService(MainApplication.getContext(),
				331450, startIntent, 0);

		// RTC_WAKEUP uses wall-clock time and wakes the device. 7 * 1000 = 7000 ms, so the
		// provider starts about seven seconds from now.
		am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 7 * 1000, pi);
	}

	/**
	 * Ustawia powiadomienie alarmowe o podstawowo 2 minuty w przysz³oœæ.
	 */
	public static void scheduleLongAlarm() {
		AlarmManager am = (AlarmManager) MainApplication.getContext().getSystemService(Activity.ALARM_SERVICE);
		Intent startIntent = new Intent(MainApplication.getContext(), PoiProviderService.class);
		// Request code 93540 differs from the short alarm's code, so both alarms can be pending at
		// once and are cancelled separately.
		PendingIntent pi = PendingIntent.getService(MainApplication.getContext(),
				93540, startIntent, 0);

		// 2 * 60 * 1000 = 120000 ms, which is two minutes from now.
		am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 2 * 60 * 1000, pi);
	}

	/**
	 * Zatrzymuje pobieranie powiadomieñ poi oraz anuluje zaplanowane alarmy.
	 */
	public static void stopPoi() {
		DebugLog.debug("PoiManager - stop");

		// UndercoverAlerts alarms are cancelled only if the undercover type is enabled at the
		// moment of stopping.
		if (PoiPreferences.isPoiTypeEnabled(PoiType.UNDERCOVER)) {
			UndercoverAlerts.cancelAlarms();
		}

		Intent lastIntent = new Intent(MainApplication.getContext(), PoiProviderService.class);
		// The request code and the Intent match those in scheduleShortAlarm, which is what lets
		// AlarmManager find and cancel that alarm.
		PendingIntent pi = PendingIntent.getService(MainApplication.getContext(),
				331450, lastIntent, 0);
		((AlarmManager) MainApplication.getContext().getSystemService(Activity.ALARM_SERVICE)).cancel(pi);

		Intent lastIntent2 = new Intent(MainApplication.getContext(), PoiProviderService.class);
		PendingIntent pi2 = PendingIntent.getService(MainApplication.getContext(),
				93540, lastIntent2, 0);
		((AlarmManager) MainApplication.getContext().getSystemService(Activity.ALARM_SERVICE)).cancel(pi2);

		Intent intent = new Intent(MainApplication.getContext(), PoiProviderService.class);
		MainApplication.getContext().stopService(intent);

		Intent analyzerIntent = new Intent(MainApplication.getContext(), PoiAnalyzerService.class);
		MainApplication.getContext().stopService(analyzerIntent);
	}

	/**
	 * Each send method starts the analyzer with the list code under poi_type and a command number
	 * under poi_command. The numbers are 1 here, 2 for stop, 3 for refresh, 4 for the index lookup
	 * and 5 for the id lookup.
	 */
	public static void sendPoiTypeStart(PoiListType type) {
		Intent intent = new Intent(MainApplication.getContext(), PoiAnalyzerService.class);
		intent.putExtra("poi_type", type.getCode());
		intent.putExtra("poi_command", 1);
		MainApplication.getContext().startService(intent);
	}

	public static void sendPoiTypeStop(PoiListType type) {
		Intent intent = new Intent(MainApplication.getContext(), PoiAnalyzerService.class);
		intent.putExtra("poi_type", type.getCode());
		intent.putExtra("poi_command", 2);
		MainApplication.getContext().startService(intent);
	}

	public static void sendPoiTypeRefresh(PoiListType type) {
		Intent intent = new Intent(MainApplication.getContext(), PoiAnalyzerService.class);
		intent.putExtra("poi_type", type.getCode());
		intent.putExtra("poi_command", 3);
		MainApplication.getContext().startService(intent);
	}

	public static void requestPoiByIndex(int idx) {
		Intent intent = new Intent(MainApplication.getContext(), PoiAnalyzerService.class);
		intent.putExtra("poi_type", PoiListType.NORMAL_POI.getCode());
		intent.putExtra("poi_command", 4);
		intent.putExtra("poi_idx", idx);
		MainApplication.getContext().startService(intent);
	}

	/**
	 * The id travels as a long extra, poi_id, next to the fixed NORMAL_POI list code.
	 */
	public static void requestPoiById(long id) {
		Intent intent = new Intent(MainApplication.getContext(), PoiAnalyzerService.class);
		intent.putExtra("poi_type", PoiListType.NORMAL_POI.getCode());
		intent.putExtra("poi_command", 5);
		intent.putExtra("poi_id", id);
		MainApplication.getContext().startService(intent);
	}

	public static void setPois(List<AbstractPoi> pois) {
		PoiManager.pois = pois;
	}

}
