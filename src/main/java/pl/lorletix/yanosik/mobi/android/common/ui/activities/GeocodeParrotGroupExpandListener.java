/*
 * Passes list group expand events to the activity, which marks the group at that position as
 * visible.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.widget.ExpandableListView;

class GeocodeParrotGroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    final GeocodeParrotActivity activity;

    GeocodeParrotGroupExpandListener(final GeocodeParrotActivity geocodeParrotActivity) {
        this.activity = geocodeParrotActivity;
    }

    @Override
    public void onGroupExpand(final int groupPosition) {
        activity.setGroupVisibility(groupPosition, true);
    }
}
