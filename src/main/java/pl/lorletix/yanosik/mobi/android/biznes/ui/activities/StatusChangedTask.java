/*
 * Runnable that applies one status snapshot, fixed at construction, to four views of
 * NewNoteActivity; it must run on the UI thread.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.view.View;

/**
 * UI-thread task for a save status: while waiting the progress and message show, and the
 * approximate-location button shows when such a location is ready to save with.
 */
class StatusChangedTask implements Runnable {

	final NewNoteActivity activity;
	final boolean waiting;
	final String message;
	final boolean coarseReady;

	StatusChangedTask(NewNoteActivity activity, boolean waiting, String message, boolean coarseReady) {
		this.activity = activity;
		this.waiting = waiting;
		this.message = message;
		this.coarseReady = coarseReady;
	}

	@Override
	public void run() {
		activity.noteProgress1.setVisibility(waiting ? View.VISIBLE : View.GONE);
		// The second progress view and the coarse button share one rule and show only when both
		// flags are true. For example, waiting=true with coarseReady=false hides them while
		// noteProgress1 stays visible.
		activity.noteProgress2.setVisibility(waiting && coarseReady ? View.VISIBLE : View.GONE);
		activity.coarseLocationButton.setVisibility(waiting && coarseReady ? View.VISIBLE : View.GONE);
		activity.statusText.setText(message);
	}

}
