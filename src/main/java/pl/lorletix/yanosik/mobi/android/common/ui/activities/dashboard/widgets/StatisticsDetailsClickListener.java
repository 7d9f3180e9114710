/*
 * Creates the chart dialog on the first click, keeps it on the widget and shows it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.dashboard.model.StatisticsWidgetModel;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.ChartDialog;

class StatisticsDetailsClickListener implements View.OnClickListener {

    private final StatisticsWidgetView widget;

    StatisticsDetailsClickListener(final StatisticsWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(final View v) {
        if (widget.obdInfoDialog == null) {
            widget.obdInfoDialog = new ChartDialog(widget.getContext());
        }
        // The model is set on each click, so a reused dialog gets current data. The widget's info
        // must be a StatisticsWidgetModel or the cast fails.
        widget.obdInfoDialog.setModel((StatisticsWidgetModel) widget.getInfo());
        widget.obdInfoDialog.show();
    }
}
