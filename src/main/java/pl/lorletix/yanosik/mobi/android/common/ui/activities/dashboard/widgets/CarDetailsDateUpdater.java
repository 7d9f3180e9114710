/*
 * Runnable that writes a date string into the widget's insuranceText view when run, so the text
 * can be set later by whatever runs it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class CarDetailsDateUpdater implements Runnable {
    final CarDetailsWidgetView widget;
    final String value;

    CarDetailsDateUpdater(CarDetailsWidgetView view, String value) {
        widget = view;
        this.value = value;
    }

    /**
     * value must not be null, because equals is called on it and a null value would throw
     * NullPointerException.
     */
    @Override
    public void run() {
        // An empty value shows the format text in place of a date.
        if (value.equals("")) {
            widget.insuranceText.setText(StringRes.car_details_date_format);
        } else {
            widget.insuranceText.setText(value);
        }
    }
}
