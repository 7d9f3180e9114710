/*
 * Handles taps on the new-note photo gallery. The tapped slot becomes the selected index in the
 * bitmap cache. An empty slot then starts taking a photo, while a filled slot opens a dialog with
 * replace and delete options, handled by NewNotePhotoDialogListener.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.app.AlertDialog;
import android.view.View;

class NewNoteGalleryItemListener implements us.feras.ecogallery.EcoGalleryAdapterView.OnItemClickListener {

	final NewNoteActivity activity;
	
	NewNoteGalleryItemListener(NewNoteActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(us.feras.ecogallery.EcoGalleryAdapterView<?> parent, View view, int position, long index) {
		// The slot is selected before branching, so both the camera path and the dialog path see
		// this position as selected.
		activity.notesService.getLocationManager().getBitmapCache().setSelectedIndex(position);
		if ( activity.notesService.getLocationManager().getBitmapCache().getThumbnails()[position] == null ) {
			activity.onMakePhotoClick(view);
		} else {
			// Item order matters: index 0 is replace and index 1 is delete, matching the cases in
			// NewNotePhotoDialogListener.
			CharSequence[] items = {"Zastąp", "Usuń"};
			AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
			builder.setItems(items, new NewNotePhotoDialogListener(NewNoteGalleryItemListener.this, position, view));
			AlertDialog dialog = builder.create();
			dialog.show();
		}
	}

}
