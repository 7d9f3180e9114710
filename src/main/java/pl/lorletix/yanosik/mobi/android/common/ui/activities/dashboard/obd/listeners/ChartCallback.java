package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd.listeners;

/**
 * Asks the chart to redraw or to drop what it shows.
 */
public interface ChartCallback {

    void refresh();

    void clear();
}
