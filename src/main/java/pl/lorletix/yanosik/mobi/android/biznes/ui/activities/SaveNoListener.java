/*
 * Calls resetNote on the notes service's location manager before closing the activity and
 * cancelling the dialog. The draft is therefore cleared before the form goes away; notesService
 * must be bound.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.biznes.ui.views.AlertDialogBuilder;

/**
 * Save question, no: the draft is dropped and the screen closed.
 */
class SaveNoListener implements View.OnClickListener {

	final NewNoteActivity activity;
	final AlertDialogBuilder dialog;

	SaveNoListener(NewNoteActivity activity, AlertDialogBuilder dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		activity.notesService.getLocationManager().resetNote();
		activity.closeActivity();
		dialog.cancel();
	}

}
