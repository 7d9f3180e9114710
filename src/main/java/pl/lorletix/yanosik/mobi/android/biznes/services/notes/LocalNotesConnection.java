/*
 * Completes a LocalNotesService's bind to its notes service. It stores the service from the
 * NotesBinder in the LocalNotesService, registers it as a notes listener, and then triggers
 * sendNextNote.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.notes;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class LocalNotesConnection implements ServiceConnection {

    final LocalNotesService service;

    LocalNotesConnection(LocalNotesService service) {
        this.service = service;
    }

    @Override
    public void onServiceConnected(ComponentName cn, IBinder binder) {
        service.service = ((NotesBinder) binder).getService();
        service.service.addNotesListener(service);
        // Called last, after the reference and the listener registration it relies on are in
        // place.
        service.sendNextNote();
    }

    /**
     * The service reference is left as it was after a disconnect.
     */
    @Override
    public void onServiceDisconnected(ComponentName cn) {

    }
}
