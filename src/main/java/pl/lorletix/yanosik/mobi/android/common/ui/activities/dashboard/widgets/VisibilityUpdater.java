package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.view.View;

class VisibilityUpdater implements Runnable {

    /**
     * Reference to the current widget view.
     */
    final StatisticsWidgetView widget;

    /**
     * Visibility flag.
     */
    final boolean visible;

    /**
     * Constructor.
     * 
     * @param widget StatisticsWidgetView instance
     * @param visible visibility flag
     */
    VisibilityUpdater(StatisticsWidgetView widget, boolean visible) {
        this.widget = widget;
        this.visible = visible;
    }

    @Override
    public void run() {
        // Only obdNoConnectingContainer is toggled. GONE rather than INVISIBLE means the hidden
        // container takes no layout space.
        if (visible) {
            widget.obdNoConnectingContainer.setVisibility(View.VISIBLE);
        } else {
            widget.obdNoConnectingContainer.setVisibility(View.GONE);
        }
    }
}
