/*
 * Fills the note preview screen once the notes service is bound. The note loaded in the location
 * manager supplies the title, the body, the state-dependent buttons, the screen title, and a
 * minimap pinned at its coordinates. Empty parts are hidden. Images load whether or not a note is
 * present.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.biznes.services.notes.Note;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NoteState;
import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NotesBinder;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.MinimapZoom;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.MinimapController;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.layer.PinLayer;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;

class NotePreviewServiceConnection implements ServiceConnection {

	final NotePreviewActivity activity;
	
	NotePreviewServiceConnection(NotePreviewActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		activity.notesService = ((NotesBinder)binder).getService();
		Note note = activity.notesService.getLocationManager().getNote();
		if ( note != null ) {
			// Both texts get a trailing newline. The emptiness checks below read the note itself,
			// not these views.
			activity.bodyText.setText(note.getBody() + '\n');
			activity.titleText.setText(note.getTitle() + '\n');

			if ( note.getBody() == null || note.getBody().length() == 0 ) {
				activity.findViewById(R.id.noteText).setVisibility(View.GONE);
				activity.bodyText.setVisibility(View.GONE);
			}
			// An empty or missing title also hides the send button.
			if ( note.getTitle() == null || note.getTitle().length() == 0 ) {
				activity.findViewById(R.id.noteTitle).setVisibility(View.GONE);
				activity.titleText.setVisibility(View.GONE);
				activity.sendButton.setVisibility(View.GONE);
			}
			// A sent note loses edit and send and shows delete and send-similar. Otherwise only
			// delete is forced visible, and edit and send keep their current visibility.
			if ( note.getState() == NoteState.SENDED ) {
				activity.editButton.setVisibility(View.GONE);
				activity.sendButton.setVisibility(View.GONE);
				activity.deleteButton.setVisibility(View.VISIBLE);
				activity.sendSimilarButton.setVisibility(View.VISIBLE);
				activity.setTitle(R.string.note_status_sended);
			} else {
				activity.setTitle(R.string.note_status_not_sended);
				activity.deleteButton.setVisibility(View.VISIBLE);
			}

			// A null or empty image list hides the photo strip.
			if ( note.getImages() == null || note.getImages().size() == 0 ) {
				activity.findViewById(R.id.imagesview).setVisibility(View.GONE);
			}
			
			// The minimap is created only for a loaded note. It is centred at zoom level 10 on a
			// new Coordinates built from the note's latitude and longitude, with a pin layer
			// added.
			activity.miniMap = new MinimapController(activity.activity);
			Coordinates coordinates = new Coordinates(note.getCoordinates().getLatitude(), 
					note.getCoordinates().getLongitude());
			activity.miniMap.setZoomAt(MinimapZoom.ZOOM_10, coordinates);
			activity.miniMap.addLayer(new PinLayer());
		}
		// This runs even when no note is loaded.
		activity.loadImages();
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		
	}

}
