package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.view.View;

class OpenDialogClickListener implements View.OnClickListener {

    /**
     * Reference to the current widget view.
     */
    final StatisticsWidgetView widget;

    /**
     * Constructor.
     * 
     * @param widget StatisticsWidgetView instance
     */
    OpenDialogClickListener(StatisticsWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View v) {
        // Shows the same dialog instance that the authorize and cancel listeners later cancel, so
        // it must have been created on the widget first.
        widget.removeDeviceDialog.show();
    }
}
