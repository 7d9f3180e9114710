/*
 * Stores GpsPositionDistance samples in a local SQLite table and returns them in insertion order.
 * A producer calls insertSamples. A sender later takes a batch with loadSamples and, once that
 * batch is dealt with, removes it with deleteSamples, which matches rows by time; clearSamples
 * empties the table. Every method works on the single writable database opened in the private
 * constructor, so all access goes through getInstance.
 */
package pl.lorletix.yanosik.mobi.android.common.services.track;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Bts;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * Singleton SQLite helper for the "track" table of buffered GPS samples, each with its distance.
 * Errors are logged and turned into 0, false or null rather than thrown.
 */
public class TrackBufferDatabase extends SQLiteOpenHelper {

	/**
	 * Created lazily and never reset, so every caller shares one helper and one open database.
	 */
	private static TrackBufferDatabase instance;

    /**
     * Opened once in the constructor; every query method reuses this handle rather than asking the
     * helper again.
     */
    private SQLiteDatabase database;
	
	/**
	 * Not synchronized. The first call fixes the application context, so later context arguments
	 * are ignored.
	 */
	public static TrackBufferDatabase getInstance(Context context) {
		if (instance == null) {
			instance = new TrackBufferDatabase(context.getApplicationContext());
		}

		return instance;
	}

    private TrackBufferDatabase(Context context) {
		// Raising the version past 6 runs onUpgrade, which drops all stored samples.
		super(context, "yanosik_db_track", null, 6);
		
		// Opens the database eagerly, so onCreate or onUpgrade runs inside the first getInstance
		// call.
		database = getWritableDatabase();
	}

