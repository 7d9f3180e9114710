/*
 * Callbacks a note manager fires to report saved-list changes, save progress, save failures and
 * new location fixes.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.notes;

import android.location.Location;

public interface NoteListener {
    void onNotesUpdated();
    void onStatusChanged(boolean pending, String message, boolean autoclose);
    void onLocationUpdated(Location location);
    void onSaveError(String message);
}
