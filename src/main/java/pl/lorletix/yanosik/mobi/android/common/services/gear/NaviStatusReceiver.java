/*
 * Converts each local navigation-status broadcast into a NAVI_STATUS JSON message carrying the
 * name of the NavigationState, in the form {"message_type":"NAVI_STATUS","navi_status":<state
 * name>}.
 */
package pl.lorletix.yanosik.mobi.android.common.services.gear;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationState;

class NaviStatusReceiver extends BroadcastReceiver {

    final GearProviderService service;

    NaviStatusReceiver(GearProviderService service) {
        super();
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents without extras are dropped. If the extras lack nav_s_ex, the value 0 is passed
        // to NavigationState.fromValue.
        if (intent != null && null != intent.getExtras()) {
            NavigationState state = NavigationState.fromValue(intent.getExtras().getInt("nav_s_ex", 0));
            try {
                JSONObject messageObject = new JSONObject();
                messageObject.put("message_type", "NAVI_STATUS");
                messageObject.put("navi_status", state.name());
                service.sendMessage(messageObject.toString());
            } catch (JSONException e) {
                DebugLog.error(e);
            }
        }
    }
}
