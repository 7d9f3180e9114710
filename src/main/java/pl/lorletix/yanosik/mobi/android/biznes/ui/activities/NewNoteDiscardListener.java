/*
 * Handles the discard confirmation for a new note. It resets the note held by the location manager
 * of the notes service, navigates back from the activity, and then cancels the confirmation
 * dialog.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.biznes.ui.views.AlertDialogBuilder;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;

class NewNoteDiscardListener implements View.OnClickListener {

	final NewNoteActivity activity;
	final AlertDialogBuilder dialog;
	
	NewNoteDiscardListener(NewNoteActivity activity, AlertDialogBuilder dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) {
		// The reset runs before the back transition.
		activity.notesService.getLocationManager().resetNote();
		ActivityHelper.transitionBack(activity);
		dialog.cancel();
	}
	
}
