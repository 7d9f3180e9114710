/*
 * Runs on the worker thread that AppActivity.onPause starts: waits one second, then shows the
 * background alerts only if APP_BACKGROUND is still true.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import pl.lorletix.yanosik.mobi.android.common.services.background.BackgroundAlertsControl;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

class BackgroundNotifyTask implements Runnable {

	final AppActivity activity;

	BackgroundNotifyTask(AppActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			// An interrupt only ends the wait early; the check below still runs.
			Thread.sleep(1000);
		} catch (InterruptedException e) {

		}

		if (AppPreferences.getBoolean(PreferenceKey.APP_BACKGROUND)) {
			activity.sendBackgroundCommand(BackgroundAlertsControl.COMMAND_SHOW);
		}
	}
}
