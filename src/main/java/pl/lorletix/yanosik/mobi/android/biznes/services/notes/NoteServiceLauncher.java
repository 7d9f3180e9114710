/*
 * Starts and stops LocalNotesService through the application context, so callers need no Context
 * of their own; the class holds no state.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.notes;

import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;

public class NoteServiceLauncher {

    public static void startNotesService() {
        Intent intent = new Intent(MainApplication.getContext(), LocalNotesService.class);
        MainApplication.getContext().startService(intent);
    }

    public static void stopNotesService() {
        Intent intent = new Intent(MainApplication.getContext(), LocalNotesService.class);
        MainApplication.getContext().stopService(intent);
    }
}
