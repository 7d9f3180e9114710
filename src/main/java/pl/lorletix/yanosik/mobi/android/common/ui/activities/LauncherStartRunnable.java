/*
 * Delayed start step that calls launchTarget unless launched is already set, so it does not start
 * the target twice.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

class LauncherStartRunnable implements Runnable {

	final LauncherActivity launcher;

	LauncherStartRunnable(LauncherActivity launcherActivity) {
		this.launcher = launcherActivity;
	}

	@Override
	public void run() {
		if (!launcher.launched) {
			launcher.launchTarget();
		}
	}
}
