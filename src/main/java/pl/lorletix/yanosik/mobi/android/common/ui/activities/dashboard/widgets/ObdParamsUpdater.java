package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardItem;

class ObdParamsUpdater implements Runnable  {

    /**
     * Reference to the current widget view.
     */
    final StatisticsWidgetView widget;

    /**
     * List of OBD params.
     */
    final List<DashboardItem> items;

    /**
     * Constructor.
     * 
     * @param widget StatisticsWidgetView instance
     * @param items list of OBD params
     */
    ObdParamsUpdater(StatisticsWidgetView widget, List<DashboardItem> items) {
        this.widget = widget;
        this.items = items;
    }

    @Override
    public void run() {
        // Tiles are updated one by one in list order. An empty list changes nothing and a null
        // list throws.
        for (final DashboardItem tile : items) {
            widget.updateObdTile(tile);
        }
    }
}
