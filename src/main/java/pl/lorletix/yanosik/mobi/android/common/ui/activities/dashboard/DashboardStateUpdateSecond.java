package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;

/**
 * Does the same work as DashboardStateUpdate: it scrolls to the given widget when run.
 */
class DashboardStateUpdateSecond implements Runnable {

    final DashboardControl control;
    final DashboardWidget2 state;

    DashboardStateUpdateSecond(DashboardControl dashboardControl, DashboardWidget2 dashboardWidget2) {
        this.control = dashboardControl;
        this.state = dashboardWidget2;
    }

    @Override
    public void run() {
        this.control.scrollToWidget(this.state);
    }
}
