/*
 * A Runnable so it can be posted to the UI thread. Each run sets the text and progress views of
 * the car details widget to opposite visibilities.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.view.View;

/**
 * Keeps exactly one of the inspection date and its progress shown; hide shows the progress.
 */
class InspectionVisibilityUpdater implements Runnable {
    final CarDetailsWidgetView widget;
    final boolean hide;

    InspectionVisibilityUpdater(CarDetailsWidgetView view, boolean hide) {
        widget = view;
        this.hide = hide;
    }

    @Override
    public void run() {
        // With hide true the text is GONE and the progress is VISIBLE; with hide false it is the
        // reverse.
        widget.inspectionText.setVisibility(hide ? View.GONE : View.VISIBLE);
        widget.inspectionProgress.setVisibility(hide ? View.VISIBLE : View.GONE);
    }
}
