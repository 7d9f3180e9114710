/*
 * Handles taps on destination list entries. The tapped child is read from the activity's results
 * adapter by group and child position, then passed with those positions to onItemClicked. The
 * activity is reached through the service connection that created this listener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;
import android.widget.ExpandableListView;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;

class GeocodeNewChildClickListener implements ExpandableListView.OnChildClickListener {

    final GeocodeNewServiceConnection connection;

    GeocodeNewChildClickListener(final GeocodeNewServiceConnection geocodeNewServiceConnection) {
        this.connection = geocodeNewServiceConnection;
    }

    @Override
    public boolean onChildClick(final ExpandableListView parent, final View v,
                                final int groupPosition, final int childPosition, final long id) {
        // The cast assumes every child the adapter returns is a GeocodeDescription.
        GeocodeDescription description = (GeocodeDescription) connection.activity.resultsAdapter.getChild(groupPosition, childPosition);
        connection.activity.onItemClicked(groupPosition, childPosition, description);
        // Returning true tells the list the child click was handled.
        return true;
    }
}
