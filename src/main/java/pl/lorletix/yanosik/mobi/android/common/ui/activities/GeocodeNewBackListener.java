package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;

class GeocodeNewBackListener implements View.OnClickListener {

    final GeocodeNewActivity activity;

    GeocodeNewBackListener(final GeocodeNewActivity geocodeNewActivity) {
        this.activity = geocodeNewActivity;
    }

    @Override
    public void onClick(final View v) {
        // If either list is null, the screen just finishes.
        if (activity.historyItems == null || activity.favouriteItems == null) {
            activity.finish();
        } else {
            // If there is any history or favourite item, the export dialog is offered. If both
            // lists are empty, the sections are refreshed instead and the activity stays open.
            if (activity.historyItems.size() > 0 || activity.favouriteItems.size() > 0) {
                activity.showExportDialog();
                activity.updateExportButtonLabel();
            } else {
                activity.refreshSections();
            }
        }
    }
}
