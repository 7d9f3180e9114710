/*
 * Opens the details screen for a clicked route. It reads the item at the click position from the
 * activity's shared items list. It acts only on AutostopRouteItem rows, so header rows are
 * ignored, and it passes the route under the "track" extra.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop.items.AutostopRouteItem;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop.items.TrackListItem;

class TrackItemClickListener implements AdapterView.OnItemClickListener {

    final AutostopTracksActivity activity;

    TrackItemClickListener(AutostopTracksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            final int position, long id) {
        // The position indexes the same list the adapter shows, which keeps the click and the row
        // in step.
        TrackListItem activeItem = activity.items.get(position);
        if (activeItem instanceof AutostopRouteItem) {
            Intent intent = new Intent(activity, AutostopTrackDetailsActivity.class);
            AutostopRouteItem item = (AutostopRouteItem) activeItem;
            intent.putExtra("track", item.route);
            activity.startActivity(intent);
            // Runs after startActivity, so the transition applies to the details screen being
            // opened.
            ActivityHelper.transitionForward(activity);
        }
    }
}
