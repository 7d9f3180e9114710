/*
 * Runs on the UI thread once the account is activated. It reports RESULT_OK to whatever started
 * the account start screen, closes that screen and hides the shared progress indicator.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class AccountCreatedRunnable implements Runnable {

	final AccountStartCallback callback;
	
	AccountCreatedRunnable(AccountStartCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void run() {
		DebugLog.debug("AccountStartActivity Account Created ");
		callback.activity.setResult(AccountStartActivity.RESULT_OK);
		callback.activity.finish();
		AccountStartActivity.progressHelper.hideProgress();
	}

}
