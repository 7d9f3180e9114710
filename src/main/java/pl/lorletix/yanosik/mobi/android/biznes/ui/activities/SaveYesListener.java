/*
 * Only hands the save to the location manager through requestSave and closes the dialog. Unlike
 * the no answer, it does not close the activity, so the form stays open afterwards.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.biznes.ui.views.AlertDialogBuilder;

/**
 * Save question, yes: the note is saved (at once, or once a location is found).
 */
class SaveYesListener implements View.OnClickListener {

	final NewNoteActivity activity;
	final AlertDialogBuilder dialog;

	SaveYesListener(NewNoteActivity activity, AlertDialogBuilder dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		activity.notesService.getLocationManager().requestSave();
		dialog.cancel();
	}

}
