/*
 * Binds to LocationService and turns location fixes passed to onLocation into track samples with
 * travelled distance, and also drives the send cycle started by TrackAlarms. Each fix is buffered
 * in trackLocations. Once enough time and distance have passed, addSample measures the buffered
 * path, rejects implausible speeds and queues the sample in TrackMemory. Each start command sends
 * the queued samples through TrackSampleSender. Its callbacks log sent samples to TrackDatabase
 * and schedule the next alarm: 10 seconds while samples remain after a success, otherwise the
 * update interval. When MainApplication.isStopped is set, the service stops itself without
 * creating its helpers.
 */
package pl.lorletix.yanosik.mobi.android.common.services.track;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.location.ServingCell;
import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationCallback;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationService;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Bts;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.GeoUtils;
import pl.lorletix.yanosik.mobi.android.common.util.SpeedUtils;

public class TrackService extends Service implements TrackCallback {

	LocationService locationService = null;
	private TrackSampleSender sampleSender;
	private TrackDatabase database;
	private TrackMemory sampleStore;
	/**
	 * Time of the last fix that became a sample; 0 means none, so the next fix is due at once.
	 */
	private long lastCoordinatesTime;
	/**
	 * Time and copy of the last fix forwarded to TrackMemory; shouldStore compares new fixes
	 * against them.
	 */
	private long lastStoredTime;
	private Location lastStoredLocation;
	/**
	 * Lets onStartCommand seed the track with the controller's current GPS fix once per service
	 * instance.
	 */
	private boolean firstStart = true;
	/**
	 * Ostatnie współrzędne danych GPS dla próbki
	 */
	private Coordinates lastCoordinates;
	private List<Location> initialLocations = new ArrayList<Location>(5);
	/**
	 * Fixes since the last sample, starting with one anchor fix; computeTraveledDistance sums the
	 * segments between consecutive entries.
	 */
	private List<Location> trackLocations = new LinkedList<Location>();
	/**
	 * Anchor of the last accepted sample, kept as the start of the next path while paths are
	 * rejected as too fast.
	 */
	private Location lastCorrectLocation = null;
	/**
	 * Counts paths rejected for speed since the last accepted sample; above 2 the anchor is
	 * dropped.
	 */
	private int driftCount = 0;

