/*
 * Shows a long toast on the note points screen confirming that a note was sent. As a Runnable, it
 * can be posted to the UI thread.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

class NoteSendCompletedRunnable implements Runnable {

	final NotePointsActivity activity;
	
	NoteSendCompletedRunnable(NotePointsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		Toast.makeText(activity, R.string.new_note_send_completed, Toast.LENGTH_LONG).show();
	}

}
