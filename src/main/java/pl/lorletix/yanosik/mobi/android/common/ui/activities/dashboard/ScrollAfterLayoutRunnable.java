/*
 * Holds the control and the target widget given at construction. Each run passes them to
 * scrollToWidget, so the scroll target is the one chosen when the runnable was made.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;

/**
 * Defers scrolling to the given widget until the runnable is executed.
 */
class ScrollAfterLayoutRunnable implements Runnable {

    final DashboardControl control;
    /**
     * Fixed at construction; later changes to the selected widget do not affect a pending run.
     */
    final DashboardWidget2 state;

    ScrollAfterLayoutRunnable(DashboardControl dashboardControl, DashboardWidget2 dashboardWidget2) {
        this.control = dashboardControl;
        this.state = dashboardWidget2;
    }

    @Override
    public void run() {
        this.control.scrollToWidget(this.state);
    }
}
