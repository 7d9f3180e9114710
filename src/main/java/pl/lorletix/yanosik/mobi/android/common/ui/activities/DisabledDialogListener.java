/*
 * Close button of the subscription-disabled dialog: stops the recording service, clears
 * subscriptionPending, then calls closeApp, which finishes this activity whether or not it is the
 * task root.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.DialogInterface;

import pl.lorletix.yanosik.mobi.android.common.services.dvr.RecordServiceLauncher;

class DisabledDialogListener implements DialogInterface.OnClickListener {

	final AppActivity activity;

	DisabledDialogListener(AppActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		RecordServiceLauncher.stopRecordService();
		AppActivity.subscriptionPending = false;
		activity.closeApp();
	}
}
