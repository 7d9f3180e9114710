/*
 * Shows a short notice about new messages, with its title and optional count taken from the
 * "messages_number" intent extra, and starts a timer on creation that onDestroy stops. Read opens
 * either the single newest message or the full message list, depending on that same count, and
 * both Read and Close finish this screen.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.common.services.messages.MessagesDatabase;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TextMessage;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class MessageInfoActivity extends SettingsBaseActivity {

	private TimedRepeater timer;

	/**
	 * Count from the intent extra. It stays 0 when no extras arrive, and getInt also yields 0 when
	 * the key is missing, so both cases take the multi-message paths below.
	 */
	private int messagesNumber;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_message_info);

		if (getIntent() != null && getIntent().getExtras() != null) {
			messagesNumber = getIntent().getExtras().getInt("messages_number");
			final TextView title = (TextView) findViewById(ResourceIds.messageInfo_title);
			final TextView messageNumber = (TextView) findViewById(ResourceIds.messageInfo_messageNumber);
			// Only a count of exactly one gets the "new message" title. Any other count, including
			// 0, shows the count text and reveals the count view.
			if (messagesNumber == 1) {
				title.setText(getString(StringRes.message_new));
			} else {
				title.setText(getString(StringRes.message_number));
				messageNumber.setText(String.valueOf(messagesNumber));
				messageNumber.setVisibility(View.VISIBLE);
			}
		}
		startTimer();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (timer != null) {
			timer.stop();
		}
	}

	private void startTimer() {
		// Arguments are 10,000 ms and 1,000 ms. The timer is kept in a field so onDestroy can stop
		// it.
		timer = new FinishCountDownTimer(this, 10000L, 1000L);
		timer.start();
	}

	public void onReadClick(final View v) {
		if (messagesNumber == 1) {
			// For a single message, the newest normal message is read from the database, and its
			// url, title and text are passed on.
			final TextMessage message = MessagesDatabase.getInstance(this).getLatestNormalMessage();
			MessageActivity.startMessage(this, message.getUrl(), message.getTitle(), message.getText());
		} else {
			startActivity(new Intent(this, MessagesActivity.class));
		}

		finish();
	}

	public void onCloseClick(final View v) {
		finish();
	}
}
