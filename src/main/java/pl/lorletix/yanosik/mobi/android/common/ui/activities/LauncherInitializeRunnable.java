/*
 * Runnable that initializes the application and then posts LauncherStartRunnable with a delay
 * equal to the time initialization took.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class LauncherInitializeRunnable implements Runnable {
	
	final LauncherActivity launcher;

	LauncherInitializeRunnable(LauncherActivity launcherActivity) {
		this.launcher = launcherActivity;
	}

	@Override
	public void run() {
		// Skipped entirely once a target has been launched.
		if (!launcher.launched) {
			long s = System.currentTimeMillis();
			launcher.initializeApp();
			long m = System.currentTimeMillis();
			// The delay equals the initialization time: if initializeApp takes 300 ms, the start
			// is posted 300 ms later.
			launcher.handler.postDelayed(launcher.startRunnable, m - s);

			DebugLog.debug("StartupTime: SplashScreenActivity: initialize: " + (m - s) + "; finish :" + (System.currentTimeMillis() - m));
		}
	}
}
