/*
 * The account activation screen. The user enters a code and submits it from the keyboard action or
 * onCreateAccount, which passes it to AccountService. The service is bound on each resume and
 * unbound on each pause, and activation is requested only while accountService is set. A shared
 * progress helper shows a spinner while activation is pending and hides it at once on empty input.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.biznes.services.account.AccountListener;
import pl.lorletix.yanosik.mobi.android.biznes.services.account.AccountService;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.AppActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ProgressDialogHelper;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.MessageDialog;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class AccountStartActivity extends AppActivity {
	/**
	 * This helper is static, so one progress helper is shared by every instance of this activity.
	 */
	static ProgressDialogHelper progressHelper = new ProgressDialogHelper();

	AccountService accountService;
	private EditText codeEdit;
	private ServiceConnection serviceConnection;
	AccountListener accountListener;

	public AccountStartActivity() {
		super();
		// The connection and listener are created once per instance and reused across every bind
		// and unbind cycle.
		serviceConnection = new AccountStartServiceConnection(this);
		accountListener = new AccountStartCallback(this);
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DebugLog.debug("AccountStartActivity OnCreate ");
		setContentView(R.layout.activity_account_start);

		codeEdit = (EditText) findViewById(R.id.accountStart_codeEdit);
		codeEdit.setImeOptions(EditorInfo.IME_ACTION_SEND);
		codeEdit.setOnEditorActionListener(new AccountStartEditorListener(this));

		// zamiana linkow na linki aktywne
		TextView infoTextView = (TextView) findViewById(R.id.accountStart_infoText);
		infoTextView.setMovementMethod(LinkMovementMethod.getInstance());
	}

	@Override
	protected void onResume() {
		super.onResume();

		DebugLog.debug("AccountStartActivity OnResume ");
		bindService(new Intent(this, AccountService.class), serviceConnection,
				Context.BIND_AUTO_CREATE);
	}

	@Override
	protected void onPause() {
		super.onPause();

		DebugLog.debug("AccountStartActivity OnPause ");

		// Unbinding is skipped while accountService is null. The listener is detached before the
		// connection is released.
		if (accountService != null) {
			accountService.removeListener(accountListener);

			try {
				unbindService(serviceConnection);
			} catch (IllegalArgumentException e) {
				DebugLog.error(e);
			}
			// This is cleared so that clicks do nothing until the service is set again.
			accountService = null;
		}
	}

	public void onCreateAccount(View v) {
		if (accountService != null) {
			progressHelper.showProgress(this);

			// Whitespace is trimmed, so input such as "  " becomes empty and shows the dialog
			// instead of starting activation.
			String code = codeEdit.getText().toString().trim();
			if (code.length() > 0)
				accountService.activate(code);
			else {
				progressHelper.hideProgress();
				
				String message = getString(R.string.account_start_enter_code);
				String title = getString(StringRes.app_name);
				
				MessageDialog md = new MessageDialog(this, message, title);
				md.show(2, 15);
			}
		}
	}

}
