/*
 * Stores the control and target widget when created and calls scrollToWidget with them on every
 * run. A runnable posted twice scrolls twice.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;

/**
 * Does the same work as ScrollAfterLayoutRunnable: it scrolls to the given widget when run.
 */
class ScrollAfterWidgetsAddedRunnable implements Runnable {

    final DashboardControl control;
    /**
     * Fixed at construction, so later changes to which widget is selected do not affect a pending
     * run.
     */
    final DashboardWidget2 state;

    ScrollAfterWidgetsAddedRunnable(DashboardControl dashboardControl, DashboardWidget2 dashboardWidget2) {
        this.control = dashboardControl;
        this.state = dashboardWidget2;
    }

    @Override
    public void run() {
        this.control.scrollToWidget(this.state);
    }
}
