/*
 * Close button handler for the highway info screen: stops the auto-close timer, deletes all
 * highway records for the "highway_out" type, then finishes the activity.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class HighwayInfoCloseClickListener implements View.OnClickListener {
	
	final HighwayInfoActivity highwayActivity;
	
	HighwayInfoCloseClickListener(HighwayInfoActivity highwayActivity) {
		this.highwayActivity = highwayActivity;
	}

	@Override
	public void onClick(View v) {
		// Cancelling and clearing the timer first keeps a pending timer task from firing after the
		// screen is closed by hand.
		if (this.highwayActivity.closeTimer != null) {
			this.highwayActivity.closeTimer.cancel();
			this.highwayActivity.closeTimer = null;
		}
		
		// highwayType must be non-null here, since equals is called on it.
		if (this.highwayActivity.highwayType.equals("highway_out")) {
			DebugLog.debug("SURVEY highwayDatabaseHandler.removeAll() closeButton;");
			this.highwayActivity.highwayManager.deleteAll();
		}
		
		this.highwayActivity.finish();
	}
}
