/*
 * Asks each child of the widget container whose tag is a CardWidgetView to refresh; children with
 * other tags or no tag are skipped.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets.CardWidgetView;

class RefreshCardsRunnable implements Runnable {
    final DashboardControl control;

    RefreshCardsRunnable(DashboardControl dashboardControl) {
        this.control = dashboardControl;
    }

    public void run() {
        // The child count is read again on each pass of the loop.
        for (int i = 0; i < this.control.widgetContainer.getChildCount(); i++) {
            Object tag = this.control.widgetContainer.getChildAt(i).getTag();
            if (tag instanceof CardWidgetView) {
                ((CardWidgetView) tag).refresh();
            }
        }
    }
}
