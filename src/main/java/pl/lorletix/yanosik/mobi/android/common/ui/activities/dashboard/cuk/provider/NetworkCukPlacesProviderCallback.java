/*
 * Turns the DownloaderService completion of a places download into a PlacesListener call on the
 * owning provider. The response is looked up by request id, not read from the Bundle, and the
 * result code is not checked.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk.provider;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.downloader.DownloadRequest;
import pl.lorletix.yanosik.mobi.android.common.services.downloader.DownloadResponse;
import pl.lorletix.yanosik.mobi.android.common.services.downloader.DownloadResult;
import pl.lorletix.yanosik.mobi.android.common.services.downloader.DownloaderService;
import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cardetails.CukPlaces;

class NetworkCukPlacesProviderCallback extends ResultReceiver {

	final NetworkCukPlacesProvider provider;

	final DownloadRequest request;

	/**
	 * With a null handler, ResultReceiver calls onReceiveResult directly on the thread that sends
	 * the result.
	 */
	NetworkCukPlacesProviderCallback(NetworkCukPlacesProvider networkCukPlacesProvider, Handler handler, DownloadRequest downloadRequest) {
		super(handler);
		provider = networkCukPlacesProvider;
		request = downloadRequest;
	}

	@Override
	protected void onReceiveResult(int resultCode, Bundle resultData) {
		// When no response is stored for the id, nothing is reported and the listener gets no
		// callback at all.
		DownloadResponse r = DownloaderService.getResult(request.getId());
		if (r != null) {
			if (r.getStatus() != DownloadResult.ERROR_NO_FILE) {
				// The update time is stored for every status except ERROR_NO_FILE, even when the
				// content turns out to be null or empty. This restarts the seven-day window that
				// loadPlaces checks.
				AppPreferences.putLong(PreferenceKey.CUK_LAST_PLACES_UPDATE, SntpClock.now());
				if (r.getContent() != null) {
					CukPlaces places = new CukPlaces(r.getContent());
					// A null or empty list is reported as unavailable rather than as an empty
					// success.
					if (places.getPlaces() == null || places.getPlaces().size() <= 0) {
						provider.listener.onPlacesUnavailable();

					} else {
						provider.listener.onPlacesLoaded(places.getPlaces());
					}
				} else {
					provider.listener.onPlacesUnavailable();
				}
			} else {
				provider.listener.onPlacesUnavailable();
			}
		}
	}
}
