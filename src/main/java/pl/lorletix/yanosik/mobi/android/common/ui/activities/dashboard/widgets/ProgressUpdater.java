package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.ui.views.DistanceUnit;

class ProgressUpdater implements Runnable {

    /**
     * Reference to the current widget view.
     */
    final StatisticsWidgetView widget;

    /**
     * Flag describing if the progress bar is visible.
     */
    final boolean loading;

    /**
     * Distance unit instance.
     */
    final DistanceUnit unit;

    /**
     * Constructor.
     * 
     * @param widget StatisticsWidgetView instance
     * @param loading visibility of progress bar
     * @param unit distance unit
     */
    ProgressUpdater(StatisticsWidgetView widget, boolean loading, DistanceUnit unit) {
        this.widget = widget;
        this.loading = loading;
        this.unit = unit;
    }

    @Override
    public void run() {
        widget.setLoading(loading);

        // Only KILOMETERS and OBD set a text. Any other unit leaves the previous progress text in
        // place, and a null unit throws NullPointerException at this switch.
        switch (unit) {
            case KILOMETERS:
                widget.setProgressText(StringRes.user_info_statistics_progress_text);
                break;
            case OBD:
                widget.setProgressText(StringRes.user_info_statistics_obd_text);
                break;
        }
    }
}
