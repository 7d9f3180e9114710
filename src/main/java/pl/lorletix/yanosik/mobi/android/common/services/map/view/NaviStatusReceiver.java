/*
 * Reacts to navigation state broadcasts by binding or unbinding NaviService and reloading traffic.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationState;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class NaviStatusReceiver extends BroadcastReceiver {

    final NaviPathService pathService;

    NaviStatusReceiver(NaviPathService naviPathService) {
        super();
        pathService = naviPathService;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            // A missing extra reads as 0 before going through NavigationState.fromValue.
            NavigationState status = NavigationState.fromValue(intent.getExtras().getInt(
                    "nav_s_ex", 0));
            // Binding changes only when the state changes: INACTIVE unbinds, and any other state
            // binds.
            if (status != pathService.currentState) {
                pathService.currentState = status;
                if (status == NavigationState.INACTIVE) {
                    pathService.unbindNaviService();
                } else {
                    DebugLog.debug(" - status: " + status);
                    pathService.bindNaviService();
                }
            }
            // Only INACTIVE and NAVIGATING update the static navState and lastState. Traffic
            // reloads when the state differs from the last of these two seen, so other states
            // leave lastState untouched.
            if (status == NavigationState.INACTIVE || status == NavigationState.NAVIGATING) {
                pathService.navState = status;
                if (pathService.lastState != status) {
                    pathService.lastState = status;
                    pathService.refreshTraffic();
                }
            }
        }
    }
}
