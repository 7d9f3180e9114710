/*
 * Service connection for NotePointsActivity. On connect it stores the bound NotesService in the
 * activity, registers the activity as a location listener and selects the current note's customer,
 * if any. Disconnection leaves the activity's reference unchanged.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import pl.lorletix.yanosik.mobi.android.biznes.services.notes.NotesBinder;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Customer;

class NotePointsServiceConnection implements ServiceConnection {

    final NotePointsActivity activity;

    NotePointsServiceConnection(NotePointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        activity.notesService = ((NotesBinder) service).getService();
        // This registration is the one that the activity's onDestroy removes with
        // removeLocationListener.
        activity.notesService.addLocationListener(activity);
        // A missing note or a note without a customer leaves the list selection as it is.
        if (activity.notesService.getLocationManager().getNote() != null) {
            Customer customer = activity.notesService.getLocationManager().getNote().getCustomer();
            if (customer != null)
                activity.selectCustomer(customer);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName arg0) {
    }
}
