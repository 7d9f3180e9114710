/*
 * Offers the export dialog when the activity has recent or favourite entries. When both lists are
 * empty, the groups are refreshed instead.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;

class GeocodeParrotClickListener implements View.OnClickListener {

    final GeocodeParrotActivity activity;

    GeocodeParrotClickListener(final GeocodeParrotActivity geocodeParrotActivity) {
        this.activity = geocodeParrotActivity;
    }

    @Override
    public void onClick(final View v) {
        // Both lists must be non-null here; a null list throws NullPointerException.
        if (activity.recentList.size() > 0 || activity.favouritesList.size() > 0) {
            activity.showExportDialog();
        } else {
            activity.refreshGroups();
        }
    }
}
