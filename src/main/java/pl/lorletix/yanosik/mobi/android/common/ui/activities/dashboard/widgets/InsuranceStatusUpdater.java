package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.text.Html;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class InsuranceStatusUpdater implements Runnable {

    /**
     * Reference to the current widget view.
     */
    final CarDetailsWidgetView widget;

    /**
     * Flag describing if the insurance status is visible.
     */
    final boolean visible;

    /**
     * Amount of days till insurance expires.
     */
    final long daysLeft;

    /**
     * Constructor.
     * 
     * @param widget CarDetailsWidgetView instance
     * @param visible flag describing visibility of insurance status line
     * @param daysLeft amount of days till insurance expires
     */
    InsuranceStatusUpdater(CarDetailsWidgetView widget, boolean visible, long daysLeft) {
        this.widget = widget;
        this.visible = visible;
        this.daysLeft = daysLeft;
    }

    @Override
    public void run() {
        if (visible) {
            widget.insuranceWarningContainer.setVisibility(View.VISIBLE);
            // Only 1 to 14 days get the nearly-outdated text. Above 14 the container shows but
            // keeps whatever text it had before.
            if (daysLeft <= 14 && daysLeft > 0) {
                widget.insuranceWarning.setText(Html.fromHtml(widget.getContext().getResources()
                        .getString(StringRes.car_details_insurance_nearly_outdated, daysLeft)));
            }

            if (daysLeft == 0) {
                widget.insuranceWarning.setText(Html.fromHtml(widget.getContext().getResources()
                        .getString(StringRes.car_details_insurance_just_outdated)));
            }

            // A negative count is shown as positive, e.g. -3 prints 3 in the outdated message.
            if (daysLeft < 0) {
                widget.insuranceWarning.setText(Html.fromHtml(widget.getContext().getResources()
                        .getString(StringRes.car_details_insurance_outdated, Math.abs(daysLeft))));
            }
        } else {
            widget.insuranceWarningContainer.setVisibility(View.GONE);
        }
        // Runs in both branches so the card always follows this line's visibility.
        widget.updateWarningVisibility(visible);
    }
}
