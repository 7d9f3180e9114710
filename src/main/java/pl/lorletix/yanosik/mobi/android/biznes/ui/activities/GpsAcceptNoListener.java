/*
 * Holds the form and its question dialog; the click only cancels the dialog, leaving the note, its
 * location and the activity as they were.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.biznes.ui.views.AlertDialogBuilder;

/**
 * Location question, no: back to the form to wait for a better fix.
 */
class GpsAcceptNoListener implements View.OnClickListener {

	final NewNoteActivity activity;
	final AlertDialogBuilder dialog;

	GpsAcceptNoListener(NewNoteActivity activity, AlertDialogBuilder dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.cancel();
	}

}
