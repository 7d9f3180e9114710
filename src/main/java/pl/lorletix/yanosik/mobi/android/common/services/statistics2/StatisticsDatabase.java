/*
 * Singleton SQLite helper for the y24_statistics database, holding raw location samples, per-day
 * distances and a summary table. The constructor opens one writable handle, which runs onCreate on
 * first use to build the schema and seed summary rows; every method shares that handle. Samples go
 * in through insertSample as whole seconds and come back through loadSamplesForDate, whose date
 * string getCurrentDate produces in UTC. getDistance and getSummary only read the statistics and
 * statistics_summary tables.
 */
package pl.lorletix.yanosik.mobi.android.common.services.statistics2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;

import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class StatisticsDatabase extends SQLiteOpenHelper {

    private static StatisticsDatabase instance;

    /**
     * Builds the helper from the application context, so the cached instance holds no short-lived
     * Context; later calls ignore their argument.
     */
    public static StatisticsDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new StatisticsDatabase(context.getApplicationContext());
        }
        return instance;
    }

    private SQLiteDatabase database;

    private StatisticsDatabase(Context context) {
        super(context, "y24_statistics", null, 1);
        // Opening here triggers onCreate on first use, so the tables exist before any query runs.
        database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column positions matter: loadSamplesForDate reads timestamp through speed as indexes 1
        // to 7, and getSummary reads type, distance and timestamp as 1 to 3.
        db.execSQL("CREATE TABLE samples (_id INTEGER PRIMARY KEY AUTOINCREMENT, timestamp NUMERIC, latitude REAL, longitude REAL, altitude REAL, accuracy REAL, bearing REAL, speed REAL)");
        db.execSQL("CREATE TABLE statistics (_id INTEGER PRIMARY KEY AUTOINCREMENT, date DATE UNIQUE, distance REAL, timestamp NUMERIC)");
        db.execSQL("CREATE TABLE statistics_summary (_id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT NOT NULL, distance REAL, timestamp NUMERIC)");
        // Seeds one row for each of the seven StatisticsType names, so getSummary finds a row for
        // every constant.
        db.execSQL("INSERT INTO statistics_summary (type, distance, timestamp) VALUES ('TOTAL_DIFF', 0, 0)");
        db.execSQL("INSERT INTO statistics_summary (type, distance, timestamp) VALUES ('TOTAL', 0, 0)");
        db.execSQL("INSERT INTO statistics_summary (type, distance, timestamp) VALUES ('LAST_30', 0, 0)");
        db.execSQL("INSERT INTO statistics_summary (type, distance, timestamp) VALUES ('LAST_10', 0, 0)");
        db.execSQL("INSERT INTO statistics_summary (type, distance, timestamp) VALUES ('LAST_ACTIVITY', 0, 0)");
        db.execSQL("INSERT INTO statistics_summary (type, distance, timestamp) VALUES ('TODAY', 0, 0)");
        db.execSQL("INSERT INTO statistics_summary (type, distance, timestamp) VALUES ('TODAY_DIFF', 0, 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertSample(Location location) {
        // getTime is in milliseconds; the division truncates, e.g. 1700000123456 becomes
        // 1700000123, and the int cast holds values up to 2147483647.
        ContentValues values = new ContentValues();
        // sample time is stored in seconds
        values.put("timestamp", (int) ((location.getTime() - 0L) / 1000L));
        values.put("latitude", location.getLatitude());
        values.put("longitude", location.getLongitude());
        values.put("altitude", location.getAltitude());
        values.put("accuracy", location.getAccuracy());
        values.put("bearing", location.getBearing());
        values.put("speed", location.getSpeed());
        database.insert("samples", null, values);
    }

    public List<Location> loadSamplesForDate(String date) {
        List<Location> locationList = new LinkedList<>();
        // date(timestamp, 'unixepoch') turns stored seconds into a UTC YYYY-MM-DD string, so date
        // must use that form; ascending order gives GeoJsonBuilder the time-ordered samples its
        // gap check needs.
        String query = "SELECT * FROM samples WHERE date(timestamp, 'unixepoch') == ? ORDER BY timestamp ASC";
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(query, new String[]{date});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        Location location = new Location("DB_SAMPLE");
                        // setTime receives seconds, not the milliseconds a Location normally
                        // holds; GeoJsonBuilder multiplies by 1000 to match.
                        location.setTime(cursor.getLong(1));
                        location.setLatitude(cursor.getDouble(2));
                        location.setLongitude(cursor.getDouble(3));
                        location.setAltitude(cursor.getDouble(4));
                        location.setAccuracy(cursor.getFloat(5));
                        location.setBearing(cursor.getFloat(6));
                        location.setSpeed(cursor.getFloat(7));
                        locationList.add(location);
                    } while (cursor.moveToNext());
                }
            }
        } catch (SQLException e) {
            DebugLog.error(e);
            // An SQL error yields null, while a date with no samples yields an empty list.
            return null;
        } finally {
            if (cursor != null)
                cursor.close();

        }
        return locationList;
    }

    /**
     * Builds one SQL string per type: TODAY sums today's rows, LAST_ACTIVITY takes the latest
     * single distance before today, and TOTAL sums rows with a non-zero timestamp. When
     * withLowerThanZeroActivities is false, rows with timestamp 0 are left out of LAST_ACTIVITY,
     * LAST_10 and LAST_30. SQLite's date('now') is in UTC.
     */
    public double getDistance(StatisticsType type, boolean withLowerThanZeroActivities) {
        double distance;
        String query = "SELECT SUM(distance) FROM statistics ";
        if (type.equals(StatisticsType.TODAY)) {
            query = query + "WHERE date(date) = date('now')";
        }
        if (type.equals(StatisticsType.LAST_ACTIVITY)) {
            query = "SELECT distance FROM statistics " + "WHERE date(date) < date('now') AND date(date) != date('now') ";
            if (!withLowerThanZeroActivities) {
                query += "AND timestamp != 0 ";
            }
            query += "ORDER BY date DESC LIMIT 1;";
        }
        if (type.equals(StatisticsType.LAST_10)) {
            // Keeps the ten days before today: if today is day 20, days 10 to 19 pass, since 9
            // fails the strict > and 20 fails <; LAST_30 works the same over thirty days.
            query += "WHERE date(date) > date('now', '-11 days') AND date(date) < date('now')";
            if (!withLowerThanZeroActivities)
                query += "AND timestamp != 0 ";
        }
        if (type.equals(StatisticsType.LAST_30)) {
            query += "WHERE date(date) > date('now', '-31 days') AND date(date) < date('now')";
            if (!withLowerThanZeroActivities)
                query += "AND timestamp != 0 ";
        }
        // Both DIFF types return 0.0 without querying.
        if ((type.equals(StatisticsType.TODAY_DIFF)) || (type.equals(StatisticsType.TOTAL_DIFF)))
            distance = 0.0D;
        else {
            if (type.equals(StatisticsType.TOTAL)) {
                query += "WHERE timestamp != 0";
            }
            Cursor cursor = null;
            try {
                cursor = database.rawQuery(query, null);
                // No matching row, as for LAST_ACTIVITY with no earlier day, gives 0.0.
                if (cursor.moveToFirst() && cursor.getCount() != 0) {
                    distance = cursor.getDouble(0);
                } else {
                    distance = 0.0D;
                }
            } catch (SQLException e) {
                DebugLog.error(e);
                distance = 0.0D;
            } finally {
                if (cursor != null)
                    cursor.close();

            }
        }
        return distance;
    }

    public StatisticsSummary getSummary(StatisticsType type) {
        Cursor cursor = null;
        StatisticsSummary summary = new StatisticsSummary();
        // type.name() is a fixed enum identifier, so splicing it into the quoted literal matches
        // the seeded type strings.
        String query = "SELECT * FROM statistics_summary WHERE type = '" + type.name() + "';";
        try {
            cursor = database.rawQuery(query, null);
            // With no matching row the summary keeps null type, 0.0 distance and 0 timestamp; an
            // SQLException is not caught and propagates after the cursor is closed.
            if ((cursor != null) && (cursor.moveToFirst())) {
                summary.type = cursor.getString(1);
                summary.distance = cursor.getDouble(2);
                summary.timestamp = cursor.getInt(3);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return summary;
    }

    /**
     * SimpleDateFormat treats the Long as milliseconds and formats it in UTC. The result is in the
     * format loadSamplesForDate expects.
     */
    public static String getCurrentDate() {
        // A new formatter on each call avoids sharing SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(Long.valueOf(SntpClock.now()));
    }
}
