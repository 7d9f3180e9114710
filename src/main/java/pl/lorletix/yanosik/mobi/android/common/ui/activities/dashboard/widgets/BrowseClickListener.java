package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.view.View;

class BrowseClickListener implements View.OnClickListener {

    /**
     * Reference to the current widget view.
     */
    final StatisticsWidgetView widget;

    /**
     * Constructor.
     * 
     * @param widget StatisticsWidgetView instance
     */
    BrowseClickListener(StatisticsWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View view) {
        // Browsing lives in the widget; this listener only forwards the click.
        widget.openYanosik24Browse();
    }
}
