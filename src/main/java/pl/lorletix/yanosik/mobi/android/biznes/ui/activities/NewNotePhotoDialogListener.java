/*
 * Acts on the choice made in the photo options dialog for one gallery slot. Replace selects the
 * slot again and starts a new photo. Delete removes the photo at that position and refreshes the
 * screen.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.content.DialogInterface;
import android.view.View;

class NewNotePhotoDialogListener implements DialogInterface.OnClickListener {

	final NewNoteGalleryItemListener listener;
	final int position;
	final View view;
	
	NewNotePhotoDialogListener(
		NewNoteGalleryItemListener listener, 
		int position, 
		View view
	) {
		this.listener = listener;
		this.position = position;
		this.view = view;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is the index of the tapped item; any value other than 0 or 1 does nothing.
		switch (which) {
		// replace
		case 0:
			listener.activity.notesService.getLocationManager().getBitmapCache().setSelectedIndex(position);
			listener.activity.onMakePhotoClick(view);
			break;
		// delete
		case 1:
			listener.activity.notesService.getLocationManager().removePhoto(position);
			listener.activity.refreshUi();
			break;
		}
	}

}
