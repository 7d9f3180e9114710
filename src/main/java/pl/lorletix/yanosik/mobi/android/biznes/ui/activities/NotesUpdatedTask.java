/*
 * Runnable holding the NewNoteActivity; it shows a Toast and changes screens, so it must run on
 * the UI thread. The toast comes first, then closeActivity and the back transition, in that order.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

/**
 * UI-thread task after the note was stored: it says so and closes the form.
 */
class NotesUpdatedTask implements Runnable {

	final NewNoteActivity activity;

	NotesUpdatedTask(NewNoteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Toast.makeText(activity, R.string.note_saved, Toast.LENGTH_SHORT).show();
		activity.closeActivity();
		ActivityHelper.transitionBack(activity);
	}

}
