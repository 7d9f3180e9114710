/*
 * Opens the dashboard child screen for a fixed request data constant, tagged with this widget's
 * type.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.DashboardRequestData;

class VitayActivateClickListener implements View.OnClickListener {

    private final OrlenVitayWidgetView widget;

    VitayActivateClickListener(final OrlenVitayWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(final View v) {
        // The widget type comes from the widget's current info object. No extra data is passed,
        // since the last argument is null.
        DashboardActivity.startChildActivity(widget.getContext(), DashboardRequestData.ORLEN_VITAY, widget.getInfo().getWidgetType(), null);
    }
}
