/*
 * Handles the widget-refresh broadcast for its DashboardService. It reads the widget type from a
 * serializable extra and asks the service to refresh that widget after a short delay.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class DashboardReceiver extends BroadcastReceiver {

    final DashboardService service;

    DashboardReceiver(DashboardService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals("pl.lorletix.yanosik.mobi.android.common.services.gamification.GamificationServiceReceiver")) {
            DashboardWidget2 type = (DashboardWidget2) intent.getSerializableExtra("extraWidgetType");
            DebugLog.debug("DashboardReceiver - DashboardService - " + type);
            // The refresh runs 50 ms later on the service handler, whose pending callbacks are
            // removed in onDestroy.
            service.handler.postDelayed(new WidgetRefreshRunnable(this, type), 50L);

            // Only an ordered broadcast can be aborted, and aborting it keeps receivers of lower
            // priority from getting it.
            if(isOrderedBroadcast())
                abortBroadcast();
        }
    }

}
