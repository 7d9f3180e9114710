/*
 * Navigation button handler whose action depends on the current NaviInfoManager.info event. During
 * RECALCULATE it skips a checkpoint; during any other event except NONE it stops navigation and
 * resets the turn-lane state; otherwise it opens the destination search screen.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationController;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviActionType;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfo2;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfoManager;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.GeocodeNewActivity;

class NavigationToggleClickListener implements View.OnClickListener {
    final MapController listener;

    @Override
    public void onClick(View view) {
        NaviInfo2 info = NaviInfoManager.info;
        // A null info is handled like NONE and leads to the search screen.
        if (info != null && info.getEventType() != NaviActionType.NONE)
            if (info.getEventType() == NaviActionType.RECALCULATE)
                NavigationController.skipCheckpoint();
            else {
                NavigationController.stopNavigation();
                // turnLaneState is reset only when navigation is stopped, not when a checkpoint is
                // skipped.
                listener.turnLaneState.reset();
            }
        else {
            Intent intent = new Intent(listener.activity, GeocodeNewActivity.class);
            // Opened for a result under request code 63234, the same code
            // StartActivityClickListener uses.
            listener.activity.startActivityForResult(intent, 63234);
        }
    }

    NavigationToggleClickListener(MapController listener) {
        super();
        this.listener = listener;
    }
}
