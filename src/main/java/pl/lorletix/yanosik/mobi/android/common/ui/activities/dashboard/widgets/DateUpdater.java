package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class DateUpdater implements Runnable {

    /**
     * Reference to the current widget view.
     */
    final CarDetailsWidgetView widget;

    /**
     * Date to set.
     */
    final String date;

    /**
     * Constructor.
     * 
     * @param widget CarDetailsWidgetView instance
     * @param time time in String format
     */
    DateUpdater(CarDetailsWidgetView widget, String time) {
        this.widget = widget;
        this.date = time;
    }

    @Override
    public void run() {
        // An empty date shows the format resource as a placeholder. A null date throws
        // NullPointerException here.
        if (date.equals("")) {
            widget.inspectionText.setText(StringRes.car_details_date_format);
        } else {
            widget.inspectionText.setText(date);
        }
    }
}
