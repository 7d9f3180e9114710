/*
 * Click handler on the account status screen. It opens the account start screen and finishes the
 * status activity, so that activity is gone from the back stack.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.content.Intent;
import android.view.View;

class AccountStatusClickListener implements View.OnClickListener {

	final AccountStatusActivity activity;
	
	AccountStatusClickListener(AccountStatusActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, AccountStartActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
