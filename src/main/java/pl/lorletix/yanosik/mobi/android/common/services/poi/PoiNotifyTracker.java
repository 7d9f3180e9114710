/*
 * Records where a POI notification first fired and sends one PoiNotifyEvent once a later position
 * update comes within distance 100. Each instance reports at most once. notificationFailed is
 * never cleared and is set before sending, so each POI needs a new tracker.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import android.location.Location;

import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.ReportEventRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.PoiNotifyEvent;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class PoiNotifyTracker {

	private PoiNotifyEvent notifyEvent = new PoiNotifyEvent();

	private boolean notificationFailed;

	public void setNotifyPoi(Location location, Poi poi) {
		if (location == null || poi == null) {
			notificationFailed = true;
		}

		try {
			GpsPosition position = new GpsPosition(location);
			notifyEvent.setFirstNotifyGpsPosition(position);
			notifyEvent.setPoiId(poi.getPoiId());
			notifyEvent.setPoiType(poi.getPoiType());
			notifyEvent.setStationary(poi.isStationary());
		} catch (Exception e) {
			notificationFailed = true;
			DebugLog.error(e);
		}
	}

	public void updateGpsPosition(Location location, int distance) {
		// Example: distance 150 returns with nothing changed, distance 80 sends the event, and
		// every later call then returns here.
		if (notificationFailed || distance > 100)
			return;

		try {
			notificationFailed = true;
			GpsPosition position = new GpsPosition(location);
			notifyEvent.setNotifyGpsPosition(position);
			sendNotifyEvent();
		} catch (Exception e) {
			notificationFailed = true;
			DebugLog.error(e);
		}
	}

	private void sendNotifyEvent() {
		ReportEventRequestMessage request = new ReportEventRequestMessage();
		request.setPoiNotifyEvent(notifyEvent);
		NetworkSender.send(request);
	}
}
