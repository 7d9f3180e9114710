/*
 * Refreshes the photo area of the new-note screen. With no photos, the camera button shows and the
 * gallery hides; otherwise the reverse. The gallery then gets a new adapter and the activity's
 * item listener.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

import us.feras.ecogallery.EcoGallery;

class NewNoteViewsUpdater implements Runnable {

	final NewNoteActivity activity;
	
	NewNoteViewsUpdater(NewNoteActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		// While notesService is still null, the else branch runs, so the gallery shows and the
		// camera button hides before the service is bound.
		if ( activity.notesService != null && activity.notesService.getLocationManager().getPhotoCount() == 0 ) {
			activity.findViewById(R.id.camera_btn).setVisibility(View.VISIBLE);
			activity.findViewById(R.id.imagesview).setVisibility(View.GONE);
		} else {
			activity.findViewById(R.id.camera_btn).setVisibility(View.GONE);
			activity.findViewById(R.id.imagesview).setVisibility(View.VISIBLE);
		}
		activity.gallery = (EcoGallery)activity.findViewById(R.id.imagesview);
		// A new adapter is installed on every run, built over the activity and its context.
		activity.gallery.setAdapter(new NewNoteGalleryAdapter(activity, activity.context));
		activity.gallery.setOnItemClickListener(activity.galleryListener);
	}

}
