package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {

    /**
     * Reference to the current widget view.
     */
    final StatisticsWidgetView widget;

    /**
     * Constructor.
     * 
     * @param widget StatisticsWidgetView instance
     */
    CancelDialogClickListener(StatisticsWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View view) {
        // Cancels the dialog shared with the open and authorize listeners, which must already
        // exist on the widget.
        widget.removeDeviceDialog.cancel();
    }
}
