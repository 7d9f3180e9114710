/*
 * Keeps a local SQLite store of geocoded places, with one table of identical layout for each
 * GeocodeType. The database is opened once through a single shared helper, and the four address
 * fields, coordinates and name identify a row. addGeocode inserts rows and trims the oldest ones
 * past a limit. loadGeocodes reads rows back by insert time. deleteGeocode, findId and
 * swapGeocodes match rows by address fields, coordinates or name, since callers hold
 * GeocodeDescription objects rather than row ids.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PlaceType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GeocodeDescription;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class GeocodeDatabaseHelper extends SQLiteOpenHelper {

	private static final int DATABASE_VERSION = 2;
	private static final String DATABASE_NAME = "yanosik_db_geocode";
	/**
	 * Shared helper returned by getInstance; it is created on the first call.
	 */
	private static GeocodeDatabaseHelper instance;

	private String tablePrefix = "geocode_";
	/**
	 * Field initializers run after the super constructor, so the helper is already configured
	 * here. Opening the writable database at construction runs onCreate or onUpgrade before any
	 * other method uses this connection.
	 */
	private SQLiteDatabase database = getWritableDatabase();

	private GeocodeDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	public static GeocodeDatabaseHelper getInstance() {
		// The application context is used so the helper does not hold on to any shorter-lived
		// context.
		if (instance == null) instance = new GeocodeDatabaseHelper(MainApplication.getContext().getApplicationContext());
		return instance;
	}

	private String tableName(final GeocodeType type) {
		// Table names are the prefix plus the lower-cased type name, for example HISTORY gives
		// geocode_history and FAVOURITE gives geocode_favourite.
		return tablePrefix + type.toString().toLowerCase(Locale.getDefault());
	}

	/**
	 * Creates one table per GeocodeType with the same columns. loadGeocodes reads these columns by
	 * position, so their order here is the order it depends on.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			for (GeocodeType type : GeocodeType.values()) {
				String sql;
				String table = tableName(type);
				DebugLog.info("GeocodeDatabaseHandler - onCreate " + table);

				// @formatter:off
				sql = "CREATE TABLE " + table + "(" + "id integer primary key autoincrement, "
						+ "insert_time integer, "
						+ "city_name text, "
						+ "community text, "
						+ "district text, "
						+ "place_name text, "
						+ "region text, "
						+ "place_type integer, "
						+ "latitude real, "
						+ "longitude real, "
						+ "elevation real, "
						+ "name text, "
						+ "count integer, "
						+ "quarter text "
						+ ") ";
				// @formatter:on

				db.execSQL(sql);
			}
		} catch (SQLException e) {
			DebugLog.error(e);
		}
	}

	/**
	 * Chooses the upgrade path per table from the target version alone; oldVersion is only logged.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		try {
			DebugLog.info(String.format("GeocodeDatabaseHandler - onUpgrade(%d -> %d) ", oldVersion, newVersion));
			for (GeocodeType type : GeocodeType.values()) {
				String sql;
				final String table =  tableName(type);
				switch (newVersion) {
					// Moving to version 2 keeps existing rows and only appends the quarter column.
					// This puts quarter at the end of the column order that loadGeocodes reads by
					// index.
					case 2:
						DebugLog.info(String.format("GeocodeDatabaseHandler - onUpgrade case 2, table: %s", table));
						sql = String.format("ALTER TABLE %s ADD COLUMN quarter TEXT", table);
						db.execSQL(sql);
						break;
					// Any other target version discards the data: the table is dropped and the
					// tables are rebuilt through onCreate.
					default:
						// @formatter:off
						String query = "DROP TABLE IF EXISTS "	+ table;
						db.execSQL(query);
						// @formatter:on
						onCreate(db);
						break;

				}

			}
		} catch (SQLException e) {
			DebugLog.error(e);
		}
	}

	/**
	 * Stores one place in the type's table and, when limit is positive, trims the table back to
	 * limit rows. A limit of 0 or less keeps every row; the favourites store passes 0.
	 */
	public void addGeocode(GeocodeType type, GeocodeDescription geocode, int limit) {
		try {
			DebugLog.warning("GeocodeDatabaseHandler - addGeocode: " + geocode.toString());

			final String table = tableName(type);

			ContentValues values = new ContentValues();
			// Insert time is kept in whole seconds; loadGeocodes sorts on it.
			values.put("insert_time", System.currentTimeMillis() / 1000L);
			values.put("city_name", geocode.getCityName());
			values.put("community", geocode.getCommunity());
			values.put("district", geocode.getDistrict());
			values.put("place_name", geocode.getPlaceName());
			values.put("region", geocode.getRegion());
			values.put("place_type", geocode.getPlaceType().value());
			values.put("latitude", geocode.getCoordinates().getLatitude());
			values.put("longitude", geocode.getCoordinates().getLongitude());
			values.put("elevation", geocode.getCoordinates().getElevation());
			values.put("name", geocode.getName());
			values.put("quarter", geocode.getQuarter());

			// insert row
			database.insert(table, null, values);

			// check if row count is greater than limit
			if (limit > 0 && countGeocodes(type, database) > limit) {
				final int id = findOldestId(type, database);
				database.delete(table, "id = ?", new String[] { String.valueOf(id) });
			}
		} catch (SQLException e) {
			DebugLog.error(e);
		}
	}

	private int countGeocodes(GeocodeType type, SQLiteDatabase db) {
		Cursor cursor = null;
		String countQuery = "SELECT COUNT(*) FROM " + tableName(type);
		int cnt = 0;
		try {
			cursor = db.rawQuery(countQuery, null);
			if (cursor.moveToFirst()) cnt = cursor.getInt(0);
		} finally {
			if (cursor != null) cursor.close();
		}
		return cnt;
	}

	/**
	 * Ids are autoincremented, so the smallest id is the earliest inserted row still present.
	 * Returns -1 when the table is empty.
	 */
	public int findOldestId(GeocodeType type, SQLiteDatabase db) {
		Cursor cursor = null;
		String countQuery = "SELECT id FROM " + tableName(type) + " ORDER BY id LIMIT 1";
		int id = -1;
		try {
			cursor = db.rawQuery(countQuery, null);
			if (cursor.moveToFirst()) id = cursor.getInt(0);
		} finally {
			if (cursor != null) cursor.close();
		}
		return id;
	}

	/**
	 * A row matches if city, community, district, place name and latitude are all equal, or if
	 * name, latitude and longitude are all equal. IFNULL on the columns and nullToEmpty on the
	 * arguments make a null field match an empty one. Returns the first matching id, or -1.
	 */
	public int findId(final GeocodeType type, final GeocodeDescription geocode, SQLiteDatabase db) {
		Cursor cursor = null;
		try {
			String table = tableName(type);
			cursor = db.query(table, new String[] { "id" },
					"(IFNULL(city_name, '') = ? AND IFNULL(community, '') = ? AND IFNULL(district, '') = ? AND IFNULL(place_name, '') = ? AND latitude = ?) OR (IFNULL(name, '') = ? AND latitude = ? AND longitude = ?)",
					new String[] { nullToEmpty(geocode.getCityName()), nullToEmpty(geocode.getCommunity()), nullToEmpty(geocode.getDistrict()),
							nullToEmpty(geocode.getPlaceName()), String.valueOf(geocode.getCoordinates().getLatitude()), nullToEmpty(geocode.getName()),
							String.valueOf(geocode.getCoordinates().getLatitude()), String.valueOf(geocode.getCoordinates().getLongitude()), },
					null, null, null);
			if (cursor.moveToFirst()) return cursor.getInt(0);
			return -1;
		} finally {
			if (cursor != null) cursor.close();
		}
	}

	private String nullToEmpty(String text) {
		return text == null ? "" : text;
	}

	/**
	 * Reads every row of the type's table into new GeocodeDescription objects in insert-time
	 * order. On an SQLException it returns whatever was read before the error, possibly an empty
	 * list.
	 */
	public List<GeocodeDescription> loadGeocodes(GeocodeType type, GeocodeSort sort) {
		List<GeocodeDescription> list = new LinkedList<>();
		Cursor cursor = null;
		try {
			String table = tableName(type);
			// The sort's string form is appended after insert_time as the direction, so this
			// store's GeocodeSort decides whether newest or oldest entries come first.
			String sql = "SELECT * FROM " + table + " ORDER BY " + "insert_time" + " " + sort.toString();

			cursor = database.rawQuery(sql, null);

			if (cursor.moveToFirst()) {
				do {
					GeocodeDescription description = new GeocodeDescription();
					// Columns are read by position in the order onCreate defines: 0 is id, 1 is
					// insert_time, and 2 to 13 run from city_name to quarter.
					description.setCityName(cursor.getString(2));
					description.setCommunity(cursor.getString(3));
					description.setDistrict(cursor.getString(4));
					description.setPlaceName(cursor.getString(5));
					description.setRegion(cursor.getString(6));

					description.setPlaceType(PlaceType.valueOf(cursor.getInt(7)));
					Coordinates c = new Coordinates();
					c.setLatitude(cursor.getDouble(8));
					c.setLongitude(cursor.getDouble(9));
					c.setElevation(cursor.getDouble(10));
					description.setCoordinates(c);

					// Both the POI name and the name are filled from the single name column; the
					// count column at index 12 is not read.
					description.setPoiName(cursor.getString(11));
					description.setName(cursor.getString(11));

					description.setQuarter(cursor.getString(13));

					list.add(description);
				} while (cursor.moveToNext());
			}
		} catch (SQLException e) {
			DebugLog.error(e);
		} finally {
			if (cursor != null) cursor.close();
		}
		return list;

	}

	/**
	 * Removes the rows matching a place. Which fields are compared depends on whether it is a user
	 * place.
	 */
	public void deleteGeocode(GeocodeType type, GeocodeDescription geocode) {
		try {
			String table = tableName(type);
			int count;
			// For places other than user places, the four address fields are compared first.
			if (geocode.getPlaceType() != PlaceType.USER_PLACE) {
				count = database
						.delete(table,
								"city_name = ? AND community = ? AND district = ? AND place_name = ?",
								new String[] {
										nullToEmpty(geocode.getCityName()),
										nullToEmpty(geocode.getCommunity()),
										nullToEmpty(geocode.getDistrict()),
										nullToEmpty(geocode.getPlaceName()),
								});
				// If no row matched by address, the delete falls back to exact latitude and
				// longitude.
				if (count == 0) {
					count = database.delete(table,
							"latitude = ? AND longitude = ?",
							new String[] {
									String.valueOf(geocode.getCoordinates().getLatitude()),
									String.valueOf(geocode.getCoordinates()
											.getLongitude())
							}
							);
				}
			} else {
				// User places are matched on coordinates together with the name, so two user
				// places at one spot with different names stay separate rows.
				count = database
						.delete(table,
								"latitude = ? AND longitude = ? AND name = ?",
								new String[] {
										String.valueOf(geocode.getCoordinates()
												.getLatitude()),
										String.valueOf(geocode
												.getCoordinates().getLongitude()),
										geocode.getName(),
								});
			}
			DebugLog.debug("GeocodeDatabaseHandler - deleteGeocode: " + count);
		} catch (SQLException e) {
			DebugLog.error(e);
		}
	}

	public void deleteAllGeocodes(GeocodeType type) {
		try {
			String table = tableName(type);
			int count = database.delete(table, null, null);
			DebugLog.debug("GeocodeDatabaseHandler - deleteAllGeocodes: " + count);
		} catch (SQLException e) {
			DebugLog.error(e);
		}
	}

	/**
	 * Exchanges the stored contents of two rows while their ids and insert times stay in place. If
	 * destination is found at id 3 and source at id 7, row 7 gets destination's data and row 3
	 * gets source's data. Because the entries trade insert times, they trade positions in
	 * loadGeocodes order.
	 */
	public void swapGeocodes(GeocodeType type, GeocodeDescription destination, GeocodeDescription source) {
		try {
			String table = tableName(type);
			int d_id = findId(type, destination, database);
			int s_id = findId(type, source, database);

			// Both rows must already exist; otherwise the table is left unchanged and nothing is
			// reported.
			if (d_id == -1 || s_id == -1) return;

			ContentValues values = new ContentValues();
			values.put("city_name", destination.getCityName());
			values.put("community", destination.getCommunity());
			values.put("district", destination.getDistrict());
			values.put("place_name", destination.getPlaceName());
			values.put("region", destination.getRegion());

			values.put("place_type", destination.getPlaceType().value());

			values.put("latitude", destination.getCoordinates().getLatitude());
			values.put("longitude", destination.getCoordinates().getLongitude());
			values.put("elevation", destination.getCoordinates().getElevation());

			values.put("name", destination.getName());
			values.put("quarter", destination.getQuarter());

			database.update(table, values, "id = ?", new String[] { String.valueOf(s_id) });

			// The same ContentValues is reused, so it is cleared before the second row's values
			// are put in.
			values.clear();

			values.put("city_name", source.getCityName());
			values.put("community", source.getCommunity());
			values.put("district", source.getDistrict());
			values.put("place_name", source.getPlaceName());
			values.put("region", source.getRegion());

			values.put("place_type", source.getPlaceType().value());

			values.put("latitude", source.getCoordinates().getLatitude());
			values.put("longitude", source.getCoordinates().getLongitude());
			values.put("elevation", source.getCoordinates().getElevation());

			values.put("name", source.getName());
			values.put("quarter", source.getQuarter());

			database.update(table, values, "id = ?", new String[] { String.valueOf(d_id) });
		} catch (SQLException e) {
			DebugLog.error(e);
		}
	}
}
