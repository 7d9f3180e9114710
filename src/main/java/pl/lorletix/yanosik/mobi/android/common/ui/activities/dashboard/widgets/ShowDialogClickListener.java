package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Context;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.dialog.TrackChooserDialog;

class ShowDialogClickListener implements View.OnClickListener {

    /**
     * Reference to the current widget view.
     */
    final StatisticsWidgetView widget;

    /**
     * Context required by dialog.
     */
    final Context context;

    /**
     * Constructor.
     * 
     * @param widget StatisticsWidgetView instance
     * @param context context of the dialog
     */
    ShowDialogClickListener(StatisticsWidgetView widget, Context context) {
        this.widget = widget;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The dialog is created once and kept on the widget, so later clicks reuse it and its
        // listener. The context given here is used only on the first click.
        if (widget.obdPairDialog == null) {
            widget.obdPairDialog = new TrackChooserDialog(context);
            widget.obdPairDialog.setListener(widget);
        }
        widget.obdPairDialog.show();
    }
};
