/*
 * Works like the inspection updater, for the insurance views: hide true shows the progress and
 * removes the date, and false does the opposite.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.view.View;

/**
 * Keeps exactly one of the insurance date and its progress shown; GONE also frees the layout
 * space.
 */
class InsuranceVisibilityUpdater implements Runnable {
    final CarDetailsWidgetView widget;
    final boolean hide;

    InsuranceVisibilityUpdater(CarDetailsWidgetView view, boolean hide) {
        widget = view;
        this.hide = hide;
    }

    @Override
    public void run() {
        // Text and progress are always set together in one run, so the two are never shown at the
        // same time.
        widget.insuranceText.setVisibility(hide ? View.GONE : View.VISIBLE);
        widget.insuranceProgress.setVisibility(hide ? View.VISIBLE : View.GONE);
    }
}
