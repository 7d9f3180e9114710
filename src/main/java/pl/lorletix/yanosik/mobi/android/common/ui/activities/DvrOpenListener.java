/*
 * Yes button of the buy-subscription dialog: launches the app for dvrPaymentsPackage, then stops
 * the recording service, calls closeApp and clears subscriptionPending.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.DialogInterface;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.services.dvr.RecordServiceLauncher;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class DvrOpenListener implements DialogInterface.OnClickListener {

	final AppActivity activity;

	DvrOpenListener(AppActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			Intent intent = activity.getPackageManager()
					.getLaunchIntentForPackage(AppActivity.dvrPaymentsPackage);
			activity.startActivity(intent);
			RecordServiceLauncher.stopRecordService();
			activity.closeApp();
			AppActivity.subscriptionPending = false;
		} catch (Exception e) {
			DebugLog.error(e);
		}
	}
}
