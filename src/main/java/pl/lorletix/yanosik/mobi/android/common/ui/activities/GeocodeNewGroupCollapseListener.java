/*
 * Passes list group collapse events to the activity, which records that the group at that position
 * is no longer expanded.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.widget.ExpandableListView;

class GeocodeNewGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {

    final GeocodeNewActivity activity;

    GeocodeNewGroupCollapseListener(final GeocodeNewActivity geocodeNewActivity) {
        this.activity = geocodeNewActivity;
    }

    @Override
    public void onGroupCollapse(final int groupPosition) {
        activity.setGroupExpanded(groupPosition, false);
    }
}
