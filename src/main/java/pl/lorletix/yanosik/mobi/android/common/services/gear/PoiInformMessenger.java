/*
 * Sends the current list of normal POIs to the watch as one INFORM message, whose pois array holds
 * one object per POI. Lists of any other PoiListType are ignored, and so is the boolean argument.
 */
package pl.lorletix.yanosik.mobi.android.common.services.gear;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiLoadCallback;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;

class PoiInformMessenger implements PoiLoadCallback {

    final GearProviderService service;

    PoiInformMessenger(GearProviderService service) {
        this.service = service;
    }

    @Override
    public void onPoisLoaded(PoiListType poiType, List<InformStatus> list, boolean i) {
        if (poiType == PoiListType.NORMAL_POI) {
            try {
                JSONObject messageObject = new JSONObject();
                messageObject.put("message_type", "INFORM");
                JSONArray poiArray = new JSONArray();
                // Skipped types are dropped entry by entry: a list of three POIs, one of them an
                // ADVERTISEMENT, yields a two-element array. An empty or fully filtered list still
                // sends INFORM with an empty array.
                for (InformStatus informStatus : list) {
                    if (service.skippedPoiTypes.contains(informStatus.getPoiType())) continue;
                    JSONObject poiObject = new JSONObject();
                    poiObject.put("poi_type", informStatus.getPoiType().name());
                    poiObject.put("poi_id", informStatus.getPoiId());
                    poiObject.put("distance", informStatus.getDistance());
                    poiObject.put("course", informStatus.getCourse());
                    // is_cancelable carries the isActive() value of the status.
                    poiObject.put("is_cancelable", informStatus.isActive());
                    poiObject.put("speed_limit", informStatus.getSpeedLimit());
                    poiObject.put("rating", informStatus.getRating());
                    poiObject.put("nick", informStatus.getNick());
                    poiArray.put(poiObject);
                }
                messageObject.put("pois", poiArray);
                // The log prints the unfiltered list, so it may show POIs that are absent from the
                // message.
                DebugLog.debug("GearProviderService - onInformChanged: " + list);
                service.sendMessage(messageObject.toString());

            } catch (JSONException e) {
                DebugLog.error(e);
            }
        }

    }
}
