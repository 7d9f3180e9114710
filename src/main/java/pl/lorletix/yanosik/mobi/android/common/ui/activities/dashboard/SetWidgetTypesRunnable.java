/*
 * Defers a call to the control's updateWidgets with the widget type array captured at
 * construction. The array is held by reference, so changes made before run are seen.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;

class SetWidgetTypesRunnable implements Runnable {
    final DashboardControl control;
    final DashboardWidget2[] widgetTypes;

    SetWidgetTypesRunnable(DashboardControl dashboardControl, DashboardWidget2[] widgetTypeArr) {
        this.control = dashboardControl;
        this.widgetTypes = widgetTypeArr;
    }

    public void run() {
        this.control.updateWidgets(this.widgetTypes);
    }
}
