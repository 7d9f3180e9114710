/*
 * Binding callback for NoteAddCustomerActivity. It stores the service from the NotesBinder on the
 * activity, where AddCustomerOkListener checks it for null, then fills the tag spinner from
 * customerStore.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.ArrayList;

import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NotesBinder;

/**
 * Once the notes service is bound, the stored tags are offered in the spinner, with the choice
 * saved before a recreation chosen again.
 */
class TagsServiceConnection implements ServiceConnection {

	final NoteAddCustomerActivity activity;

	TagsServiceConnection(NoteAddCustomerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		activity.notesService = ((NotesBinder) binder).getService();
		activity.showTags(activity.customerStore.getTags());
		// tags is non-null only when a selection was kept; it is copied into a new ArrayList for
		// setSelection.
		if (activity.tags != null) {
			activity.tagsSpinner.setSelection(new ArrayList<String>(activity.tags));
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
	}

}
