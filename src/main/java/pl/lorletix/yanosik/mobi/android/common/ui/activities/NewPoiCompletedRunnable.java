/*
 * Runnable that reports a completed new POI with a long toast, sends a local FINISH_ACTIVITY
 * broadcast, and finishes the activity.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.Intent;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class NewPoiCompletedRunnable implements Runnable {
	
	final NewPoiActivity newPoiActivity;
	
	NewPoiCompletedRunnable(NewPoiActivity newPoiActivity) {
		this.newPoiActivity = newPoiActivity;
	}

	@Override
	public void run() {
		Toast.makeText(newPoiActivity, StringRes.new_poi_completed, Toast.LENGTH_LONG).show();
	
		Intent finishedIntent = new Intent("pl.lorletix.yanosik.mobi.android.FINISH_ACTIVITY");
		// LocalBroadcastManager delivers only to receivers inside this app registered for that
		// action; the broadcast is sent before finish.
		android.support.v4.content.LocalBroadcastManager.getInstance(newPoiActivity).sendBroadcast(finishedIntent);
		newPoiActivity.finish();
	}
}
