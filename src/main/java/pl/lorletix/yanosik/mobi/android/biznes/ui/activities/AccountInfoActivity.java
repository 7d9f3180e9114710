/*
 * A settings screen that shows the account's last phone number and current login, read from static
 * fields when the activity is created.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.os.Bundle;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.biznes.services.account.AccountServiceController;
import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class AccountInfoActivity extends SettingsBaseActivity {
	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_info);

		setTitle(StringRes.menu_login_info);

		// Both values are read only in onCreate, so later changes to these static fields do not
		// appear until the activity is recreated.
		String number = AccountServiceController.lastPhoneNumber;
		String login = Activation.currentLogin; 
		
		TextView phoneNumberView = (TextView) findViewById(R.id.controlPanel_mainWindow);
		phoneNumberView.setText(number);

		TextView id_user = (TextView) findViewById(R.id.accountInfo_idValue);
		id_user.setText(login);
	}
}