	@Override
	public void onCreate() {
		super.onCreate();
		if (MainApplication.isStopped) {
			this.stopSelf();
		} else {
			database = TrackDatabase.getInstance(getApplicationContext());
			sampleStore = new TrackMemory(getApplicationContext());
			sampleSender = new TrackSampleSender(getApplicationContext(), this);
			bindService(new Intent(MainApplication.getContext(),
					LocationService.class), serviceConnection,
					Context.BIND_AUTO_CREATE);
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		try {
			// unbindService throws IllegalArgumentException when no binding exists, as after
			// onCreate took the stopped path.
			unbindService(serviceConnection);
		} catch (IllegalArgumentException e) {
			DebugLog.error(e);
		}

		if (locationService != null) {
			locationService.removeListener(locationListener);
			locationService = null;
		}
		// The helpers are null when onCreate took the stopped path, and this catch absorbs that.
		try {
			sampleStore.release();
			sampleSender.stop();
		} catch (NullPointerException e) {
			DebugLog.error(e);
		}
	}

	private ServiceConnection serviceConnection = new LocationServiceConnection(this);

	/**
	 * LocationCallback - informacje z LocationService
	 */
	LocationCallback locationListener = new TrackLocationListener(this);

	/**
	 * Wykonywane po uruchomieniu metody startService()
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		if (MainApplication.isStopped) {
			this.stopSelf();
		} else {

			// A start intent carrying the tr_de_s extra only clears the queued samples and
			// schedules nothing.
			if (intent != null && intent.getExtras() != null
					&& intent.hasExtra("tr_de_s")) {
				DebugLog.debug("usługa nieaktywna usunięcie próbek z bazy");
				sampleStore.resetDatabase();
			} else {

				// On the first start with active GPS, the current fix is fed in so sampling begins
				// without waiting for the next update.
				if (firstStart && LocationController.status == GpsStatus.ACTIVE) {
					onLocation(LocationController.gpsLocation);
					firstStart = false;
				}

				DebugLog.debug("TrackService - onStartCommand");

				List<GpsPositionDistance> samples = sampleStore
						.fetchSamples();

				if (samples != null && samples.size() > 0) {
					sampleSender.send(samples);
					// Clearing these makes the next fix a sample at once, because isNewPositionDue
					// returns true when they are unset.
					lastCoordinates = null;
					lastCoordinatesTime = 0L;
				} else {
					// Nothing is queued, so the service checks again in 10 seconds.
					TrackAlarms.scheduleSendSamples();
				}


			}
		}

		// The system does not restart the service after killing it; the alarms start it again.
		return Service.START_NOT_STICKY;
	}

	/**
	 * Wykonywana metoda po uzyskaniu nowej lokalizacji
	 *
	 * @param location
	 */
	void onLocation(Location location) {
		if (location != null) {
			// The fix is buffered before the check, so addSample sees it as the last element.
			trackLocations.add(new Location(location));
			if (isNewPositionDue(location)) {
				addSample(location);
			}
			// Storing is decided separately from sampling and uses the poll interval instead of
			// the location interval.
			if (shouldStore(location)) {
				storeLastLocation(location);
			}
		}
	}

	private boolean shouldStore(Location location) {

		if (lastStoredLocation == null || lastStoredTime == 0) {
			return true;
		}
		// The && short-circuits, so isDistanceExceeded runs only once isIntervalElapsed has
		// confirmed that settings exist.
		return isIntervalElapsed(location) && isDistanceExceeded(location);
	}

	private boolean isIntervalElapsed(Location location) {
		return AppConfig.getSettings() != null
				&& (location.getTime() - lastStoredTime) >= AppConfig
				.getSettings().getPollInterval();
	}

	private boolean isDistanceExceeded(Location location) {
		// Distance in meters is compared with the getMaxRetries setting, the same threshold
		// isNewPositionDue uses.
		return GeoUtils.distanceMetersBetweenLocations(location, lastStoredLocation) >= AppConfig
				.getSettings().getMaxRetries();
	}

	private void storeLastLocation(Location location) {
		lastStoredLocation = new Location(location);
		lastStoredTime = location.getTime();
		sampleStore.forwardLocation(lastStoredLocation);
	}

	/*
	 * Dodaje próbkę z przebytym dystansem i zostawia na liście tylko ostatnią lokalizację
	 */
	private void addSample(Location location) {

		lastCoordinates = new Coordinates(location);
		lastCoordinatesTime = location.getTime();

		GpsPosition gpsPosition = new GpsPosition(location);
		Bts btsInfo = new Bts();
		// Cell data comes from the current ServingCell fields, not from the fix itself.
		btsInfo.setCellId(ServingCell.cellId);
		btsInfo.setLac(ServingCell.lac);
		btsInfo.setSignalStrength(ServingCell.signalStrength);
		gpsPosition.setBtsInfo(btsInfo);

		// This is the fix just added by onLocation, so it equals the location being sampled.
		Location lastLocation = trackLocations
				.get(trackLocations.size() - 1);
		int traveled = computeTraveledDistance();
		// With featureB set, the sample is stored even when no distance was accepted.
		if (traveled > 0 || AppConfig.featureB) {
			DebugLog.debug("TrackService: distance - adding sample; traveledSample: " + traveled);
			driftCount = 0;
			lastCorrectLocation = new Location(lastLocation);
			sampleStore.addSample(gpsPosition, traveled);
		}
		// After three rejected paths in a row, the old anchor is given up and the next path starts
		// from the latest fix.
		if (driftCount > 2) {
			DebugLog.debug("TrackService: addSample - max drift count reached");
			driftCount = 0;
			lastCorrectLocation = null;
		}
		DebugLog.debug("TrackService: addSample - lastLocation: " + lastLocation.getTime());
		// The buffer is reset to one anchor, so the next path is measured from it: the last
		// accepted fix if still kept, otherwise the latest fix.
		trackLocations.clear();
		if (lastCorrectLocation != null){
			DebugLog.debug("TrackService: addSample - lastCorrect: " + lastCorrectLocation.getTime());
			trackLocations.add(lastCorrectLocation);
		} else {
			trackLocations.add(lastLocation);
		}
	}

	/**
	 * Sprawdza, czy od ostatniej próbki minął wymagany czas i dystans
	 */
	private boolean isNewPositionDue(Location location) {
		if (lastCoordinates == null || lastCoordinatesTime == 0)
			return true;

		long timeDiff = location.getTime() - lastCoordinatesTime;

		/**
		 * Jeśli brak konfiguracji albo czas lub przebyty dystans niewystarczający
		 */
		if (AppConfig.getSettings() == null
				|| timeDiff < AppConfig.getSettings().getLocationInterval()
				|| GeoUtils.distanceMetersFromLocation(location,
				lastCoordinates) < AppConfig.getSettings().getMaxRetries()) {
			// Example: with a location interval of 5000 ms, a last sample at 10000 and a fix at
			// 13000, the gap is 3000 < 5000, so the fix is not due.
			return false;
		}

		return true;
	}

	@Override
	public void onSamplesSent(List<GpsPositionDistance> samples) {
		// Sent samples are logged locally before they leave the queue.
		database.insertSamples(samples);
		sampleStore.removeSamples(samples);

		// If more are queued, send again in 10 seconds; if empty, take the long wait, which also
		// clears the sending flag.
		if (sampleStore.getDbSize() > 0) {
			TrackAlarms.scheduleSendSamples();
		} else {
			TrackAlarms.scheduleLongWait();
		}
	}

	@Override
	public void onSamplesFailed(List<GpsPositionDistance> samples) {
		// With tracking disabled the failed samples are dropped; otherwise they are saved back
		// only when the store reports size 0.
		if (!AppConfig.getSettings().isEnabled()) {
			sampleStore.removeSamples(samples);
		} else {
			if (sampleStore.getDbSize() == 0) {
				sampleStore.saveSamples(samples);
			}
		}
		// Both branches end with the long wait before the next attempt.
		TrackAlarms.scheduleLongWait();
	}

	/**
	 * Usuwa próbki z bazy
	 */
	@Override
	public void onSamplesDiscarded() {
		DebugLog.debug("onSendInactive - usuniecie probek");
		sampleStore.resetDatabase();
	}


	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * Mechanizm obliczania pokonanej odległości
	 *
	 * @return int
	 */
	private int computeTraveledDistance() {
		// Needs at least one element; addSample always leaves an anchor, and onLocation adds the
		// new fix before calling it.
		Location firstLocation = trackLocations.get(0);
		long timeDiff = trackLocations.get(trackLocations.size() - 1)
				.getTime() - firstLocation.getTime();

		int distanceDiff = 0;
		for (int i = 0; i < trackLocations.size() - 1; i++) {
			distanceDiff += GeoUtils.distanceMetersBetweenLocations(
					trackLocations.get(i), trackLocations.get(i + 1));
		}

		float speed = 0;
		// Speed is checked only when both time and distance are positive; otherwise 0 is returned
		// and no drift is counted.
		if (timeDiff > 0 && distanceDiff > 0) {
			// timeDiff / 1000 is integer division to whole seconds. For example, 500 m over 20000
			// ms gives 25 m/s before msToKmh, and a result of 360 or more counts as drift.
			speed = SpeedUtils
					.msToKmh(((float) distanceDiff / (timeDiff / 1000)));
			DebugLog.debug("TrackService: distance - distanceDiff: " + distanceDiff + "; timeDiff: " + timeDiff + "; speed: " + speed);
			if (speed < 360 || AppConfig.featureB) {
				return distanceDiff;
			} else {
				DebugLog.debug("TrackService: distance - distanceDiff - bundle dropped");
				++driftCount;
			}
		}
		DebugLog.debug("TrackService: distance - distanceDiff: " + distanceDiff + "; timeDiff: " + timeDiff + "; speed: " + speed);
		return 0;
	}

}
