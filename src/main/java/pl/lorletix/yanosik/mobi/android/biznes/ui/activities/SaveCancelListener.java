/*
 * Cancels the dialog it was built with and nothing more, so the note draft and the location
 * manager keep their state.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.biznes.ui.views.AlertDialogBuilder;

/**
 * Save question, cancel: back to the form.
 */
class SaveCancelListener implements View.OnClickListener {

	final NewNoteActivity activity;
	final AlertDialogBuilder dialog;

	SaveCancelListener(NewNoteActivity activity, AlertDialogBuilder dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.cancel();
	}

}
