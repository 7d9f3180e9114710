/*
 * Opens the preview for a note tapped in the grouped notes list. The group and child positions
 * pick a note from the group adapter. That note is then fetched again by id from the note store,
 * loaded into the notes service and shown by NotePreviewActivity.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.view.View;
import android.widget.ExpandableListView;

import pl.lorletix.yanosik.mobi.android.biznes.services.notes.Note;
import pl.lorletix.yanosik.mobi.android.biznes.ui.views.adapters.NoteGroup;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class NotesChildClickListener implements ExpandableListView.OnChildClickListener {

	final NotesActivityNew activity;
	
	NotesChildClickListener(NotesActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
		NoteGroup group = (NoteGroup) activity.groupAdapter.getGroup(groupPosition);
		Note n = group.getNotes().get(childPosition);
		DebugLog.debug("Note id " + n.getId());
		// The copy from the note store, not the one held by the group, is what gets loaded.
		Note note = activity.noteStore.getNoteById(n.getId());
		// Taps made before the service is bound do nothing.
		if ( activity.notesService != null ) {
			activity.notesService.getLocationManager().loadNote(note);
			NotePreviewActivity.open(activity);
			ActivityHelper.transitionForward(activity);
		}

		// Returning false reports the click as not consumed.
		return false;
	}

}
