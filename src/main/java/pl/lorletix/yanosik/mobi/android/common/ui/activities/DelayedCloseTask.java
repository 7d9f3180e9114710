/*
 * Posted by showSubscriptionDialog to run 15 seconds later: stops the recording service, calls
 * closeApplication (which acts only on the task root) and clears subscriptionPending.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import pl.lorletix.yanosik.mobi.android.common.services.dvr.RecordServiceLauncher;

class DelayedCloseTask implements Runnable {

	final AppActivity activity;

	DelayedCloseTask(AppActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		RecordServiceLauncher.stopRecordService();
		activity.closeApplication();
		AppActivity.subscriptionPending = false;
	}
}
