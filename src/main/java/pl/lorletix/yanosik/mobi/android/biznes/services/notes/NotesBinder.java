/*
 * Binder that hands bound clients the NotesService instance it was created with.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.notes;

import android.os.Binder;

public class NotesBinder extends Binder {
    final NotesService service;

    public NotesBinder(NotesService notesService) {
        service = notesService;
    }

    public NotesService getService() {
        return service;
    }

}
