/*
 * Timer task that auto-closes the highway info screen: for the "highway_out" type it first deletes
 * all highway records, then finishes the activity.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import java.util.TimerTask;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class HighwayInfoTimeoutTask extends TimerTask {
	
	final HighwayInfoActivity highwayActivity;
	
	HighwayInfoTimeoutTask(HighwayInfoActivity highwayActivity) {
		this.highwayActivity = highwayActivity;
	}

	@Override
	public void run() {
		if (highwayActivity.highwayType.equals("highway_out")) {
			DebugLog.debug("SURVEY highwayDatabaseHandler.removeAll() timer");
			this.highwayActivity.highwayManager.deleteAll();
		}
		
		// This runs on the Timer thread, so deleteAll and finish are called off the UI thread.
		highwayActivity.finish();
	}
}
