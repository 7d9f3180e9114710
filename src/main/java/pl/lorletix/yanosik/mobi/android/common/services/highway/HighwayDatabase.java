/*
 * Records highway entry times in one SQLite table, optionally paired with MOP coordinates, through
 * a single shared helper that opens its writable handle when it is built. saveTime and saveEntry
 * add rows, getLastTime reads the newest time, getCoordinates gathers the stored MOP points, and
 * deleteAll empties the table. SQL failures are logged and turned into a default result (-1, 0 or
 * null) instead of being thrown.
 */
package pl.lorletix.yanosik.mobi.android.common.services.highway;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class HighwayDatabase extends SQLiteOpenHelper {
	private SQLiteDatabase database;
	
	/**
	 * Created lazily on the first getInstance call and reused after that.
	 */
	private static HighwayDatabase instance = null;
	
	/**
	 * For singleton method
	 */
	public static HighwayDatabase getInstance(Context context) {
		if (instance == null)
			instance = new HighwayDatabase(context.getApplicationContext());

		return instance;
	}
	
	private HighwayDatabase(Context context) {
		super(context, "yanosik_db_highway", null, 1);

		// Opening the database here runs onCreate on first use, or onUpgrade when the version
		// differs, so every method below can use this handle directly.
		database = getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			// ON CONFLICT IGNORE silently drops an insert that repeats a latitude/longitude pair.
			// Rows from saveTime leave both columns NULL, and SQLite treats NULLs as distinct in a
			// UNIQUE constraint, so those rows are never deduplicated.
			String query = "CREATE TABLE highway(_id integer primary key autoincrement,  highway_in_time integer, mop_latitude real, mop_longitude real,  UNIQUE( mop_latitude, mop_longitude ) ON CONFLICT IGNORE ) ";
			db.execSQL(query);
		} catch (SQLException e) {
			DebugLog.error(e);
		}
	}

	/**
	 * Zapisuje czas wjazdu na autostradę
	 */
	public void saveTime(long time) {
		try {
			ContentValues initialValues = new ContentValues();

			initialValues.put("highway_in_time", time);
			database.insert("highway", null, initialValues);
		} catch (SQLException e) {
			DebugLog.error(e);
		}
	}

	/**
	 * Zapisuje czas wjazdu wraz ze współrzędnymi MOPu
	 */
	public void saveEntry(long time, Coordinates coord) {
		try {
			ContentValues initialValues = new ContentValues();
			initialValues.put("highway_in_time", time);
			initialValues.put("mop_latitude", coord.getLatitude());
			initialValues.put("mop_longitude", coord.getLongitude());
			database.insert("highway", null, initialValues);
		} catch (SQLException e) {
			DebugLog.error(e);
		}
	}
	/**
	 * Zwraca ostatni zapisany czas wjazdu, lub -1 gdy brak wpisów
	 */
	public long getLastTime() {
		Cursor c = null;
		try {
			c = database.query("highway", new String[] { "_id",
					"highway_in_time", "mop_latitude", "mop_longitude" }, null,
					null, null, null, "highway_in_time DESC");
			if (c != null && c.moveToFirst()) {
				// Column 1 is highway_in_time in the projection above; because rows are sorted
				// descending, the first row holds the latest time.
				long time = c.getLong(1);
				return time;
			}
		} catch (SQLException e) {
			DebugLog.error(e);
		} finally {
			if (c != null)
				c.close();
		}
		// The caller gets -1 both for an empty table and for a failed query.
		return -1;
	}
	
	/**
	 * Usuwa wszystkie wpisy z bazy SQLite
	 */
	public int deleteAll() {
		int rowsDelted = 0;
		try {
			// A null where clause deletes every row, and the return value is the number of rows
			// removed.
			rowsDelted = database.delete("highway", null, null);
		} catch (SQLException e) {
			DebugLog.error(e);
		}
		return rowsDelted;
	}

	/**
	 * Zwraca listę uzbieranych do tej pory współrzędnych w bazie danych
	 */
	public List<Coordinates> getCoordinates() {

		Cursor c = null;
		// The list is created only once a matching row exists, so an empty result gives null
		// rather than an empty list.
		List<Coordinates> coordList = null;
		try {			
			c = database.query(
					"highway",
					new String[] { "_id", "highway_in_time",
							"mop_latitude", "mop_longitude" },
					"mop_longitude IS NOT NULL ", null, null, null, null);
			if (c != null && c.moveToFirst()) {
				coordList = new ArrayList<Coordinates>();
				do {
					coordList.add(new Coordinates(c.getDouble(2), c
							.getDouble(3)));

				} while (c.moveToNext());
			}
		} catch (Exception e) {
			DebugLog.error(e);
		} finally {
			if (c != null)
				c.close();
		}
		return coordList;
	}
		
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		try {
			// An upgrade throws away every stored row before the table is recreated.
			db.execSQL("DROP TABLE IF EXISTS highway");
			onCreate(db);
		} catch (SQLException e) {
			DebugLog.error(e);
		}
	}
}
