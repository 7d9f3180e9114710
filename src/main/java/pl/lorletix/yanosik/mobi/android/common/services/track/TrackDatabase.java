/*
 * Keeps a local SQLite log of track samples in one table named track and exports it as an
 * encrypted CSV file. One shared instance is created on first use and holds a single writable
 * connection for all queries. Every getInstance call first prunes rows older than four days.
 * Samples written by insertSamples are read back by readSamples in insertion order and turned into
 * lines by exportCsv. Errors are logged and reported as 0 or null return values rather than
 * thrown.
 */
package pl.lorletix.yanosik.mobi.android.common.services.track;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Bts;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DataEncryptor;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class TrackDatabase extends SQLiteOpenHelper {
    /**
     * Created once and then returned by every getInstance call.
     */
    private static TrackDatabase instance = null;
    /**
     * Opened during construction, after the SQLiteOpenHelper constructor has run, so onCreate or
     * onUpgrade has already run before any method uses it.
     */
    private SQLiteDatabase database = this.getWritableDatabase();

    public static TrackDatabase getInstance(Context context) {
        if (instance == null) {
            // Uses the application context, so the long-lived instance holds no reference to the
            // caller's own context.
            instance = new TrackDatabase(context.getApplicationContext());
        }
        instance.deleteOldTracks();
        return instance;
    }

    private TrackDatabase(Context context) {
        // Version 6: a file stored with an older version triggers onUpgrade, which drops the
        // table.
        super(context, "yanosik_db_track_beta_test", null, 6);
    }

    public int deleteOldTracks() {
        int rowsRemoved = 0;
        try {
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);

            // The cutoff is midnight four days before today in local time. Called at 15:30 on the
            // 10th, it is 00:00 on the 6th, so rows from the 6th onward stay.
            cal.add(Calendar.DATE, -4);
            String where = "time < ?";
            // The cutoff is converted from milliseconds to whole seconds before it is compared
            // with the time column.
            String[] values = new String[]{String.valueOf(cal.getTimeInMillis() / 1000)};
            // delete returns the number of removed rows; the count stays 0 if an exception is
            // thrown.
            rowsRemoved = this.database.delete("track", where, values);


        } catch (SQLException e) {
            DebugLog.error(e);
        } catch (Exception e) {
            DebugLog.error(e);
        }

        DebugLog.debug("TrackDatabaseBetaTestsHandler: rows removed: " + rowsRemoved);
        return rowsRemoved;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {

            // Column order fixes the cursor indexes used in readSamples: 0 is _id, 1 is time, and
            // so on up to 9 for meters_traveled.
            db.execSQL("CREATE TABLE " + "track" + "(" + "_id integer primary key autoincrement, " + "time integer, " + "latitude real, " + "longitude real, " + "speed integer, " + "course integer, " + "cell_id integer, " + "lac integer, "
                    + "signal_strength integer, " + " meters_traveled integer " + "  ) ");

        } catch (SQLException e) {
            DebugLog.error(e);
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // Any version change discards all stored rows and recreates an empty table.
            db.execSQL("DROP TABLE IF EXISTS " + "track");
            onCreate(db);
        } catch (SQLException e) {
            DebugLog.error(e);
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    /**
     * Dodanie do bazy danych
     *
     * @param samples lista próbek
     * @return ilosc rekordow wstawionych, 0 przy błędzie
     */
    public int insertSamples(List<GpsPositionDistance> samples) {

        int counter = 0;

        try {

            for (GpsPositionDistance sample : samples) {
                ContentValues values = new ContentValues();
                GpsPosition gpsPosition = sample.getGpsPosition();
                values.put("time", gpsPosition.getTime());
                values.put("latitude", gpsPosition.getCoordinates().getLatitude());
                values.put("longitude", gpsPosition.getCoordinates().getLongitude());
                values.put("speed", gpsPosition.getSpeed());
                values.put("course", gpsPosition.getCourse());

                // Without BTS info the three cell columns are left out of the insert and stay
                // NULL.
                if (gpsPosition.getBtsInfo() != null) {
                    values.put("cell_id", gpsPosition.getBtsInfo().getCellId());
                    values.put("lac", gpsPosition.getBtsInfo().getLac());
                    values.put("signal_strength", gpsPosition.getBtsInfo().getSignalStrength());
                }

                values.put("meters_traveled", sample.getDistance());

                // insert returns -1 on failure, so only successful rows are counted.
                if (this.database.insert("track", null, values) != -1) {
                    counter++;
                }
            }

            return counter;

        } catch (SQLException e) {
            DebugLog.error(e);
        } catch (Exception e) {
            DebugLog.error(e);
        }

        // Reached only after an exception; rows inserted before it stay in the table even though 0
        // is returned.
        return 0;
    }

    public String exportCsv(String encryptionKey) {

        String exportDir = AppConfig.getStoragePaths().getBetaTestsPath("");
        File file = new File(exportDir);

        if (!file.exists()) {
            file.mkdir();
        }

        // If this is null after a read failure, or an empty list, nothing is written and the
        // method returns null.
        List<GpsPositionDistance> samples = readSamples();

        String path = AppConfig.getStoragePaths().getBetaTestsPath("yanosik_db_track_beta_test" + ".csv");
        File csvFile = new File(path);

        StringWriter csv = new StringWriter();

        String csvPath = null;
        if (samples != null && samples.size() > 0) {

            for (GpsPositionDistance sample : samples) {

                // The whole CSV is built in memory, one line per sample, and then encrypted as a
                // single string.
                csv.write(sample.getCsvLine() + "\n");
            }

            try {
                csvFile.createNewFile();
                // Passing false truncates any previous export at the same fixed path.
                FileOutputStream fileOutput = new FileOutputStream(csvFile, false);

                // getBytes turns the encrypted text into bytes using the platform default charset.
                byte[] pass = DataEncryptor.encryptNew(csv.toString(), encryptionKey).getBytes();
                fileOutput.write(pass);
                fileOutput.close();

            } catch (Exception e) {

                e.printStackTrace();
                // Any failure while creating, encrypting or writing the file returns null instead
                // of a path.
                return null;
            }

            csvPath = csvFile.getAbsolutePath();
        }

        return csvPath;
    }

    private List<GpsPositionDistance> readSamples() {

        Cursor cursor = null;

        try {
            List<GpsPositionDistance> samples = new LinkedList<>();
            // Sorted by _id, so samples come back in insertion order.
            cursor = this.database.rawQuery("SELECT * FROM " + "track" + " ORDER BY " + "_id" + " ASC", null);

            if (cursor != null && cursor.moveToFirst()) {

                do {

                    GpsPosition gpsPosition = new GpsPosition();
                    gpsPosition.setTime(cursor.getLong(1));

                    Coordinates coordinates = new Coordinates();
                    coordinates.setLatitude(cursor.getDouble(2));
                    coordinates.setLongitude(cursor.getDouble(3));

                    gpsPosition.setCoordinates(coordinates);
                    gpsPosition.setSpeed(cursor.getInt(4));
                    gpsPosition.setCourse(cursor.getInt(5));

                    Bts btsInfo = new Bts();
                    btsInfo.setCellId(cursor.getInt(6));
                    btsInfo.setLac(cursor.getInt(7));
                    btsInfo.setSignalStrength(cursor.getInt(8));

                    gpsPosition.setBtsInfo(btsInfo);

                    // Column 9 is meters_traveled, the distance stored with the sample.
                    GpsPositionDistance sample = new GpsPositionDistance(gpsPosition, cursor.getInt(9));

                    samples.add(sample);
                } while (cursor.moveToNext());
            }

            return samples;

        } catch (SQLException e) {
            DebugLog.error(e);
        } catch (Exception e) {
            DebugLog.error(e);
        } finally {

            if (cursor != null) {
                // Closed on every path, including after an exception.
                cursor.close();
            }
        }

        // Reached only after an exception.
        return null;
    }
}
