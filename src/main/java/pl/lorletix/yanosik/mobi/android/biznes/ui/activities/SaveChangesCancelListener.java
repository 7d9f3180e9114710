/*
 * Only cancels its dialog; the edited note is neither written nor reset, and the form stays open
 * for more changes, just as on the plain save question.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.biznes.ui.views.AlertDialogBuilder;

/**
 * Edited-note question, cancel: back to the form.
 */
class SaveChangesCancelListener implements View.OnClickListener {

	final NewNoteActivity activity;
	final AlertDialogBuilder dialog;

	SaveChangesCancelListener(NewNoteActivity activity, AlertDialogBuilder dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.cancel();
	}

}
