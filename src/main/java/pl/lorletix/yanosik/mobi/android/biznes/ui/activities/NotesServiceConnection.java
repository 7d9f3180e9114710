/*
 * Stores the notes service on the grouped notes activity once binding completes.
 * NotesChildClickListener checks this field for null, so note taps do nothing until then.
 * Disconnection leaves it set.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NotesBinder;

class NotesServiceConnection implements ServiceConnection {

	final NotesActivityNew activity;
	
	NotesServiceConnection(NotesActivityNew activity) {
		this.activity = activity;
	}
	
	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		activity.notesService = ((NotesBinder) binder).getService();
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		
	}

}
