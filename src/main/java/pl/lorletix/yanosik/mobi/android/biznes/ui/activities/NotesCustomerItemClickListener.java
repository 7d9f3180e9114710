/*
 * Opens the preview for a note tapped in a customer's note list. The index selects from
 * customerNotes, and the note is fetched again by id from the note store. It is then loaded into
 * the notes service before NotePreviewActivity opens.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.view.View;
import android.widget.AdapterView;

import pl.lorletix.yanosik.mobi.android.biznes.services.notes.Note;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;

class NotesCustomerItemClickListener implements AdapterView.OnItemClickListener {

	final NotesCustomerActivity activity;
	
	NotesCustomerItemClickListener(NotesCustomerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int index, long id) {
		Note n = activity.customerNotes.get(index);
		Note note = activity.noteStore.getNoteById(n.getId());
		// Taps are ignored until the notes service is bound.
		if ( activity.notesService != null ) {
			activity.notesService.getLocationManager().loadNote(note);
			NotePreviewActivity.open(activity);
			ActivityHelper.transitionForward(activity);
		}
	}

}
