/*
 * Runnable posted by DashboardReceiver that asks the receiver's service to refresh the widget of
 * one type.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;

class WidgetRefreshRunnable implements Runnable {

    final DashboardReceiver receiver;
    final DashboardWidget2 type;

    WidgetRefreshRunnable(DashboardReceiver receiver, DashboardWidget2 type) {
        this.receiver = receiver;
        this.type = type;
    }

    @Override
    public void run() {
        receiver.service.refreshWidget(type);
    }

}
