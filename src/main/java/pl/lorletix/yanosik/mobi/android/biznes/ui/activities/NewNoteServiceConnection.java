/*
 * Wires the new-note screen to the notes service once binding completes. It stores the service,
 * registers the activity for location updates and restores the note's fields. It then sets up the
 * minimap and any pending image, and centres the minimap at zoom level 10 on the current location
 * when one is known.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NotesBinder;
import pl.lorletix.yanosik.mobi.android.common.services.map.view.MinimapZoom;
import pl.lorletix.yanosik.mobi.android.common.ui.views.minimap.MinimapController;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class NewNoteServiceConnection implements ServiceConnection {

	final NewNoteActivity activity;
	
	NewNoteServiceConnection(NewNoteActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		DebugLog.debug("NewNoteActivity - image onServiceConnected");
		activity.notesService = ((NotesBinder) binder).getService();
		activity.notesService.addLocationListener(activity);
		activity.restoreNoteFields();

		// When the location manager reports finished, the note's own coordinates are passed to the
		// minimap.
		if ( activity.notesService.getLocationManager().isFinished() ) {
			activity.miniMap.setCoordinates(activity.notesService.getLocationManager().getNote().getCoordinates());
		}
		// An image path left on the activity is loaded into the view; a null or empty path means
		// there is nothing to load.
		if ( activity.imageFilePath != null && !activity.imageFilePath.equals("") ) {
			activity.loadImage(activity.imageFilePath);
		}

		activity.miniMap = new MinimapController(activity);
		// Without a current location, the new minimap keeps its default view.
		if ( activity.notesService.getLocationManager().getCurrentLocation() != null ) {
			activity.miniMap.setZoomAt(MinimapZoom.ZOOM_10, activity.toCoordinates(activity.notesService.getLocationManager().getCurrentLocation()));
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
	}

}
