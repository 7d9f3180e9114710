/*
 * Starts and stops HighwayDetectionService through the application context. It also holds static
 * shared state: the current highway and a running flag. The manager instance is created lazily.
 * The service methods are static and never use that instance.
 */
package pl.lorletix.yanosik.mobi.android.common.services.highway;

import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;

public class HighwayManager {
	private static HighwayManager instance;
	public static boolean running = false;

	public static HighwayManager getInstance() {
		if (instance == null) {
			instance = new HighwayManager();
		}
		return instance;
	}

	public static void reset() {
		// Only the instance is cleared; the static highway and running fields keep their values.
		instance = null;
	}

	public static Highway highway = null;

	/**
	 * Uruchamia service {@link HighwayDetectionService}
	 * 
	 */
	public static void startService() {
		// Uruchom Service
		Intent i = new Intent(MainApplication.getContext(),
				HighwayDetectionService.class);
		// If the service is already running, Android delivers a new start request to it instead of
		// creating a second copy.
		MainApplication.getContext().startService(i);
	}

	/**
	 * Zatrzymuje service {@link HighwayDetectionService}
	 * 
	 */
	public static void stopService() {
		// Zatrzymaj Service
		Intent i = new Intent(MainApplication.getContext(),
				HighwayDetectionService.class);
		MainApplication.getContext().stopService(i);
	}

}
