/*
 * Persists OBD sensor samples in a local SQLite file with three tables: a main sample table, a
 * temporary table with the same columns, and a table of ridden-day timestamps. One shared instance
 * opens a writable database in its constructor, and the query and write methods run on it.
 * insertSample writes each row into both sample tables, while insertSamples bulk-writes into the
 * main table only. Temporary rows are read by queryTmpSamples and removed by deleteSentTmpSamples,
 * resetTmpTable or deleteOldRecords. clearDatabase deletes the file and drops the instance, so the
 * next getInstance starts over.
 */
package pl.lorletix.yanosik.mobi.android.common.services.obd;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Track;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TrackData;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardItem;

public class ObdSamplesDbHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "obd_samples.db";
    private static final int DATABASE_VERSION = 1;
    /**
     * Holds every sample from both insert methods; all read methods except queryTmpSamples read
     * their samples from here.
     */
    private static final String TABLE_1 = "Samples_main";
    /**
     * Built from the same column list as the main table, so a row from insertSample fits both
     * tables unchanged.
     */
    private static final String TABLE_2 = "Samples_tmp";
    /**
     * Holds only unix-second timestamps in RIDDEN_DAYS_COLUMN_IN_SEC, and saveRiddenDays replaces
     * its whole content.
     */
    private static final String RIDDEN_DAYS = "Ridden_days";
    private SQLiteDatabase database;
    /**
     * Set lazily by getInstance and reset to null by clearDatabase.
     */
    private static ObdSamplesDbHelper instance = null;

    /**
     * Returns the shared helper and creates it on the first call. It keeps the application context
     * instead of the caller's, so the long-lived instance does not hold on to a shorter-lived
     * context.
     */
    public static ObdSamplesDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ObdSamplesDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    private ObdSamplesDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Opening here makes SQLiteOpenHelper run onCreate on a new file, or onUpgrade on a
        // version change, before the constructor returns. Every method can then use the field
        // directly.
        database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // Each table is created in its own try, so an SQLException on one is logged and the other
        // two are still attempted.
        try {
            database.execSQL(buildCreateTableSql(TABLE_1));
        } catch (SQLException e) {
            DebugLog.error(e);
        }
        try {
            database.execSQL(buildCreateTableSql(TABLE_2));
        } catch (SQLException e) {
            DebugLog.error(e);
        }
        try {
            // Unlike the sample tables, this statement has no IF NOT EXISTS. It fails with a
            // logged error when Ridden_days already exists, as it does after onUpgrade.
            database.execSQL(createRiddenDaysTable());
        } catch (SQLException e) {
            DebugLog.error(e);
        }
    }

    /**
     * Builds the schema shared by both sample tables. It has four track columns and twelve sensor
     * columns named by DashboardDataType, all INTEGER except MAF as REAL, plus four REAL start and
     * end coordinates. IF NOT EXISTS turns a second run into a no-op instead of an error.
     */
    private String buildCreateTableSql(final String tableName) {
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE IF NOT EXISTS ")
                .append(tableName)
                .append("( ").append("TRACK_ID_COL TEXT, ")
                .append("TRACK_DATE_START_COL_IN_SECONDS INTEGER, ")
                .append("TRACK_DATE_CURRENT_COL_IN_SECONDS INTEGER, ")
                .append("TRACK_DATA_OFFSET INTEGER, ")
                .append(columnDefinition(DashboardDataType.ENGINE_LOAD.getColumnName(), "INTEGER"))
                .append(", ")
                .append(columnDefinition(DashboardDataType.ENGINE_RPM.getColumnName(), "INTEGER"))
                .append(", ")
                .append(columnDefinition(DashboardDataType.SPEED.getColumnName(), "INTEGER"))
                .append(", ")
                .append(columnDefinition(DashboardDataType.COOLANT_TEMP.getColumnName(), "INTEGER"))
                .append(", ")
                .append(columnDefinition(DashboardDataType.THROTTLE_POSITION.getColumnName(), "INTEGER"))
                .append(", ")
                .append(columnDefinition(DashboardDataType.MAF.getColumnName(), "REAL"))
                .append(", ")
                .append(columnDefinition(DashboardDataType.IMAP.getColumnName(), "INTEGER"))
                .append(", ")
                .append(columnDefinition(DashboardDataType.AIT.getColumnName(), "INTEGER"))
                .append(", ")
                .append(columnDefinition(DashboardDataType.FUEL_PRESSURE.getColumnName(), "INTEGER"))
                .append(", ")
                .append(columnDefinition(DashboardDataType.FUEL_LEVEL.getColumnName(), "INTEGER"))
                .append(", ")
                .append(columnDefinition(DashboardDataType.BAROMETRIC_PRESSURE.getColumnName(), "INTEGER"))
                .append(", ")
                .append(columnDefinition(DashboardDataType.AMBIENT_AIR_TEMP.getColumnName(), "INTEGER"))
                .append(", ")
                .append(columnDefinition("COORDS_START_PLACE_LAT", "REAL"))
                .append(", ")
                .append(columnDefinition("COORDS_START_PLACE_LON", "REAL"))
                .append(", ")
                .append(columnDefinition("COORDS_END_PLACE_LAT", "REAL"))
                .append(", ")
                .append(columnDefinition("COORDS_END_PLACE_LON", "REAL"))
                .append(" );");

        return sb.toString();
    }

    /**
     * Wraps the name in backticks, then appends a space and the type; for example,
     * COORDS_END_PLACE_LON with REAL gives the backticked name followed by REAL.
     */
    private String columnDefinition(final String name, final String type) {
        StringBuilder sb = new StringBuilder();
        sb.append("`")
                .append(name).append("`").append(" ")
                .append(type);

        return sb.toString();
    }

    /**
     * Wraps the text in single quotes, so abc becomes 'abc'. putFloatValue uses this to build its
     * ContentValues keys.
     */
    public static String quoteValue(final String name) {
        StringBuilder sb = new StringBuilder();
        sb.append("'")
                .append(name)
                .append("'");

        return sb.toString();
    }

    /**
     * Wraps a column name in backticks for raw SELECT text. Result columns still carry the bare
     * name, which is why cursor lookups use getColumnName unquoted.
     */
    public static String quoteIdentifier(final String name) {
        StringBuilder sb = new StringBuilder();
        sb.append("`")
                .append(name)
                .append("`");

        return sb.toString();
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        try {
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_1);
            database.execSQL("DROP TABLE IF EXISTS " + TABLE_2);
            onCreate(database);
        } catch (SQLException e) {
            DebugLog.error(e);
        }
    }

    /**
     * One row insert to db
     */
    public void insertSample(final ContentValues contentValues) {
        // The same row goes to both tables. The temporary copy is emptied only by resetTmpTable,
        // deleteSentTmpSamples or deleteOldRecords.
        database.insert(TABLE_1, "", contentValues);
        // On an SQL error, insert returns -1 instead of throwing, so a failed main-table insert
        // does not stop this one.
        database.insert(TABLE_2, "", contentValues);
    }

    /**
     * For bulk inserts
     */
    public void insertSamples(final String trackId, final List<TrackData> samples, final long startTime, final long currentDateTime) {
        // Ids are stored lower-cased, and the lookups by id also lower-case their argument, so the
        // caller's casing does not matter.
        String trackIdLower = trackId.toLowerCase(new Locale("pl"));
        // One transaction covers the whole batch. If any row throws, for example Float.valueOf on
        // text that is not a number, endTransaction runs without setTransactionSuccessful and
        // every row of this call is rolled back.
        database.beginTransaction();
        try {
            for (TrackData sample : samples) {
                ContentValues contentValues = new ContentValues();
                // All rows of one call share the same start and current times; only
                // TRACK_DATA_OFFSET tells them apart.
                contentValues.put("TRACK_DATE_START_COL_IN_SECONDS", startTime);
                contentValues.put("TRACK_DATE_CURRENT_COL_IN_SECONDS", currentDateTime);
                contentValues.put("TRACK_ID_COL", trackIdLower);
                contentValues.put("TRACK_DATA_OFFSET", sample.getOffset());
                // Each reading is turned into text here and parsed back in putFloatValue, so every
                // sensor column receives a Float.
                putFloatValue(contentValues, DashboardDataType.ENGINE_RPM, String.valueOf(sample.getEngineRpms()));
                putFloatValue(contentValues, DashboardDataType.ENGINE_LOAD, String.valueOf(sample.getEngineLoad()));
                putFloatValue(contentValues, DashboardDataType.SPEED, String.valueOf(sample.getSpeed()));
                putFloatValue(contentValues, DashboardDataType.COOLANT_TEMP, String.valueOf(sample.getEngineCoolantTemp()));
                putFloatValue(contentValues, DashboardDataType.THROTTLE_POSITION, String.valueOf(sample.getThrottlePos()));
                putFloatValue(contentValues, DashboardDataType.MAF, String.valueOf(sample.getMaf()));
                putFloatValue(contentValues, DashboardDataType.IMAP, String.valueOf(sample.getImap()));
                putFloatValue(contentValues, DashboardDataType.AIT, String.valueOf(sample.getAit()));
                putFloatValue(contentValues, DashboardDataType.FUEL_PRESSURE, String.valueOf(sample.getFuelPressure()));
                putFloatValue(contentValues, DashboardDataType.FUEL_LEVEL, String.valueOf(sample.getFuelLevel()));
                putFloatValue(contentValues, DashboardDataType.BAROMETRIC_PRESSURE, String.valueOf(sample.getBarometricPressure()));
                putFloatValue(contentValues, DashboardDataType.AMBIENT_AIR_TEMP, String.valueOf(sample.getAmbientAirTemp()));
                // Bulk rows go to the main table only, unlike in insertSample, so queryTmpSamples
                // never returns them.
                database.insert(TABLE_1, "", contentValues);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }


    /**
     * Swaps decimal commas for dots before parsing, so "12,5" becomes "12.5" and is stored as
     * 12.5f. The key is the column name in single quotes from quoteValue, not the bare name.
     */
    private void putFloatValue(final ContentValues contentValues, final DashboardDataType dataType, final String value) {
        String valueWithNormalizedDot = value.replaceAll(",", ".");
        contentValues.put(quoteValue(dataType.getColumnName()), Float.valueOf(valueWithNormalizedDot));
    }

    /**
     * Returns distinct track ids with the newest start time first, or null rather than an empty
     * list when the main table has no rows.
     */
    public List<String> getTrackIds() {
        List<String> list = null;
        Cursor cursor = database.rawQuery("SELECT DISTINCT TRACK_ID_COL FROM " + TABLE_1 + " ORDER BY TRACK_DATE_START_COL_IN_SECONDS DESC;", null);
        if (cursor != null && cursor.getCount() > 0) {
            boolean hasData = cursor.moveToFirst();
            if (!hasData) {
                cursor.close();
            } else {
                list = new ArrayList<>(cursor.getCount());
                while (hasData) {
                    list.add(cursor.getString(cursor.getColumnIndex("TRACK_ID_COL")));
                    hasData = cursor.moveToNext();
                }
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Returns one track's temporary rows, oldest current time first, with the cursor already on
     * its first row. It returns null when there are none, and the caller must close a returned
     * cursor.
     */
    public Cursor queryTmpSamples(final String trackId) {
        String trackIdLower = trackId.toLowerCase();
        Cursor cursor = null;
        // The id is bound as a ? argument, so it is passed as a value and not spliced into the SQL
        // text.
        cursor = database.rawQuery("SELECT * FROM " + TABLE_2 + " WHERE TRACK_ID_COL == ? ORDER BY TRACK_DATE_CURRENT_COL_IN_SECONDS ASC;", new String[]{trackIdLower});
        if (cursor != null) {
            boolean hasData = cursor.moveToFirst();
            if (!hasData) {
                cursor.close();
                cursor = null;
            }
        }
        return cursor;
    }

    /**
     * Builds one TrackData per main-table row of the track, oldest current time first, or returns
     * null when there are none.
     */
    public List<TrackData> getTrackData(final String trackId) {
        List<TrackData> list = null;
        String trackIdLower = trackId.toLowerCase();
        // The select order differs from the TrackData argument order; this does not matter because
        // each value is looked up by column name.
        Cursor cursor = database.rawQuery("SELECT TRACK_DATA_OFFSET, "
                + quoteIdentifier(DashboardDataType.SPEED.getColumnName()) + ", "
                + quoteIdentifier(DashboardDataType.ENGINE_LOAD.getColumnName()) + ", "
                + quoteIdentifier(DashboardDataType.ENGINE_RPM.getColumnName()) + ", "
                + quoteIdentifier(DashboardDataType.COOLANT_TEMP.getColumnName()) + " FROM " + TABLE_1 + " WHERE TRACK_ID_COL == ? ORDER BY TRACK_DATE_CURRENT_COL_IN_SECONDS ASC;", new String[]{trackIdLower});
        if (cursor != null && cursor.getCount() > 0) {
            boolean hasData = cursor.moveToFirst();
            if (!hasData) {
                cursor.close();
            } else {
                list = new ArrayList<>(cursor.getCount());
                while (hasData) {
                    // getInt drops any fraction stored by putFloatValue, so a stored 12.5 reads as
                    // 12.
                    list.add(new TrackData(
                            cursor.getInt(cursor.getColumnIndex("TRACK_DATA_OFFSET")),
                            cursor.getInt(cursor.getColumnIndex(DashboardDataType.ENGINE_LOAD.getColumnName())),
                            cursor.getInt(cursor.getColumnIndex(DashboardDataType.ENGINE_RPM.getColumnName())),
                            cursor.getInt(cursor.getColumnIndex(DashboardDataType.SPEED.getColumnName())),
                            cursor.getInt(cursor.getColumnIndex(DashboardDataType.COOLANT_TEMP.getColumnName()))));
                    hasData = cursor.moveToNext();
                }
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Removes every temporary row of every track. buildCreateTableSql keeps the recreated table's
     * schema identical to the main table.
     */
    public void resetTmpTable() {
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_2);
        database.execSQL(buildCreateTableSql(TABLE_2));
    }

    /**
     * Deletes the temporary rows of one track up to the end time of its sent request.
     */
    public void deleteSentTmpSamples(final String trackId, final long endTime) {
        // Deletes rows at or before endTime. The bound text is compared as a number because the
        // column has INTEGER affinity, so with endTime 1000 a row at 1000 goes and a row at 1001
        // stays.
        database.delete(TABLE_2, "TRACK_ID_COL = ? AND TRACK_DATE_CURRENT_COL_IN_SECONDS <= ?",
                new String[]{trackId.toLowerCase(), Long.toString(endTime)});
    }

    /**
     * For one sensor column of the track with the latest start, returns the average, the minimum
     * and the average's 0-100 position between minimum and maximum. It returns null on an
     * SQLException or when the first query yields no row.
     */
    public DashboardItem getDataProgress(final DashboardDataType dataType) {
        DashboardItem dashboardItem = null;
        String quotedColumnName = quoteIdentifier(dataType.getColumnName());
        Cursor cursor;

        try {
            // In SQLite, a bare column next to MAX takes its value from the row holding the
            // maximum, so TRACK_ID_COL is the newest track's id. On an empty table this aggregate
            // still returns one row, with a null id.
            cursor = database.rawQuery("SELECT TRACK_ID_COL, MAX(TRACK_DATE_START_COL_IN_SECONDS) AS DATE FROM "
                    + TABLE_1
                    + ";", null);
        } catch (SQLException ex) {
            return dashboardItem;
        }
        if (cursor != null && cursor.getCount() > 0) {
            boolean hasData = cursor.moveToFirst();
            if (!hasData) {
                cursor.close();
            } else {
                String trackId = cursor.getString(cursor.getColumnIndex("TRACK_ID_COL"));
                cursor.close();
                Cursor progressCursor;
                try {
                    // PROGRESS is (AVG-MIN)/(MAX-MIN)*100, and AVG is a real. With values 10, 20
                    // and 60 this gives (30-10)/(60-10)*100 = 40. When all values are equal the
                    // divisor is zero and SQLite yields NULL.
                    progressCursor = database.rawQuery("SELECT AVG("
                            + quotedColumnName + ") AS AVG, MIN(" + quotedColumnName + ") AS MIN, (AVG(" + quotedColumnName + ")-MIN(" + quotedColumnName + "))/(MAX(" + quotedColumnName + ")-MIN(" + quotedColumnName + "))*100 AS PROGRESS FROM "
                            + TABLE_1
                            + " WHERE TRACK_ID_COL == '" + trackId + "'", null);
                } catch (SQLException ex) {
                    return dashboardItem;
                }
                if (progressCursor != null && progressCursor.getCount() > 0 && progressCursor.moveToFirst()) {
                    // getInt truncates the real AVG and PROGRESS, so 40.9 becomes 40.
                    int avg = progressCursor.getInt(progressCursor.getColumnIndex("AVG"));
                    int min = progressCursor.getInt(progressCursor.getColumnIndex("MIN"));
                    int progress = progressCursor.getInt(progressCursor.getColumnIndex("PROGRESS"));
                    progressCursor.close();
                    dashboardItem = new DashboardItem(avg, progress, min, dataType);
                } else if (progressCursor != null) {
                    progressCursor.close();
                }
            }
        } else if (cursor != null) {
            cursor.close();
        }
        return dashboardItem;
    }

    /**
     * Get ridden days in specific month
     */
    public List<Integer> getRiddenDayNumbers(final Calendar calendar) {
        // Merges two sources for the calendar's month: local days with a main-table start time,
        // and days saved in Ridden_days. The TreeSet drops repeats and sorts, so main days 03 and
        // 17 plus saved days 17 and 21 give [3, 17, 21]. A month with no data gives an empty list;
        // the result is null only if either query returns no cursor.
        ArrayList<Integer> list = null;
        // Both sides of each comparison are zero-padded text, so March is 03 from SimpleDateFormat
        // and 03 from strftime, and string equality matches.
        SimpleDateFormat simpleDateFormatOfYear = new SimpleDateFormat("yyyy", new Locale("pl"));
        SimpleDateFormat simpleDateFormatOfMonth = new SimpleDateFormat("MM", new Locale("pl"));
        Cursor cursor = database.rawQuery("SELECT DISTINCT strftime('%d', date(TRACK_DATE_START_COL_IN_SECONDS,'unixepoch', 'localtime')) AS Result FROM "
                + TABLE_1
                + " WHERE strftime('%Y', date(TRACK_DATE_START_COL_IN_SECONDS,'unixepoch', 'localtime'))"
                + " == '" + simpleDateFormatOfYear.format(calendar.getTime())
                + "' AND strftime('%m', date(TRACK_DATE_START_COL_IN_SECONDS,'unixepoch', 'localtime'))"
                + " == '" + simpleDateFormatOfMonth.format(calendar.getTime()) + "';", null);

        Cursor cursorFromRiddenTable = database.rawQuery("SELECT strftime('%d', date(RIDDEN_DAYS_COLUMN_IN_SEC, 'unixepoch', 'localtime')) AS Result FROM " + RIDDEN_DAYS +
                " WHERE strftime('%Y', date(RIDDEN_DAYS_COLUMN_IN_SEC,'unixepoch', 'localtime'))"
                + " == '" + simpleDateFormatOfYear.format(calendar.getTime()) + "'"
                + " AND strftime('%m', date(RIDDEN_DAYS_COLUMN_IN_SEC,'unixepoch', 'localtime'))" +
                " == '" + simpleDateFormatOfMonth.format(calendar.getTime()) + "';", null);


        if (cursor != null && cursorFromRiddenTable != null) {
            boolean hasData = cursor.moveToFirst();

            Set<Integer> set = new TreeSet<>();

            while (hasData) {
                // strftime %d yields zero-padded text, which Integer.valueOf turns into 3 for 03.
                set.add(Integer.valueOf(cursor.getString(cursor.getColumnIndex("Result"))));
                hasData = cursor.moveToNext();
            }
            cursor.close();
            hasData = cursorFromRiddenTable.moveToFirst();
            while (hasData) {
                set.add(Integer.valueOf(cursorFromRiddenTable.getString(cursorFromRiddenTable.getColumnIndex("Result"))));
                hasData = cursorFromRiddenTable.moveToNext();
            }
            cursorFromRiddenTable.close();
            list = new ArrayList<>(set);
        }
        return list;
    }

    /**
     * True when the main table has no rows or the count query returns no cursor; the temporary and
     * ridden-days tables are not counted.
     */
    public boolean isEmpty() {
        boolean result = true;
        Cursor cursor = database.rawQuery("SELECT COUNT(*) AS COUNT FROM " + TABLE_1 + ";", null);
        if (cursor != null) {
            boolean hasData = cursor.moveToFirst();
            if (!hasData) {
                cursor.close();
            } else {
                int count = cursor.getInt(cursor.getColumnIndex("COUNT"));
                if (count != 0) {
                    result = false;
                }
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Save ridden days to database
     */
    public void saveRiddenDays(final List<Integer> days) {
        // Replaces the whole table with the given values, which getRiddenDayNumbers and
        // deleteOldRecords read as unix seconds. The drop and create run before the transaction,
        // so if an insert throws, the rollback leaves the table empty.
        database.execSQL("DROP TABLE IF EXISTS " + RIDDEN_DAYS);
        database.execSQL(createRiddenDaysTable());
        ListIterator<Integer> listIterator = days.listIterator();
        database.beginTransaction();
        try {
            while (listIterator.hasNext()) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("RIDDEN_DAYS_COLUMN_IN_SEC", listIterator.next());
                database.insert(RIDDEN_DAYS, "", contentValues);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Removes records older than 30 days
    public void deleteOldRecords() {
        // 2592000 is 30 × 24 × 3600 seconds. Each table is checked by its own column, and both
        // sample tables use start time. Every row of a track started over 30 days ago is therefore
        // removed, even rows with a recent current time.
        database.execSQL("DELETE FROM " + RIDDEN_DAYS + " WHERE (strftime('%s', 'now', 'localtime') - " + "RIDDEN_DAYS_COLUMN_IN_SEC) > 2592000;");
        database.execSQL("DELETE FROM " + TABLE_1 + " WHERE (strftime('%s', 'now', 'localtime') - " + "TRACK_DATE_START_COL_IN_SECONDS) > 2592000;");
        database.execSQL("DELETE FROM " + TABLE_2 + " WHERE (strftime('%s', 'now', 'localtime') - " + "TRACK_DATE_START_COL_IN_SECONDS) > 2592000;");

    }

    /**
     * Has no IF NOT EXISTS: saveRiddenDays drops the table first, and onCreate catches the error
     * when the table already exists.
     */
    private String createRiddenDaysTable() {
        return "CREATE TABLE " + RIDDEN_DAYS + "( " + "RIDDEN_DAYS_COLUMN_IN_SEC INTEGER );";
    }

    /**
     * Returns one Track per track id whose start falls on the calendar's local day, newest first,
     * or null when there are none. GROUP BY makes one row per id, and the other selected columns
     * are bare, so SQLite takes them from an arbitrary row of that track. Coordinates become "lat,
     * lon" text, so 52.1 and 21.0 give "52.1, 21.0".
     */
    public List<Track> getTracksForDay(final Calendar calendar) {
        List<Track> tracks = null;
        SimpleDateFormat simpleDateFormatOfYear = new SimpleDateFormat(
                "yyyy", new Locale("pl"));
        SimpleDateFormat simpleDateFormatOfMonth = new SimpleDateFormat(
                "MM", new Locale("pl"));
        SimpleDateFormat simpleDateFormatOfDay = new SimpleDateFormat(
                "dd", new Locale("pl"));
        Cursor cursor = database.rawQuery("SELECT TRACK_ID_COL, "
                + "TRACK_DATE_START_COL_IN_SECONDS, "
                + "TRACK_DATE_CURRENT_COL_IN_SECONDS, "
                + "COORDS_START_PLACE_LAT, "
                + "COORDS_START_PLACE_LON, "
                + "COORDS_END_PLACE_LAT, "
                + "COORDS_END_PLACE_LON "
                + "FROM " + TABLE_1 + " GROUP BY TRACK_ID_COL HAVING strftime('%Y',"
                + " date(TRACK_DATE_START_COL_IN_SECONDS, 'unixepoch', 'localtime'))"
                + " == '"
                + simpleDateFormatOfYear.format(calendar.getTime())
                + "' AND strftime('%m', date(TRACK_DATE_START_COL_IN_SECONDS, 'unixepoch', 'localtime'))"
                + " == '"
                + simpleDateFormatOfMonth.format(calendar.getTime())
                + "' AND strftime('%d', date(TRACK_DATE_START_COL_IN_SECONDS,'unixepoch', 'localtime'))"
                + " == '"
                + simpleDateFormatOfDay.format(calendar.getTime())
                + "' ORDER BY TRACK_DATE_START_COL_IN_SECONDS DESC;", null);
        if (cursor != null && cursor.getCount() > 0) {
            boolean hasData = cursor.moveToFirst();
            if (!hasData) {
                cursor.close();
            } else {
                tracks = new ArrayList<>(cursor.getCount());
                while (hasData) {
                    Track track = new Track(
                            cursor.getString(cursor.getColumnIndex("TRACK_ID_COL")),
                            Double.toString(cursor.getDouble(cursor.getColumnIndex("COORDS_START_PLACE_LAT")))
                                    + ", " + Double.toString(cursor.getDouble(cursor.getColumnIndex("COORDS_START_PLACE_LON"))),
                            Double.toString(cursor.getDouble(cursor.getColumnIndex("COORDS_END_PLACE_LAT")))
                                    + ", " + Double.toString(cursor.getDouble(cursor.getColumnIndex("COORDS_END_PLACE_LON"))),
                            cursor.getLong(cursor.getColumnIndex("TRACK_DATE_START_COL_IN_SECONDS")),
                            cursor.getLong(cursor.getColumnIndex("TRACK_DATE_CURRENT_COL_IN_SECONDS")));
                    tracks.add(track);
                    hasData = cursor.moveToNext();
                }
                cursor.close();
            }
        }
        return tracks;
    }

    public void clearDatabase() {
        // Clears the shared instance before deleting the file. The next getInstance then builds a
        // new helper whose getWritableDatabase runs onCreate on an empty database.
        instance = null;
        MainApplication.getContext().deleteDatabase(DATABASE_NAME);
    }

    /**
     * Returns the newest start time in milliseconds, or 0 when the main table is empty.
     */
    public long getLastTrackTime() {
        Cursor cursor = null;
        long lastModified = 0;
        cursor = database.rawQuery("SELECT TRACK_DATE_START_COL_IN_SECONDS FROM " + TABLE_1 + " ORDER BY TRACK_DATE_START_COL_IN_SECONDS DESC;", null);
        if (cursor != null && cursor.getCount() > 0) {
            boolean hasData = cursor.moveToFirst();
            if (!hasData) {
                cursor.close();
            } else {
                // Multiplying by 1000L widens the value to long before the product is formed, so
                // 5000 seconds gives 5000000 milliseconds.
                lastModified = cursor.getInt(cursor.getColumnIndex("TRACK_DATE_START_COL_IN_SECONDS")) * 1000L;
                cursor.close();
            }
        }
        return lastModified;
    }
}
