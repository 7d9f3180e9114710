/*
 * On click, overwriteNote on the location manager runs first, then the activity is closed and
 * finally the dialog cancelled. notesService must be bound by then, since it is used without a
 * null check.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.biznes.ui.views.AlertDialogBuilder;

/**
 * Edited-note question, no: the changes are written over the stored note and the screen closed.
 */
class SaveChangesNoListener implements View.OnClickListener {

	final NewNoteActivity activity;
	final AlertDialogBuilder dialog;

	SaveChangesNoListener(NewNoteActivity activity, AlertDialogBuilder dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		activity.notesService.getLocationManager().overwriteNote();
		activity.closeActivity();
		dialog.cancel();
	}

}
