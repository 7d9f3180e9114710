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
        // Order matters: the service reference must be set and the listener added before
        // sendNextNote, so its response reaches the service.
        service.notesService = ((NotesBinder) binder).getService();
        service.notesService.addListener(service);
        service.sendNextNote();
    }

    /**
     * The notesService reference is left as it was after a disconnect.
     */
    @Override
    public void onServiceDisconnected(ComponentName cn) {

    }
}
