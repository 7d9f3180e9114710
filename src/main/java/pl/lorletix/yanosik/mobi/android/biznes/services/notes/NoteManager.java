/*
 * Keeps the one note being edited, with its photo thumbnails, and stores it in a local database
 * once a location is known. requestSave either saves at once or sets the searching flag;
 * onLocationChanged and onLocationStatusChanged then complete that waiting save. A GPS fix is
 * preferred over a coarse location, and every listener hears about status, list updates and
 * errors. After a successful save the note is reset, while requestSimilarNote instead keeps the
 * note's data but drops its photos, location and stored state, so the next save inserts it as a
 * new record.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.notes;

import android.content.Context;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;

import java.util.ArrayList;

import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Customer;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class NoteManager {
    private Context context;
    private NotesDatabase database;
    private Note note;
    private Note selectedNote;
    /**
     * True when the edited note is already stored, so saveNote replaces its row instead of
     * inserting a new one.
     */
    private boolean finished;
    /**
     * Set by requestSimilarNote so that loadNote does not restore the loaded note's coordinates
     * into gpsLocation.
     */
    private boolean similarRequested;
    /**
     * Counted separately from the cache: each add raises it, each removal lowers it, and resetNote
     * sets it back to 0.
     */
    private int bitmapCount;
    private NotePhotos bitmapCache;

    // set while a save waits for a GPS fix
    private boolean searching;

    private Location gpsLocation;
    private Location coarseLocation;

    /**
     * Notified in insertion order; addListener does not skip duplicates.
     */
    private ArrayList<NoteListener> listeners;

    public NoteManager(Context context) {
        this.context = context;
        note = new Note();
        listeners = new ArrayList<NoteListener>();
        bitmapCache = new NotePhotos();
        database = NotesDatabase.getInstance(context);
    }

    public void addListener(final NoteListener listener) {
        listeners.add(listener);
    }

    /**
     * Removes only the first equal entry. The break is needed because iterating further after
     * removing from the ArrayList would throw ConcurrentModificationException.
     */
    public void removeListener(final NoteListener listener) {
        for (NoteListener noteListener : listeners) {
            if(noteListener.equals(listener)) {
                listeners.remove(noteListener);
                break;
            }
        }
    }

    public NotePhotos getBitmapCache() {
        return bitmapCache;
    }

    public void markFinished() {
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isSearching() {
        return searching;
    }

    /**
     * A GPS fix needs no confirmation; an approximate location does.
     */
    public boolean isGpsAccepted() {
        return gpsLocation != null;
    }

    /**
     * Priority is the note's own coordinates, then the GPS fix, then the coarse location; returns
     * null when none of them is known.
     */
    public Location getCurrentLocation() {
        return note.hasCoordinates() ? Coordinates.getLocation(note.getCoordinates()) :
                gpsLocation != null ? gpsLocation : coarseLocation;
    }

    /**
     * Needs at least one known location, because with none the accuracy read dereferences null.
     */
    public void updateNoteLocation() {
        note.setLocation(getCurrentLocation());
        note.setAccuracy((int) getCurrentLocation().getAccuracy());
    }

    public void setSelectedNote(Note note) {
        this.selectedNote = note;
    }

    public Note getSelectedNote() {
        return selectedNote;
    }

    public void clearSelectedNote() {
        this.selectedNote = null;
    }

    public Note getNote() {
        return note;
    }

    public boolean isNewWithPhotos() {
        return !isFinished() && note.isCrcChanged();
    }

    public boolean isFinishedWithPhotos() {
        return isFinished() && note.isCrcChanged();
    }

    /**
     * Fills only the given thumbnail slot and leaves the note's image list alone, since loadNote
     * uses it for images the note already holds.
     */
    public void addPhotoAt(Bitmap photo, int position) {
       bitmapCount++;
       bitmapCache.setThumbnail(photo, position);
       DebugLog.debug("AddBitmap LoadBitmap pcs  count " + bitmapCount);
    }

    /**
     * Adds the photo to both the note and the cache, keeping their positions aligned for
     * removePhoto.
     */
    public void addPhoto(Bitmap photo) {
         bitmapCount++;
         note.addBitmap(photo);
         bitmapCache.addPhoto(photo);
         DebugLog.debug("AddBitmap new bitmap pcs  count " + bitmapCount);
    }

    /**
     * Removes the same index from the note's images and the cache, so both lists must share one
     * indexing.
     */
    public void removePhoto(int number) {
        DebugLog.debug("picture position " + number+ " images count " + note.getImages().size()+"added Bitmaps " + bitmapCache.getPhotos());
        bitmapCount--;
        note.removeImage(number);
        bitmapCache.clearSlot(number);
        DebugLog.debug("picture position " + number+ note.getImages().size()+bitmapCache.getPhotos());
    }

    public void loadNote(Note note) {
        this.note = note;
        // a similar-note request keeps the location cleared
        if (!similarRequested) gpsLocation = Coordinates.getLocation(note.getCoordinates());
        if (note.getImages() != null) {
            DebugLog.debug("Liczba wczytanych zdjęć " + note.getImages().size());
            // One counter serves as both the image index and the thumbnail slot. With room for 4
            // thumbnails and 6 stored images, slots 0 to 3 are filled, images 4 and 5 are decoded
            // but skipped, and bitmapCount rises by 4.
            int i = 0;
            for (byte[] array : note.getImages()) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(array, 0, array.length);
                if (i < bitmapCache.getThumbnails().length) {
                    DebugLog.debug("bitmapa rozmiar " + bitmap.getHeight());
                    addPhotoAt(bitmap, i);
                }
                i++;
            }
        }
    }


    public void updateSelectedCustomer(Customer customer) {
        // A null customer detaches the note by zeroing its customer coordinates and id.
        if (customer == null) {
            DebugLog.debug("NoteUpdater updateSelected null");
            note.setCustomerCoordinates(0.0, 0.0);
            note.setCustomerId(0);
        } else {
            DebugLog.debug("NoteUpdater updateSelected"+customer.toString());
            note.setCustomer(customer);
        }
    }

    public void submitNote() {
        saveNote();
    }

    // a new note is saved only once a location is known, otherwise the save waits for GPS
    public void requestSave() {
        // A stored note already has its location, so it is saved straight away as a replacement.
        if(isFinished()) {
            saveNote();
        } else {
            // With no location at all, the save waits. It completes on the next GPS fix, or when
            // GPS becomes active once some location is known.
            if (gpsLocation == null && coarseLocation == null) {
                searching = true;
                if(coarseLocation == null) {
                    for(NoteListener listener : listeners) {
                        listener.onStatusChanged(true, context.getString(StringRes.searching_for_gps), false);
                    }
                }
            } else if (coarseLocation != null && gpsLocation == null){
                searching = true;
                for(NoteListener listener : listeners) {
                    listener.onStatusChanged(true, context.getString(StringRes.searching_for_gps), true);
                }
            } else {
                for(NoteListener listener : listeners) {
                    listener.onStatusChanged(true, context.getString(R.string.note_save_in_pending), false);
                }
                saveNote();
            }
        }
    }

    /**
     * Marks the note as not sent before it goes out. A note already SAVED replaces its row, and
     * any other note is inserted. No location or CRC is updated here, and the note is reset
     * afterwards.
     */
    public void saveNoteBeforeSend() {
        if (note.getState() == NoteState.SAVED) {
            note.setState(NoteState.NOT_SENDED);
            database.replaceNote(note);
        } else {
            note.setState(NoteState.NOT_SENDED);
            database.addNote(note);
        }

        database.close();
        for(NoteListener listener : listeners) {
            listener.onNotesUpdated();
        }

        DebugLog.debug("LocalNotes Zapisywanie notatki przed wysłaniem "+note.toString());
        resetNote();
    }

    private void saveNote() {
        try {
            // Cleared first so that a later location callback cannot trigger this save a second
            // time.
            searching = false;
            if (note != null) {
                note.updateCrc();

                if (gpsLocation != null) {
                    DebugLog.debug("Zapisanie notatki z lokalizacją z GPS "+ gpsLocation);
                    note.setLocation(gpsLocation);
                } else {
                    DebugLog.debug("Zapisanie notatki z przyblizona lokalizacją "+ coarseLocation);
                    note.setLocation(coarseLocation);
                    note.setAccuracy((int) coarseLocation.getAccuracy());
                }

                note.setState(NoteState.SAVED);

                // A stored note replaces its row; a new note is stamped with the current time and
                // inserted.
                if (isFinished()) {
                    database.replaceNote(note);
                    database.close();
                } else {
                    note.setCreateTime(System.currentTimeMillis());
                    database.addNote(note);
                    database.close();
                }

                for(NoteListener listener : listeners) {
                    listener.onNotesUpdated();
                }

                DebugLog.debug("Zapisywanie notatki "+note.toString());
                // Only a successful save resets the note, leaving the manager ready for the next
                // one.
                resetNote();
            }
        } catch (SQLException error) {
           for(NoteListener listener : listeners) {
               note.restoreCrc();
               listener.onSaveError(context.getString(R.string.note_save_error));
           }
            DebugLog.error(error);
        } catch (Exception e) {
            for(NoteListener listener : listeners) {
                note.restoreCrc();
                listener.onSaveError(context.getString(R.string.note_save_error));
            }
            DebugLog.error(e);
        }
    }

    /**
     * Works on selectedNote, not the edited note, and must be preceded by setSelectedNote. With no
     * selection, the null dereference is caught and reported as a save error.
     */
    public void saveSentNote() {
        try {
            Note sentNote = selectedNote;
            sentNote.setState(NoteState.SENDED);
            database.replaceNote(sentNote);
            database.close();
            DebugLog.debug("Zapisywanie notatki po wysłaniu "+sentNote.toString());
            clearSelectedNote();
        } catch (SQLException error) {
            for(NoteListener listener : listeners) {
                note.restoreCrc();
                listener.onSaveError(context.getString(R.string.note_save_error));
            }
            DebugLog.error(error);
        } catch (Exception e) {
            for(NoteListener listener : listeners) {
                note.restoreCrc();
                listener.onSaveError(context.getString(R.string.note_save_error));
            }
            DebugLog.error(e);
        }
    }

    /**
     * Replaces the stored row without changing its state or location, then notifies listeners and
     * resets the note.
     */
    public void overwriteNote() {
        note.updateCrc();
        database.replaceNote(note);
        for(NoteListener listener : listeners) {
            listener.onNotesUpdated();
        }
        DebugLog.debug("Nadpisywanie notatki "+note.toString());
        resetNote();
    }

    /**
     * Clearing searching stops later location callbacks from saving; the empty, non-pending status
     * closes the waiting indicator.
     */
    public void cancelSave() {
        searching = false;
        for(NoteListener listener : listeners) {
            listener.onStatusChanged(false, "", false);
        }
    }

    /**
     * Refreshes the CRC before deleting. Unlike the save paths, it neither resets the note nor
     * notifies listeners.
     */
    public void deleteNote() {
        note.updateCrc();
        database.deleteNote(note);
    }

    /**
     * Keeps the note's remaining fields but drops its images, sent flag and location, along with
     * the GPS fix. Clearing finished makes the next save insert a new row with a new create time.
     */
    public void requestSimilarNote() {
        DebugLog.debug("Note similarNoteRequest "+note.toString());
        bitmapCache.clearThumbnails();

        if (note != null) {
            finished = false;
            note.clearImages();
            note.markNotSent();
            note.clearLocation();
        }

        gpsLocation = null;
        similarRequested = true;
    }

    /**
     * coarseLocation is left unchanged, so a following save can still fall back on it.
     */
    public void resetNote() {
        note = new Note();
        bitmapCache.clearThumbnails();
        bitmapCache.clearPhotos();
        finished = false;
        similarRequested = false;
        bitmapCount = 0;
        gpsLocation = null;
    }


    public int getPhotoCount() {
        return bitmapCount;
    }

    /**
     * A new GPS fix completes any waiting save, which also resets the note before listeners hear
     * of the location.
     */
    public void onLocationChanged(Location location) {
        if (location != null) {
            gpsLocation = location;

            if (searching) {
                saveNote();
            }
            DebugLog.debug("NotesService - LocationChanged accuracy");
            for(NoteListener listener : listeners) {
                listener.onLocationUpdated(location);
            }
        }
    }

    /**
     * GPS turning active completes a waiting save with whatever is known, the coarse location if
     * there is no fix yet.
     */
    public void onLocationStatusChanged(GpsStatus status) {
        if (searching  && status == GpsStatus.ACTIVE && (gpsLocation != null || coarseLocation != null)) {
            saveNote();
        }
    }

    /**
     * A coarse update never saves by itself. If a save is waiting, it re-announces the search with
     * autoclose set.
     */
    public void onCoarseLocationChanged(Location location) {
        if (location != null) {
            coarseLocation = location;
            if(searching) {
                for(NoteListener listener : listeners) {
                    listener.onStatusChanged(true, context.getString(StringRes.searching_for_gps), true);
                }
            }
            DebugLog.debug("NotesService - CoarseLocationChanged accuracy" + location.getAccuracy() + " location " + location.toString());
            for(NoteListener listener : listeners) {
                listener.onLocationUpdated(location);
            }
        }
    }
}