    @Override
	public void onCreate(SQLiteDatabase db) {
		// Errors are only logged, so a failed CREATE leaves no table, and each later query fails
		// into its own catch block.
		try {
			// Create track table
			String createTrackTableQuery =
					"CREATE TABLE track(_id integer primary key autoincrement, "
				+	"time integer, "
				+	"latitude real, "
				+	"longitude real, "
				+	"speed integer, "
				+	"course integer, "
				+	"cell_id integer, "
				+	"lac integer, "
				+	"signal_strength integer, "
				+	" meters_traveled integer"
				+	"   "
				+	") ";

			// Column order matters: loadSamples reads by index, from 1 = time to 9 =
			// meters_traveled.
			db.execSQL(createTrackTableQuery);
		} 
		
		catch (SQLException sqle) {
			DebugLog.error(sqle);
		} 
		
		catch (Exception e) {
			DebugLog.error(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		try {
			// A version change discards stored samples instead of migrating them.
			db.execSQL("DROP TABLE IF EXISTS track");
			// Calls onCreate after the drop so an upgraded database ends up with the same schema
			// as a fresh one.
			onCreate(db);
		} 
		
		catch (SQLException sqle) {
			DebugLog.error(sqle);
		} 
		
		catch (Exception e) {
			DebugLog.error(e);
		}
	}
	
	/**
	 * Returns 0 both for an empty table and on a query error.
	 */
	public int getSampleCount() {
		Cursor cursor = null;
		
		try {
			// COUNT(*) yields exactly one row, so moveToFirst normally succeeds and column 0 holds
			// the count.
			cursor = database.rawQuery("SELECT COUNT(*) FROM track", null);

			if (cursor.moveToFirst()) {
				return cursor.getInt(0);
			}
		}
		
		catch (SQLException sqle) {
			DebugLog.error(sqle);
		}
		
		catch (Exception e) {
			DebugLog.error(e);
		}
		
		finally {
			// The finally block runs on every path, including the early return inside try, so the
			// cursor is always closed once opened.
			if (cursor != null) {
				cursor.close();
			}
		}
		
		return 0;
	}
	
	/**
	 * Matches rows by time, so every stored row with a listed timestamp is removed. Returns the
	 * number of rows deleted, or 0 on error.
	 */
	public int deleteSamples(List<GpsPositionDistance> gpsPositions) {
		// A null list throws inside the try and is caught, so the method returns 0.
		try {
			// One bound "?" per sample, so three samples give "time IN (?, ?, ?)".
			String[] values = new String[gpsPositions.size()];
			String placeholders = "";
			int i = 0;
			
			for (GpsPositionDistance gps : gpsPositions) {
				// Times are bound as strings; the integer affinity of the time column makes SQLite
				// compare them as numbers.
				values[i++] = String.valueOf(gps.getGpsPosition().getTime()); 
				placeholders += "?";
				
				// A separator goes only between placeholders, never after the last.
				if (i < gpsPositions.size()) {
					placeholders += ", ";
				}
			}
			
			// Only the placeholders are formatted into the SQL; the time values travel as bound
			// arguments.
			String whereClause = String.format("time IN (%s)", placeholders);
			
			// delete returns the rows actually affected, which can exceed the list size when
			// several stored rows share one time.
			return database.delete("track", whereClause, values);
		} 

		catch (SQLException sqle) {
			DebugLog.error(sqle);
		} 
		
		catch (Exception e) {
			DebugLog.error(e);
		}
		
		return 0;
	}

	/**
	 * Returns true only if the DELETE ran without throwing.
	 */
	public boolean clearSamples() {
		try {
			// A DELETE without WHERE empties the table but keeps the AUTOINCREMENT counter, so new
			// _id values keep rising and loadSamples' order by _id still follows insertion order.
			database.execSQL("DELETE FROM track");
			return true;
		}
		
		catch (SQLException sqle) {
			DebugLog.error(sqle);
		} 
		
		catch (Exception e) {
			DebugLog.error(e);
		}
		
		return false;
	}

	/**
	 * Returns how many rows were inserted; a failed row is skipped. There is no transaction, so an
	 * exception mid-list returns 0 while earlier rows stay stored.
	 */
	public int insertSamples(List<GpsPositionDistance> gpsPositions) {
		try {
			// count grows only when insert returns a row id; insert reports a failed row as -1
			// rather than throwing.
			int count = 0;
			
			for (GpsPositionDistance gps : gpsPositions) {
				ContentValues cv = new ContentValues();
				GpsPosition gpsPosition = gps.getGpsPosition();
				
				// Columns are filled by name, so their order here doesn't matter; only loadSamples
				// depends on the table's column order.
				cv.put("time", gpsPosition.getTime());
				cv.put("latitude", gpsPosition.getCoordinates().getLatitude());
				cv.put("longitude", gpsPosition.getCoordinates().getLongitude());
				cv.put("speed", gpsPosition.getSpeed());
				cv.put("course", gpsPosition.getCourse());
				
				// Without BTS info the cell columns stay NULL.
				if (gpsPosition.getBtsInfo() != null) {
					cv.put("cell_id", gpsPosition.getBtsInfo().getCellId());
					cv.put("lac", gpsPosition.getBtsInfo().getLac());
					cv.put("signal_strength", gpsPosition.getBtsInfo().getSignalStrength());
				}
				
				cv.put("meters_traveled", gps.getDistance());
				
				if (database.insert("track", null, cv) != -1) {
					count++;
				}
			}
			
			return count;
		} 
		
		catch (SQLException sqle) {
			DebugLog.error(sqle);
		} 
		
		catch (Exception e) {
			DebugLog.error(e);
		}
		
		return 0;
	}
	
	/**
	 * Returns up to count of the oldest rows (by _id) and stops at the first row on a different
	 * calendar day, so one batch never spans midnight. Returns null on error.
	 */
	public List<GpsPositionDistance> loadSamples(int count) {
		Cursor cursor = null;
		
		try {
			List<GpsPositionDistance> gpsPositions = new LinkedList<GpsPositionDistance>();
			// count is an int, so only a number reaches the SQL. LIMIT 0 gives an empty list, and
			// a negative LIMIT means no limit in SQLite, so -1 loads every row up to the first
			// change of day.
			String query = "SELECT * FROM track ORDER BY _id ASC LIMIT " + count;
			cursor = database.rawQuery(query, null);

			// An empty table skips the loop and returns an empty list, so null means only that an
			// error occurred.
			if (cursor != null && cursor.moveToFirst()) {
				Calendar firstCal = null;
				
				do {
					GpsPosition gpsPosition = new GpsPosition();
					
					// time is stored in seconds; Calendar needs milliseconds, so 1000 s becomes
					// 1000000 ms. Days use the device's default time zone.
					long time = cursor.getLong(1);
					gpsPosition.setTime(time);
					Calendar sampleCal = Calendar.getInstance();
					sampleCal.setTimeInMillis(time * 1000);
					
					if (firstCal != null) {
						// Both YEAR and DAY_OF_YEAR must match. For example, day 365 of one year
						// and day 1 of the next differ, and the same day number in two different
						// years differs in YEAR.
						boolean sameDay = sampleCal.get(Calendar.YEAR) == firstCal.get(Calendar.YEAR) && sampleCal.get(Calendar.DAY_OF_YEAR) == firstCal.get(Calendar.DAY_OF_YEAR);
						
						// Only samples from a single day are returned
						if (!sameDay) {
							DebugLog.debug("getSamplesForOneDay: " + sampleCal.get(Calendar.DAY_OF_YEAR) + " | " + firstCal.get(Calendar.DAY_OF_YEAR));
							
							// The loop breaks before the row is added, so the first row of the new
							// day stays stored and starts the next batch.
							break;
						}
					}
					
					Coordinates coordinates = new Coordinates();
					coordinates.setLatitude(cursor.getDouble(2));			
					coordinates.setLongitude(cursor.getDouble(3));
					gpsPosition.setCoordinates(coordinates);		
					
					gpsPosition.setSpeed(cursor.getInt(4));
					
					gpsPosition.setCourse(cursor.getInt(5));
					
					// A Bts is always attached, even for rows stored without BTS info, so a null
					// check can't tell those rows apart.
					Bts bts = new Bts();
					bts.setCellId(cursor.getInt(6));
					bts.setLac(cursor.getInt(7));
					bts.setSignalStrength(cursor.getInt(8));
					gpsPosition.setBtsInfo(bts);
					
					// Set after each accepted row, so each sample is compared with the one before
					// it.
					firstCal = Calendar.getInstance();
					firstCal.setTimeInMillis(time * 1000);
					
					gpsPositions.add(new GpsPositionDistance(gpsPosition, cursor.getInt(9)));
					
				} while (cursor.moveToNext());
			}

			return gpsPositions;
		}
		
		catch (SQLException sqle) {
			DebugLog.error(sqle);
		}
		
		catch (Exception e) {
			DebugLog.error(e);
		}
		
		finally {
			if (cursor != null)
				cursor.close();
		}
		
		return null;
	}
}
