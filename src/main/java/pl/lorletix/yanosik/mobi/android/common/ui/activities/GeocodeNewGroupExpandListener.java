/*
 * Passes list group expand events to the activity, which records that the group at that position
 * is now expanded.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.widget.ExpandableListView;

class GeocodeNewGroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    final GeocodeNewActivity activity;

    GeocodeNewGroupExpandListener(final GeocodeNewActivity geocodeNewActivity) {
        this.activity = geocodeNewActivity;
    }

    @Override
    public void onGroupExpand(final int groupPosition) {
        activity.setGroupExpanded(groupPosition, true);
    }
}
