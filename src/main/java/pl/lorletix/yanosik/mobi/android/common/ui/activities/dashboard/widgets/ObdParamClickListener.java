/*
 * Click listener bound to one dashboard tile's model; a tap opens ObdStatisticsActivity with that
 * model's type as an extra.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardItem;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd.ObdStatisticsActivity;

class ObdParamClickListener implements View.OnClickListener {

    /**
     * Reference to the current widget view.
     */
    final StatisticsWidgetView widget;

    /**
     * Reference to the model.
     */
    final DashboardItem model;

    /**
     * Constructor.
     * 
     * @param widget StatisticsWidgetView instance
     * @param model the model
     */
    ObdParamClickListener(StatisticsWidgetView widget, DashboardItem model) {
        this.widget = widget;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // The activity is started from the widget's context with no task flags.
        final Intent intent = new Intent(widget.getContext(), ObdStatisticsActivity.class);
        // The extra key is the fully qualified string shown, and the receiving activity must read
        // the same key. The model is fixed at construction, so each tile needs its own listener.
        intent.putExtra("pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.ObdParamType", model.getType());
        widget.getContext().startActivity(intent);
    }
}
