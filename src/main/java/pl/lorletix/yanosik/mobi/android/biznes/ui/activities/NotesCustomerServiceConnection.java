/*
 * Stores the notes service on the customer notes activity once binding completes. The item click
 * handler checks this field for null, so taps take effect only after this runs. Disconnection
 * leaves the field set.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NotesBinder;

class NotesCustomerServiceConnection implements ServiceConnection {

	final NotesCustomerActivity activity;

	NotesCustomerServiceConnection(NotesCustomerActivity activity) {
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
