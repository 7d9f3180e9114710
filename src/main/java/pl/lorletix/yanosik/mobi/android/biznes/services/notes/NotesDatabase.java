/*
 * SQLite storage for notes and their images, kept as one process-wide instance with a single
 * writable connection opened at construction. Notes live in the notes table, and images live in
 * the images table, linked by note_id to a note's _id. Writers store the note row first and its
 * image rows after it. Deletions remove matching image rows before note rows. Readers rebuild Note
 * objects column by column using positional indices, then attach image blobs from a second query.
 * Any schema version change drops both tables and recreates them empty.
 */
package pl.lorletix.yanosik.mobi.android.biznes.services.notes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class NotesDatabase extends SQLiteOpenHelper {

    /**
     * Created lazily by the first getInstance call and reused afterwards.
     */
    private static NotesDatabase instance;
    /**
     * Connection opened once in the constructor and used by every method; close() is a no-op, so
     * it stays open for the instance's lifetime.
     */
    private SQLiteDatabase database;

    public static NotesDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is kept so the long-lived instance holds no shorter-lived
            // Context.
            instance = new NotesDatabase(context.getApplicationContext());
        }
        return instance;
    }

    private NotesDatabase(Context context) {
        // File name "yanosik_db_notes" at version 18; raising the version triggers onUpgrade,
        // which wipes all stored notes.
        super(context, "yanosik_db" + "_notes", null, 18);
        // Opening here makes onCreate or onUpgrade run inside the constructor.
        database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Each table is created in its own try, so a failure creating one table is logged and the
        // other is still attempted. The column is spelled latidude, and every query uses that
        // spelling.
        try {
            db.execSQL("CREATE TABLE notes" + "(_id integer primary key autoincrement, insert_time integer, title text, note text, sended integer, crc text, " +
                    "address text, extra text, " +
                    "customer_id integer, accuracy integer, place_or_cust_latitude double, place_or_cust_longitude double, latidude double, longitude double " + ") ");
        } catch (SQLException ex) {
            DebugLog.error(ex);
        }
        try {
            // No foreign key is declared, so only this class's delete order keeps images tied to
            // existing notes.
            db.execSQL("CREATE TABLE images" + "(_id integer primary key autoincrement, image BLOB, note_id integer " + ") ");

        } catch (SQLException ex) {
            DebugLog.error(ex);
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Stored data is discarded for any version change, not migrated.
        try {
            db.execSQL("DROP TABLE IF EXISTS notes");
            db.execSQL("DROP TABLE IF EXISTS images");
            onCreate(db);
        } catch (SQLException ex) {
            DebugLog.error(ex);
        }
    }

    /**
     * Inserts the note row, then reads back the highest _id through getLastNote to link images.
     * This relies on the autoincrement key making the new row the last one.
     */
    public void addNote(Note note) {
        DebugLog.debug("LocalNotes add note " + note.toString());
        ContentValues cValues = new ContentValues();
        // Stored in whole seconds; for example, 5999 ms becomes 5.
        cValues.put("insert_time", System.currentTimeMillis() / 1000);
        cValues.put("title", note.getTitle());
        cValues.put("note", note.getBody());
        cValues.put("sended", note.getState().getCode());
        cValues.put("crc", note.getCrc());
        cValues.put("accuracy", note.getAccuracy());
        cValues.put("longitude", note.getCoordinates().getLongitude());
        // Latitude goes into the latidude column, which readers take from column 5.
        cValues.put("latidude", note.getCoordinates().getLatitude());
        cValues.put("place_or_cust_longitude", note.getCustomerCoordinates().getLongitude());
        cValues.put("place_or_cust_latitude", note.getCustomerCoordinates().getLatitude());
        cValues.put("customer_id", note.getCustomerId());
        cValues.put("address", note.getTag());
        cValues.put("extra", note.getPlaceName());
        database.insert("notes", null, cValues);
        // A failed insert would make this id belong to an older note, or throw if the table is
        // empty.
        int id = getLastNote().getId();
        DebugLog.debug("Notes Database addNote: liczba zdjęć " + note.getImages().size() + "id notatki: " + id);
        // One ContentValues is reused; each put overwrites both keys, so each insert writes
        // exactly one image row. An empty image list writes none.
        cValues = new ContentValues();
        for (byte[] bytes : note.getImages()) {
            cValues.put("image", bytes);
            cValues.put("note_id", id);
            database.insert("images", null, cValues);
        }
    }

    /**
     * SQLite REPLACE keyed on _id deletes any row with that id and inserts this one. The note's
     * images are then rewritten from its current list, so two stored images and one in the list
     * leave one.
     */
    public void replaceNote(Note note) {
        DebugLog.debug("LocalNotes replace note " + note.toString());
        ContentValues cValues = new ContentValues();
        // insert_time resets to now, which moves the note in insert_time ordering and in the
        // age-based cleanups.
        cValues.put("insert_time", System.currentTimeMillis() / 1000);
        cValues.put("_id", note.getId());
        cValues.put("title", note.getTitle());
        cValues.put("note", note.getBody());
        cValues.put("sended", note.getState().getCode());
        cValues.put("crc", note.getCrc());
        cValues.put("accuracy", note.getAccuracy());
        cValues.put("longitude", note.getCoordinates().getLongitude());
        cValues.put("latidude", note.getCoordinates().getLatitude());
        cValues.put("place_or_cust_longitude", note.getCustomerCoordinates().getLongitude());
        cValues.put("place_or_cust_latitude", note.getCustomerCoordinates().getLatitude());
        cValues.put("customer_id", note.getCustomerId());
        cValues.put("address", note.getTag());
        cValues.put("extra", note.getPlaceName());
        database.replace("notes", null, cValues);
        int id = note.getId();
        // Old images are cleared first so the loop below does not add duplicates.
        deleteImagesForNote(id);
        cValues = new ContentValues();
        for (byte[] bytes : note.getImages()) {
            cValues.put("image", bytes);
            cValues.put("note_id", id);
            database.insert("images", null, cValues);
        }
    }

    /**
     * Images go first so none remain pointing at a deleted note; SQLExceptions are logged, not
     * rethrown.
     */
    public void deleteNote(Note note) {
        try {
            deleteImagesForNote(note.getId());
            database.delete("notes", "_id=" + note.getId(), null);
        } catch (SQLException ex) {
            DebugLog.error(ex);
        }

    }

    private void deleteImagesForNote(int id) {
        try {
            // The id is concatenated into the WHERE clause.
            database.delete("images", "note_id=" + id, null);
        } catch (SQLException ex) {
            DebugLog.error(ex);
        }
    }

    /**
     * Empty, so closing the shared helper leaves the connection open for other users.
     */
    @Override
    public void close() {
    }


    /**
     * Returns 0 when the table is empty or the query fails.
     */
    public int countNotes() {
        int count = 0;
        Cursor cursor = null;
        try {
            String countQuery = "SELECT COUNT(*) FROM notes";
            cursor = database.rawQuery(countQuery, null);
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
        } catch (SQLException ex) {
            DebugLog.error(ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }

    public void deleteOldSentNotes() {
        // Seven days is 604800 seconds; with now at 1000000 s, the cutoff is 395200, and rows at
        // or before it are removed.
        long weekBefore = ((System.currentTimeMillis() / 1000) - 60 * 60 * 24 * 7);
        // Both deletes share these bindings: the cutoff and a sended value of 1.
        String args[] = {String.valueOf(weekBefore), "1"};
        try {
            // Images are deleted first because the subquery needs the note rows to still exist;
            // the reverse order would leave orphaned images.
            database.delete("images", "note_id IN (SELECT _id FROM notes WHERE insert_time<=? AND sended=?)", args);
            database.delete("notes", "insert_time<=? AND sended=?", args);
        } catch (SQLException ex) {
            DebugLog.error(ex);
        }

    }

    public void deleteSentNotes() {
        // Removes every row with sended equal to 1, whatever its age.
        String args[] = {"1"};
        try {
            database.delete("images", "note_id IN (SELECT _id FROM notes WHERE sended=?)", args);
            database.delete("notes", "sended=?", args);
        } catch (SQLException ex) {
            DebugLog.error(ex);
        }

    }

    public void deleteSentFromToday() {
        int s = 60 * 60;
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        // Only whole hours are subtracted; at 14:35:20 local time, hour is 14, so the cutoff is
        // 00:35:20 of the same day. hour*s is at most 82800, so it fits in an int.
        long day = (System.currentTimeMillis() / 1000) - (hour * s);
        String args[] = {String.valueOf(day), "1"};
        try {
            database.delete("images", "note_id IN (SELECT _id FROM notes WHERE insert_time>=? AND sended=?)", args);
            database.delete("notes", "insert_time>=? AND sended=?", args);
        } catch (SQLException ex) {
            DebugLog.error(ex);
        }
    }

    public void deleteRecentSentNotes() {
        // Same cutoff as deleteOldSentNotes but matched with >=, so a row exactly at the cutoff is
        // removed by either method.
        long day = (System.currentTimeMillis() / 1000) - 60 * 60 * 24 * 7;
        String args[] = {String.valueOf(day), "1"};
        try {
            database.delete("images", "note_id IN (SELECT _id FROM notes WHERE insert_time>=? AND sended=?)", args);
            database.delete("notes", "insert_time>=? AND sended=?", args);
        } catch (SQLException ex) {
            DebugLog.error(ex);
        }

    }


    /**
     * Returns the note with the highest _id together with its images, or null when the table is
     * empty or a SQLException occurs. insert_time is not selected, so the create time is not set.
     */
    public Note getLastNote() {
        Cursor cursorNotes = null;
        Cursor cursorImages = null;
        Note note = null;
        try {
            // Reads below use the positions in this SELECT list, so adding or reordering columns
            // shifts every index.
            String query = "SELECT _id, title, note, sended, longitude, latidude, crc, accuracy, customer_id, place_or_cust_latitude, place_or_cust_longitude, address FROM notes ORDER BY _id DESC LIMIT 1";
            cursorNotes = database.rawQuery(query, null);
            if (cursorNotes != null && cursorNotes.moveToFirst()) {
                note = new Note();
                note.setId(cursorNotes.getInt(0));
                note.setTitle(cursorNotes.getString(1));
                note.setBody(cursorNotes.getString(2));
                note.setState(NoteState.fromCode(cursorNotes.getInt(3)));
                // Passes column 5 (latidude) and then column 4 (longitude).
                note.setCoordinates(cursorNotes.getDouble(5), cursorNotes.getDouble(4));
                note.setCrc(cursorNotes.getString(6));
                note.setAccuracy(cursorNotes.getInt(7));
                note.setCustomerId(cursorNotes.getInt(8));
                note.setCustomerCoordinates(cursorNotes.getDouble(9), cursorNotes.getDouble(10));
                note.setTag(cursorNotes.getString(11));
                // Records the loaded crc as the note's initial crc.
                note.setInitialCrc(note.getCrc());
            }
            if (note != null) {
                // The notes cursor is still on its first row here, so column 0 is the note's _id.
                String queryImages = "SELECT _id, image, note_id FROM images WHERE note_id=" + cursorNotes.getInt(0);

                cursorImages = database.rawQuery(queryImages, null);
                if (cursorImages != null && cursorImages.moveToFirst()) {
                    do {
                        note.addImage(cursorImages.getBlob(1));
                    } while (cursorImages.moveToNext());
                }
            }
        } catch (SQLException ex) {
            DebugLog.error(ex);
        } finally {
            if (cursorNotes != null) {
                cursorNotes.close();
            }
            if (cursorImages != null) {
                cursorImages.close();
            }
        }
        return note;
    }


    /**
     * Returns notes whose sended column equals the state's code, newest insert_time first, each
     * with its images. There is no catch block, so a SQLException reaches the caller.
     */
    public List<Note> getNotesByStatus(NoteState state) {
        Cursor cursorNotes = null;
        Cursor cursorImages = null;
        Note note;
        List<Note> notes = new ArrayList<Note>();
        String query = "SELECT _id, title, note, sended, longitude, latidude, crc, accuracy, customer_id, place_or_cust_latitude, place_or_cust_longitude, insert_time, address FROM notes WHERE sended = " + state.getCode() + " ORDER BY insert_time DESC";
        try {
            cursorNotes = database.rawQuery(query, null);
            if (cursorNotes != null && cursorNotes.moveToFirst()) {
                do {
                    note = new Note();
                    note.setId(cursorNotes.getInt(0));
                    note.setTitle(cursorNotes.getString(1));
                    note.setBody(cursorNotes.getString(2));
                    note.setState(NoteState.fromCode(cursorNotes.getInt(3)));
                    note.setCoordinates(cursorNotes.getDouble(5), cursorNotes.getDouble(4));
                    note.setCrc(cursorNotes.getString(6));
                    note.setAccuracy(cursorNotes.getInt(7));
                    note.setCustomerId(cursorNotes.getInt(8));
                    note.setCustomerCoordinates(cursorNotes.getDouble(9), cursorNotes.getDouble(10));
                    note.setCreateTime(cursorNotes.getInt(11));
                    note.setTag(cursorNotes.getString(12));
                    note.setInitialCrc(note.getCrc());
                    String queryImages = "SELECT _id, image, note_id FROM images WHERE note_id=" + cursorNotes.getInt(0);
                    // One image query per note; its cursor is closed in the inner finally before
                    // the next note is read.
                    cursorImages = database.rawQuery(queryImages, null);
                    try {
                        if (cursorImages != null && cursorImages.moveToFirst()) {

                            do {
                                try {
                                    // A failure reading one blob is logged, and the loop moves on
                                    // to the next image.
                                    note.addImage(cursorImages.getBlob(1));
                                    DebugLog.debug("NotesDatabase addImage-> " + note.getId());
                                } catch (Exception ex) {
                                    DebugLog.error(ex);
                                }
                            } while (cursorImages.moveToNext());
                        }
                    } finally {
                        if (cursorImages != null) {
                            cursorImages.close();
                        }
                    }
                    // Kept only when NoteState.fromCode decodes the stored code back to the
                    // requested state.
                    if (note.getState() == state) {
                        notes.add(note);
                    }
                } while (cursorNotes.moveToNext());
            }
        } finally {
            if (cursorNotes != null) {
                cursorNotes.close();
            }
        }
        return notes;
    }

    /**
     * Returns a customer's notes newest first, without images, keeping only those in state SENDED.
     * SQL exceptions propagate to the caller.
     */
    public List<Note> getNotesByCustomer(long customerId) {
        Cursor cursorNotes = null;
        Note note;
        List<Note> notes = new ArrayList<Note>();
        String query = "SELECT _id, title, note, sended, longitude, latidude, crc, accuracy, customer_id, place_or_cust_latitude, place_or_cust_longitude, insert_time, address FROM notes WHERE customer_id = " + customerId + " ORDER BY insert_time DESC";
        try {
            cursorNotes = database.rawQuery(query, null);
            if (cursorNotes != null && cursorNotes.moveToFirst()) {
                do {
                    note = new Note();
                    note.setId(cursorNotes.getInt(0));
                    note.setTitle(cursorNotes.getString(1));
                    note.setBody(cursorNotes.getString(2));
                    note.setState(NoteState.fromCode(cursorNotes.getInt(3)));
                    note.setCoordinates(cursorNotes.getDouble(5), cursorNotes.getDouble(4));
                    note.setCrc(cursorNotes.getString(6));
                    note.setAccuracy(cursorNotes.getInt(7));
                    note.setCustomerId(cursorNotes.getInt(8));
                    note.setCustomerCoordinates(cursorNotes.getDouble(9), cursorNotes.getDouble(10));
                    note.setCreateTime(cursorNotes.getInt(11));
                    note.setTag(cursorNotes.getString(12));
                    note.setInitialCrc(note.getCrc());
                    if (note.getState() == NoteState.SENDED) {
                        notes.add(note);
                    }
                } while (cursorNotes.moveToNext());
            }
        } finally {
            if (cursorNotes != null) {
                cursorNotes.close();
            }
        }
        return notes;
    }

    /**
     * Returns the note with its images, or null when no row matches. A null id becomes "_id
     * =null", which matches no rows.
     */
    public Note getNoteById(Integer id) {
        Cursor cursorNotes = null;
        Cursor cursorImages = null;
        Note note = null;
        try {
            String query = "SELECT _id, title, note, sended, longitude, latidude, crc, accuracy, customer_id, place_or_cust_latitude, place_or_cust_longitude, insert_time, address FROM notes WHERE _id =" + id;
            cursorNotes = database.rawQuery(query, null);
            if (cursorNotes != null && cursorNotes.moveToFirst()) {
                note = new Note();
                // The id comes from the argument, not column 0.
                note.setId(id);
                note.setTitle(cursorNotes.getString(1));
                note.setBody(cursorNotes.getString(2));
                note.setState(NoteState.fromCode(cursorNotes.getInt(3)));
                note.setCoordinates(cursorNotes.getDouble(5), cursorNotes.getDouble(4));
                note.setCrc(cursorNotes.getString(6));
                note.setAccuracy(cursorNotes.getInt(7));
                note.setCustomerId(cursorNotes.getInt(8));
                note.setCustomerCoordinates(cursorNotes.getDouble(9), cursorNotes.getDouble(10));
                note.setCreateTime(cursorNotes.getInt(11));
                note.setTag(cursorNotes.getString(12));
                note.setInitialCrc(note.getCrc());
            }

            if (note != null) {
                String queryImages = "SELECT _id, image, note_id FROM images WHERE note_id=" + id;

                cursorImages = database.rawQuery(queryImages, null);
                if (cursorImages != null && cursorImages.moveToFirst()) {
                    do {
                        note.addImage(cursorImages.getBlob(1));
                    } while (cursorImages.moveToNext());
                }
            }

        } catch (SQLException ex) {
            DebugLog.error(ex);
        } finally {
            if (cursorNotes != null) {
                cursorNotes.close();
            }
            if (cursorImages != null) {
                cursorImages.close();
            }
        }
        return note;
    }

}
