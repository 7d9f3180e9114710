/*
 * Keeps sensor probe rows in one SQLite table, csvdata, reached through a single instance created
 * on first use. Every write and query runs in its own transaction that is committed at once. Rows
 * carry a delete_all_rows_with batch number so callers can delete one batch at a time, and the
 * constructor empties the table, so rows never outlive the instance.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sensor.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class SensorDatabase extends SQLiteOpenHelper {

    private SQLiteDatabase db;
    private static SensorDatabase instance;

    /**
     * Returns the single instance, creating it with the application context on first use.
     *
     * @param context any context of the application
     * @return {@link SensorDatabase#instance}.
     */
    public static SensorDatabase getInstance(Context context) {
        if (instance == null)
            instance = new SensorDatabase(context.getApplicationContext());

        return instance;
    }

    private SensorDatabase(Context context) {
        super(context, "yanosik_db_sensors", null, 2);
        // Opening the writable database runs onCreate when the table does not exist yet; the
        // delete then clears csvdata each time the instance is built.
        db = getWritableDatabase();
        db.delete("csvdata", null, null);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // The address column receives the sample timestamp and delete_all_rows_with the batch
            // number (see insertProbe).
            db.execSQL("CREATE TABLE csvdata(id integer primary key autoincrement, customer_id integer, address long, latitude float, longitude float, speed integer, bearing integer, sensorid integer, x float, y float, z float,"
                    + "delete_all_rows_with integer "
                    + ") ");
        } catch (SQLException ex) {
            DebugLog.error(ex);
        }
    }

    /**
     * Does nothing, so an existing table keeps its schema across version changes.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    /**
     * Always marks the transaction successful before ending it, so these wrappers never roll back.
     */
    public void endTransaction() {
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Bundle keys map to other column names: nickname to customer_id, timestamp to address,
     * deleting_number to delete_all_rows_with. Every value is put as a string, and SQLite column
     * affinity converts it on insert.
     */
    public void insertProbe(Bundle bundle) {
        beginTransaction();
        ContentValues values = new ContentValues(10);
        values.put("customer_id", bundle.getString("nickname"));
        values.put("address", bundle.getString("timestamp"));
        values.put("longitude", bundle.getString("longitude"));
        values.put("latitude", bundle.getString("latitude"));
        values.put("speed", bundle.getString("speed"));
        values.put("bearing", bundle.getString("bearing"));
        values.put("sensorid", bundle.getString("sensorid"));
        values.put("x", bundle.getString("x"));
        values.put("y", bundle.getString("y"));
        values.put("z", bundle.getString("z"));
        values.put("delete_all_rows_with", bundle.getString("deleting_number"));
        db.insert("csvdata", null, values);
        endTransaction();
    }

    /**
     * The clause is used verbatim with no arguments; ProbeDeleter passes "delete_all_rows_with=N".
     */
    public void deleteRows(String whereClause) {
        beginTransaction();
        db.delete("csvdata", whereClause, null);
        endTransaction();
    }

    public Cursor queryProbes() {
        beginTransaction();
        // A distinct query ordered by id that leaves out bearing, sensorid and the batch number;
        // the cursor is returned open and the caller must close it.
        Cursor c = db.query(true, "csvdata", new String[]{"id", "customer_id", "address", "longitude", "latitude", "speed", "x", "y", "z"}, null, null, null, null, "id", null);
        endTransaction();
        return c;
    }

    public int countProbes() {
        beginTransaction();
        String query = "SELECT * FROM csvdata";
        // Counts by fetching every row and reading getCount on the cursor.
        Cursor cursor = getReadableDatabase().rawQuery(query, null);
        endTransaction();
        cursor.moveToFirst();
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    @Override
    public String toString() {
        return "DatabaseHandler{" +
                "db=" + db +
                '}';
    }
}
