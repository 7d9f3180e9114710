/*
 * Passes list group collapse events to the activity, which marks the group at that position as not
 * visible.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.widget.ExpandableListView;

class GeocodeParrotGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {

    final GeocodeParrotActivity activity;

    GeocodeParrotGroupCollapseListener(final GeocodeParrotActivity geocodeParrotActivity) {
        this.activity = geocodeParrotActivity;
    }

    @Override
    public void onGroupCollapse(final int groupPosition) {
        activity.setGroupVisibility(groupPosition, false);
    }
}
