package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.text.Html;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class InspectionStatusUpdater implements Runnable {

    /**
     * Reference to the current widget view.
     */
    final CarDetailsWidgetView widget;

    /**
     * Flag describing if the inspection line is visible and needed.
     */
    final boolean visible;

    /**
     * Number of days left until inspection outdates.
     */
    final long daysLeft;

    /**
     * Constructor.
     * 
     * @param widget CarDetailsWidgetView instance
     * @param visible flag describing visibility
     * @param daysLeft amount of days
     */
    InspectionStatusUpdater(CarDetailsWidgetView widget, boolean visible, long daysLeft) {
        this.widget = widget;
        this.visible = visible;
        this.daysLeft = daysLeft;
    }

    @Override
    public void run() {
        if (visible) {
            widget.inspectionWarningContainer.setVisibility(View.VISIBLE);
            // Only 1 to 14 days get the nearly-outdated text. For more days the container shows
            // with its previous text unchanged.
            if (daysLeft <= 14 && daysLeft > 0) {
                widget.inspectionWarning.setText(Html.fromHtml(widget.getContext().getResources()
                        .getString(StringRes.car_details_inspection_nearly_outdated, daysLeft)));
            }

            if (daysLeft == 0) {
                widget.inspectionWarning.setText(Html.fromHtml(widget.getContext().getResources()
                        .getString(StringRes.car_details_inspection_just_outdated)));
            }

            // Past-due days are printed as a positive number, e.g. -10 becomes 10.
            if (daysLeft < 0) {
                widget.inspectionWarning.setText(Html.fromHtml(widget.getContext().getResources()
                        .getString(StringRes.car_details_inspection_outdated, Math.abs(daysLeft))));
            }
        } else {
            widget.inspectionWarningContainer.setVisibility(View.GONE);
        }
        // Called for both visible and hidden, so the card state tracks this line.
        widget.updateWarningVisibility(visible);
    }
}
