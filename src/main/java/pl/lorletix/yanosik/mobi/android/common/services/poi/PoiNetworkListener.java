/*
 * Receives NetworkService callbacks for PoiProviderService and closes each fetch cycle. A reported
 * POI alerts request resets the analyzer status and schedules the short alarm. A POI list response
 * is logged, optionally filtered, dispatched to the analyzer and followed by the long alarm. Both
 * paths stop the provider service, and the alarm later starts it again.
 */
package pl.lorletix.yanosik.mobi.android.common.services.poi;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.PoiListResponseMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AbstractPoi;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Klasa obs³uguje przychodz¹ce wiadomoœci od NetworkService.
 * 
 * Dla wiadomoœci powiadomieñ POI, przesy³a do PoiAnalyzerService @see PoiAnalyzerService#dispatchPois(List)
 * 
 *
 */
class PoiNetworkListener implements MessageListener {

	final PoiProviderService service;

	PoiNetworkListener(PoiProviderService service) {
		this.service = service;
	}

	@Override
	public void onRequest(NetworkMessage request) {
		// Any other request type returns at once: no alarm is set and the service is not stopped.
		if (MessageType.fromRequestClass(request.getClass()) != MessageType.POI_ALERTS_REQUEST)
			return;

		DebugLog.debug("PoiProviderService - networkFailReceiver");
		if (service.analyzerService != null) {
			service.analyzerService.resetStatus();
		}

		// While the application is stopped no alarm is set, so the fetch cycle ends with this
		// call.
		if (!MainApplication.isStopped) {
			PoiManager.scheduleShortAlarm();
		}

		service.stopSelf();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onMessageReceived(NetworkMessage2 message, NetworkMessage request) {
		if (!(message instanceof PoiListResponseMessage)) {
			return;
		}

		// Every element must be a Poi, because the logging loop casts each one. Any other
		// AbstractPoi subtype throws ClassCastException there.
		List pois = ((PoiListResponseMessage) message).getPois();
		DebugLog.debug("PoiProviderService - POI - networkReceiver: " + pois.size());

		for (AbstractPoi abstractPoi : (List<AbstractPoi>) pois) {
			Poi p = (Poi) abstractPoi;
			DebugLog.debug("PoiProviderService - POI: id [ " + p.getPoiId() + " ], type [ " + p.getPoiType()
					+ " ], coordinates [ " + p.getCoordinates().getLatitude() + ","
					+ p.getCoordinates().getLongitude() + " ], miniature [ " + p.isMiniature() + " ], inform [ "
					+ p.isInform() + " ], image_id [ " + p.getPoiImageId() + " ]");
		}

		if (AppConfig.storePois) {
			service.filterPois(pois);
		}

		// If the analyzer binding has not connected yet, the list is neither dispatched nor stored
		// in PoiManager. The long alarm is still scheduled.
		if (service.analyzerService != null) {
			service.analyzerService.dispatchPois(pois);
			PoiManager.setPois(pois);
		}

		if (!MainApplication.isStopped) {
			PoiManager.scheduleLongAlarm();
		}

		service.stopSelf();
	}

	@Override
	public void onMessageCache(NetworkMessage2 message) {
		return;
	}
}
