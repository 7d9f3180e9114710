/*
 * The account activation status screen. It looks up its views once in onCreate. On every resume it
 * hides the progress bar and refresh button and shows the inactive status text. Only the connect
 * button gets a click listener here.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.AppActivity;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

/**
 * Status aktywacji konta
 */
public class AccountStatusActivity extends AppActivity {

	private TextView statusView;
	private ProgressBar progressBar;
	private Button refreshButton;
	private Button connectButton;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_status);

		statusView = (TextView) findViewById(R.id.accountStatus_statusView);
		progressBar = (ProgressBar) findViewById(R.id.accountStatus_progressBar);
		refreshButton = (Button) findViewById(R.id.accountStatus_refresh);
		connectButton = (Button) findViewById(R.id.accountStatus_connect);
		connectButton.setOnClickListener(new AccountStatusClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();

		// These views are reset on every resume, so whatever they showed before the pause is
		// replaced by the inactive view.
		progressBar.setVisibility(View.INVISIBLE);
		refreshButton.setVisibility(View.INVISIBLE);
		statusView.setText(getString(R.string.account_status_inactive));
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
}
