/*
 * Forwards nearest-POI updates from PoiAnalyzerService to the watch as NEAREST JSON messages, one
 * for each accepted callback, sent through GearProviderService.sendMessage.
 */
package pl.lorletix.yanosik.mobi.android.common.services.gear;

import org.json.JSONException;
import org.json.JSONObject;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatusCallback;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatusType;

class NearestPoiMessenger implements InformStatusCallback {
    final GearProviderService service;

    NearestPoiMessenger(GearProviderService service) {
        this.service = service;
    }

    @Override
    public void onStatusChanged(InformStatus informStatus) {
        // Updates with status NO_POI, and POIs whose type is in the service's skippedPoiTypes,
        // produce no message. For example, an ADVERTISEMENT update is dropped whatever its status.
        if (informStatus.getStatus() != InformStatusType.NO_POI && !service.skippedPoiTypes.contains(informStatus.getPoiType())) {
            try {
                JSONObject messageObject = new JSONObject();
                messageObject.put("message_type", "NEAREST");
                messageObject.put("poi_type", informStatus.getPoiType().name());
                // These fields match the per-POI entries of INFORM messages built in
                // PoiInformMessenger, minus is_cancelable.
                messageObject.put("poi_id", informStatus.getPoiId());
                messageObject.put("distance", informStatus.getDistance());
                messageObject.put("course", informStatus.getCourse());
                messageObject.put("speed_limit", informStatus.getSpeedLimit());
                messageObject.put("rating", informStatus.getRating());
                messageObject.put("nick", informStatus.getNick());
                DebugLog.debug("GearProviderService - onNearestChangedListener: " + informStatus);
                service.sendMessage(messageObject.toString());
            } catch (JSONException e) {
                DebugLog.error(e);
            }
        }
    }
}
