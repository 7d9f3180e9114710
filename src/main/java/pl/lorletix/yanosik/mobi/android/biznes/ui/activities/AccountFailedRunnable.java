/*
 * Runs on the UI thread after activation fails. It hides the shared progress indicator and, when
 * the listener supplied a message, shows that message in a dialog titled with the app name.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import pl.lorletix.yanosik.mobi.android.common.ui.dialog.MessageDialog;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class AccountFailedRunnable implements Runnable {

	final AccountStartCallback callback;
	final String message;
	
	AccountFailedRunnable(AccountStartCallback callback, String message) {
		this.callback = callback;
		this.message = message;
	}
	
	@Override
	public void run() {
		DebugLog.debug("AccountStartActivity AccountFailed ");
		AccountStartActivity.progressHelper.hideProgress();
		// A null or empty message only hides the progress. Unlike the success path, the activity
		// is not finished here.
		if ( message != null && !message.equals("") ) {
			new MessageDialog(
				callback.activity, 
				message,
				callback.activity.getString(StringRes.app_name)
			).show(2, 15);
		}
	}

}
