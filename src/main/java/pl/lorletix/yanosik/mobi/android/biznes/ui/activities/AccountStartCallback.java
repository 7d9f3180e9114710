package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import pl.lorletix.yanosik.mobi.android.biznes.services.account.AccountListener;

/**
 * Receives activation results from the account service and passes each one to the activity's UI
 * thread through runOnUiThread. Success closes the activity, and failure shows the service's
 * message.
 */
class AccountStartCallback implements AccountListener {

	final AccountStartActivity activity;
	
	AccountStartCallback(AccountStartActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onActivated() {
		this.activity.runOnUiThread(new AccountCreatedRunnable(AccountStartCallback.this));
	}

	@Override
	public void onActivationError(String message) {
		this.activity.runOnUiThread(new AccountFailedRunnable(AccountStartCallback.this, message));
	}

}
