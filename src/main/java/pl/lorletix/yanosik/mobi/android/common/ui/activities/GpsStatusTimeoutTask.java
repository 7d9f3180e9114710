/*
 * Timer task that closes the GPS status screen with RESULT_OK once its checker reports satisfied;
 * otherwise a run only logs.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.app.Activity;

import java.util.TimerTask;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class GpsStatusTimeoutTask extends TimerTask {

	final GpsStatusActivity statusActivity;
	
	GpsStatusTimeoutTask(GpsStatusActivity statusActivity) {
		this.statusActivity = statusActivity;
	}

	@Override
	public void run() {
		DebugLog.debug("gpsVerificator");
		// A null checker counts as not satisfied, so the screen stays open; run executes on the
		// Timer thread, not the UI thread.
		if (statusActivity.gpsChecker != null && statusActivity.gpsChecker.isSatisfied()) {
			statusActivity.setResult(Activity.RESULT_OK);
			statusActivity.finish();
		}
	}
}
