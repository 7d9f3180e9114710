/*
 * Runnable carrying one message string, with the activity as the toast context; it shows a short
 * toast and must run on the UI thread.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.widget.Toast;

/**
 * UI-thread task that shows a message, such as a save error.
 */
class ShowMessageTask implements Runnable {

	final NewNoteActivity activity;
	final String message;

	ShowMessageTask(NewNoteActivity activity, String message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void run() {
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}

}
