package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;

/**
 * Delete confirmation: deletes the previewed note and closes the preview.
 */
class NotePreviewCloseListener implements View.OnClickListener {

	final NotePreviewActivity activity;
	
	NotePreviewCloseListener(NotePreviewActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// Taps are ignored until the service is bound. The note is deleted before the activity
		// finishes.
		if ( activity.notesService != null ) {
			activity.notesService.getLocationManager().deleteNote();
			ActivityHelper.transitionForward(activity);
			activity.finish();
		}
	}

}
