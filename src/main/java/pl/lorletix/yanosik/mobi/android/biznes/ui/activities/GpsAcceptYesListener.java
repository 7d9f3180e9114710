/*
 * Marks the current note's location as accepted through the notes service's location manager, then
 * opens the next screen and closes the dialog. notesService must already be bound when this runs,
 * since it is used without a check.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.biznes.ui.views.AlertDialogBuilder;

/**
 * Location question, yes: the location is accepted for this note and the customer list opens.
 */
class GpsAcceptYesListener implements View.OnClickListener {

	final NewNoteActivity activity;
	final AlertDialogBuilder dialog;

	GpsAcceptYesListener(NewNoteActivity activity, AlertDialogBuilder dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		activity.notesService.getLocationManager().getNote().setLocationAccepted(true);
		activity.openNotePoints();
		dialog.cancel();
	}

}
