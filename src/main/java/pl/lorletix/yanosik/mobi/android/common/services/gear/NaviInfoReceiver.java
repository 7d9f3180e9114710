/*
 * Turns each local navigation-info broadcast into a NAVI_INFO JSON message for the watch. The
 * intent's contents are ignored: every field is read from the shared NaviInfoManager.info, so the
 * message reflects whatever that object holds when the broadcast arrives.
 */
package pl.lorletix.yanosik.mobi.android.common.services.gear;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfo2;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfoManager;

class NaviInfoReceiver extends BroadcastReceiver {

    final GearProviderService service;

    NaviInfoReceiver(GearProviderService service) {
        super();
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NaviInfo2 info = NaviInfoManager.info;
        try {
            JSONObject messageObject = new JSONObject();
            messageObject.put("message_type", "NAVI_INFO");
            messageObject.put("navi_info_type", info.getType().name());
            messageObject.put("navi_event_type", info.getEventType().name());
            messageObject.put("hours", info.getHours());
            messageObject.put("minutes", info.getMinutes());
            messageObject.put("distance", info.getDistance());
            // A zero id means there is no image, since 0 is never a valid Android resource id.
            // Otherwise the id is sent as its resource entry name rather than as the numeric id.
            if (info.getGuideImage() != 0) {
                messageObject.put("guide_image", service.getResources().getResourceEntryName(info.getGuideImage()));
            }
            if (info.getNextGuideImage() != 0) {
                messageObject.put("next_guide_image", service.getResources().getResourceEntryName(info.getNextGuideImage()));
            }
            // In org.json, putting a null value removes the key, so a null guide text is left out
            // rather than sent as null.
            messageObject.put("guide_text", info.getGuideText());
            service.sendMessage(messageObject.toString());
        } catch (JSONException e) {
            DebugLog.error(e);
        }
    }
}
