package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.text.Html;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;

class ConnectionStatusUpdater implements Runnable {

    /**
     * Reference to the current widget view.
     */
    final StatisticsWidgetView widget;

    /**
     * Flag describing if connection is in progress.
     */
    final boolean inProgress;

    /**
     * Progress message.
     */
    final String message;

    /**
     * Constructor.
     * 
     * @param widget StatisticsWidgetView instance
     * @param inProgress flag describing in progress state
     * @param message status message
     */
    ConnectionStatusUpdater(StatisticsWidgetView widget, boolean inProgress, String message) {
        this.widget = widget;
        this.inProgress = inProgress;
        this.message = message;
    }

    @Override
    public void run() {
        if (inProgress) {
            widget.obdInfoContainer.setVisibility(View.VISIBLE);
            // An empty message falls back to the default in-progress text. A null message throws
            // NullPointerException here, so pass an empty string to get the default.
            if (message.length() == 0) {
                widget.obdInfoText.setText(Html.fromHtml(MainApplication.getContext().getResources()
                        .getString(StringRes.obd_widget_obd_connection_in_progress)));
            } else {
                // The message is parsed as HTML, so markup in it is rendered and a literal < needs
                // escaping.
                widget.obdInfoText.setText(Html.fromHtml(message));
            }
        } else {
            // When not in progress, only the container is hidden and the last text stays set.
            widget.obdInfoContainer.setVisibility(View.GONE);
        }
    }
}
