/*
 * Supplies a list of CukPlace entries to a PlacesListener, from a JSON file cached on external
 * storage or else from a download. loadPlaces parses the cached file first and passes it to the
 * listener when the last recorded update is no more than seven days old. Otherwise it starts
 * DownloaderService with a request whose result receiver is a NetworkCukPlacesProviderCallback,
 * which reports to the same listener field. setListener must be called before loadPlaces, because
 * neither path checks the listener for null.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.provider;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.downloader.DownloadRequest;
import pl.lorletix.yanosik.mobi.android.common.services.downloader.DownloaderService;
import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cardetails.CukPlace;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cardetails.CukPlaces;

public class NetworkCukPlacesProvider implements PlacesProvider {

	/**
	 * Base name used both for the requested file name in the download and for the cached file path
	 * read back in readCachedPlaces.
	 */
	private static final String cuk_locations = "cuk_locations";

	private Context context;

	/**
	 * Joined directly to the file name in readCachedPlaces, so the lookup only works if this
	 * string ends with a path separator.
	 */
	private String cacheDir;

	/**
	 * Package-private so that NetworkCukPlacesProviderCallback can report results to it.
	 */
	PlacesListener listener;

	public NetworkCukPlacesProvider(Context context) {
		this.context = context;
		this.cacheDir = AppConfig.getStoragePaths().getExternalPath(null) + AppConfig.getStoragePaths().getCukPath("");
	}

	@Override
	public void loadPlaces() {
		List<CukPlace> cachedPlaces = null;
		// A null stream (no cached file, or it could not be opened) leaves cachedPlaces null,
		// which forces a download below even when the last update is recent.
		InputStream cachedPlacesStream = readCachedPlaces();
		if (cachedPlacesStream != null) {
			CukPlaces places = new CukPlaces(cachedPlacesStream);
			cachedPlaces = places != null ? places.getPlaces() : null;
		}

		long lastUpdate = AppPreferences.getLong(PreferenceKey.CUK_LAST_PLACES_UPDATE);
		long needUpdate = lastUpdate + TimeUnit.DAYS.toMillis(7);

		// Cached data is used only when it is both fresh and parsed. For example, with the last
		// update at day 0, needUpdate is day 7; a call exactly at day 7 still uses the cache
		// because of >=, and any later call downloads.
		if (needUpdate >= SntpClock.now() && cachedPlaces != null) {
			listener.onPlacesLoaded(cachedPlaces);
		} else {
			DownloadRequest request = new DownloadRequest("http://portal.example", cuk_locations + ".json", "_app/other/" + cuk_locations, cacheDir);
			Intent intent = new Intent(context, DownloaderService.class);
			intent.setAction("actionDownload");
			intent.putExtra("downloadRequest", request);
			// The callback keeps the request so it can look up the response by its id, and the
			// null handler is passed straight to ResultReceiver.
			intent.putExtra("extraResultReceiver", new NetworkCukPlacesProviderCallback(this, null, request));
			context.startService(intent);
		}
	}

	/**
	 * Returns an open stream on the cached JSON file, or null when the file does not exist or
	 * opening it fails.
	 */
	private InputStream readCachedPlaces() {
		File f = new File(cacheDir + cuk_locations + ".json");

		InputStream is = null;
		if (f.exists()) {
			try {
				is = new FileInputStream(f);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
		return is;
	}

	@Override
	public void setListener(PlacesListener placesListener) {
		this.listener = placesListener;
	}
}
