/*
 * Service connection for the guides list screen: on binding it stores the navigation service and
 * its navigator in the activity, then shows the navigator's checkpoints when the navigator is
 * active and navigation is under way. An inactive or missing navigator only logs a warning, and
 * disconnection leaves the stored references in place.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.NaviBinder;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationState;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class GuidesListServiceConnection implements ServiceConnection {
	
	final GuidesListActivity guidesActivity;
	
	GuidesListServiceConnection(GuidesListActivity guidesActivity) {
		this.guidesActivity = guidesActivity;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		DebugLog.info("GuidesListActivity - onServiceConnected");
			
		// The binder is cast to NaviBinder without a check, so a binder of any other type throws
		// ClassCastException here.
		guidesActivity.naviService = ((NaviBinder) service).getService();
		
		guidesActivity.checkpointManager = guidesActivity.naviService.getNavigator();
		
		if ((guidesActivity.checkpointManager != null)
				&& guidesActivity.checkpointManager.isActive()) {
			// Checkpoints are shown only when the list is non-null and non-empty and the state is
			// NAVIGATING; an active navigator in any other state shows nothing and logs nothing.
			if (guidesActivity.checkpointManager.getCheckpoints() != null && 
					guidesActivity.checkpointManager.getCheckpoints().size() != 0 
					&& this.guidesActivity.naviService.getState() == NavigationState.NAVIGATING) {
				guidesActivity.showCheckpoints(this.guidesActivity.checkpointManager.getCheckpoints());
			}
		} else {
			DebugLog.warning("GuidesListActivity - routeService inactive");
		}
	}
	
	@Override
	public void onServiceDisconnected(ComponentName name) {
		// nothing to do
	}
}
