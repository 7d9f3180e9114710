/*
 * TimerTask that requestWidgetRefresh uses for delayed refreshes. When the timer fires, it starts
 * DashboardService on the timer's thread with the refresh action and the widget type id, and
 * onStartCommand turns these into a refresh.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard;

import android.content.Intent;

import java.util.TimerTask;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;

final class WidgetRefreshTask extends TimerTask {

    final DashboardWidget2 type;

    WidgetRefreshTask(DashboardWidget2 type) {
        this.type = type;
    }

    @Override
    public void run() {
        Intent intent = new Intent(MainApplication.getContext(), DashboardService.class);
        intent.setAction("pl.lorletix.yanosik.mobi.android.common.services.gamification.GamificationServiceReceiver");
        intent.putExtra("extraWidgetType", type.getId());
        MainApplication.getContext().startService(intent);
    }
}
