/*
 * Close button of the buy-subscription dialog: stops the recording service, calls closeApp and
 * clears subscriptionPending; the DelayedCloseTask posted with the dialog still runs afterwards.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.DialogInterface;

import pl.lorletix.yanosik.mobi.android.common.services.dvr.RecordServiceLauncher;

class SubscriptionCancelListener implements DialogInterface.OnClickListener {

	final AppActivity activity;

	SubscriptionCancelListener(AppActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		RecordServiceLauncher.stopRecordService();
		activity.closeApp();
		AppActivity.subscriptionPending = false;
	}
}
