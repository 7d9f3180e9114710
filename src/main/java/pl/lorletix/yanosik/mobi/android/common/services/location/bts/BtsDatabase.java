/*
 * Stores opaque strings in one SQLite table used as a first-in queue: insertData appends, readRows
 * returns the oldest entries by autoincrement id, deleteData removes entries by matching their
 * text, and count reports the size. getInstance keeps one process-wide instance. The constructor
 * opens the writable database once, and every query reuses it. Every operation logs and swallows
 * exceptions instead of throwing. On failure it returns 0, or null from readRows.
 */
package pl.lorletix.yanosik.mobi.android.common.services.location.bts;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class BtsDatabase extends SQLiteOpenHelper {
    private SQLiteDatabase db;
    private static BtsDatabase instance;

    public static BtsDatabase getInstance(Context ctx) {
        if (instance == null) {
            // Uses the application context so the cached instance does not hold on to a caller's
            // activity or service context.
            instance = new BtsDatabase(ctx.getApplicationContext());
        }
        return instance;
    }

    public BtsDatabase(Context context) {
        super(context, "yanosik_db_bts", null, 1);
        // Opening here runs onCreate on first use, or onUpgrade when the version passed above
        // exceeds the stored one.
        db = this.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "";
        try {
            // The autoincrement _id records insertion order, which readRows relies on for
            // oldest-first reads.
            sql = "CREATE TABLE bts(_id integer primary key autoincrement, btsdata string ) ";
            db.execSQL(sql);
        } catch (SQLException e) {
            DebugLog.error(e);
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String sql = "";
        try {
            // Upgrading discards every stored row before recreating the table.
            sql = "DROP TABLE IF EXISTS bts";
            db.execSQL(sql);
            onCreate(db);
        } catch (SQLException e) {
            DebugLog.error(e);
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    public int count() {
        Cursor cs = null;
        int count = 0;
        try {
            cs = db.rawQuery("SELECT COUNT(*) FROM bts", null);
            // On a query error the logged exception leaves count at 0, the same value as an empty
            // table.
            if (cs.moveToFirst()) {
                count = cs.getInt(0);
            }
        } catch (SQLException e) {
            DebugLog.error(e);
        } catch (Exception e) {
            DebugLog.error(e);
        } finally {
            if (cs != null) {
                cs.close();
            }
        }
        return count;
    }

    public int deleteData(List<String> listOfStrings) {
        int isDeleted = 0;
        try {
            // Builds one placeholder per value and binds the values as arguments, so their
            // contents are not parsed as SQL. For example, three strings give "?, ?, ?": the
            // separator is added only while i is below the size.
            String[] strings = new String[listOfStrings.size()];
            int i = 0;
            String args = "";
            for (String s : listOfStrings) {
                strings[i] = s;
                i++;
                args += "?";
                if (i < listOfStrings.size()) {
                    args += ", ";
                }
            }

            // Deletes by content, so duplicate stored strings are all removed together; the result
            // is the number of rows removed.
            isDeleted = db.delete("bts",
                    String.format("btsdata IN (%s)", args),
                    strings);
        } catch (SQLException e) {
            DebugLog.error(e);
        } catch (Exception e) {
            DebugLog.error(e);
        }
        return isDeleted;
    }

    public int insertData(String dataToSave) {
        int result = 0;
        try {
            ContentValues cv = new ContentValues();
            cv.put("btsdata", dataToSave);
            long _id = db.insert("bts", null, cv);
            // insert returns -1 on failure, so the result is 1 for a stored row and 0 otherwise.
            if (_id != -1) {
                result = 1;
            }
        } catch (SQLException e) {
            DebugLog.error(e);
        } catch (Exception e) {
            DebugLog.error(e);
        }
        return result;
    }

    public List<String> readRows(int numberToRead) {
        List<String> results = null;
        Cursor cs = null;
        try {
            results = new LinkedList<String>();
            // Oldest rows first. For example, numberToRead 50 with 120 stored rows returns the 50
            // lowest ids.
            String query = "SELECT * FROM bts ORDER BY _id ASC LIMIT " + numberToRead;
            cs = db.rawQuery(query, null);
            if (cs != null) {
                if (cs.moveToFirst()) {
                    do {
                        // Column 1 is btsdata, because column 0 is _id in the table created above.
                        results.add(cs.getString(1));
                    } while (cs.moveToNext());
                }
            }
        } catch (SQLException e) {
            DebugLog.error(e);
            // Null, not an empty list, signals a failed read; an empty table gives an empty list.
            return null;
        } catch (Exception e) {
            DebugLog.error(e);
            return null;
        } finally {
            if (cs != null) {
                cs.close();
            }
        }
        return results;
    }
}
