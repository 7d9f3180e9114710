/*
 * Keeps pending gamification achievement changes in a one-table SQLite database, with one row per
 * achievement type keyed by the type id. saveAchievement merges an incoming count into any stored
 * row for that type and replaces the row. getFirstAchievement reads back the row with the lowest
 * id as a request marked as already stored. The delete methods clear one type or a fixed set of
 * profile types. Every method uses the single writable connection opened in the constructor, and
 * failures are logged and turned into 0, -1 or null results.
 */
package pl.lorletix.yanosik.mobi.android.common.services.gamification;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.AchievementAction;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.GamificationAchievement;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.AchievementRequestMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class GamificationDatabase extends SQLiteOpenHelper {
    private static GamificationDatabase instance;
    private SQLiteDatabase database;

    /**
     * Uses the application context so the shared instance does not keep a caller's shorter-lived
     * context alive.
     */
    public static GamificationDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new GamificationDatabase(context.getApplicationContext());
        }
        return instance;
    }

    private GamificationDatabase(Context context) {
        // This is version 1; raising it would run onUpgrade, which drops all stored rows.
        super(context, "yanosik_db_gamification", null, 1);
        // Opening the writable database here runs onCreate on first use, so the table exists
        // before any other method touches it.
        this.database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // Column order matters, because the readers below take id, nick and count from cursor
            // indexes 0, 1 and 2. Since achievement_id is the primary key, a type can have at most
            // one row.
            String CREATE_PATIENT_TABLE = "CREATE TABLE " + "gamification" + "("
                    + "achievement_id" + " integer primary key autoincrement, "
                    + "nick" + " text, "
                    + "count" + " integer  "
                    + " ) ";
            db.execSQL(CREATE_PATIENT_TABLE);
        } catch (SQLException e) {
            DebugLog.error(e);
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    /**
     * Removes the rows of eight profile achievement types in one statement and returns how many
     * were deleted. The eight placeholders must stay in step with the eight arguments.
     */
    public int deleteAchievementTypes() {
        String[] whereArgs = new String[]{
                String.valueOf(GamificationAchievement.ADD_CAR.getId()),
                String.valueOf(GamificationAchievement.ADD_VITAY.getId()),
                String.valueOf(GamificationAchievement.CAR_INSPECTION.getId()),
                String.valueOf(GamificationAchievement.CAR_INSURANCE.getId()),
                String.valueOf(GamificationAchievement.CREATE_ACCOUNT.getId()),
                String.valueOf(GamificationAchievement.OC_CALCULATION.getId()),
                String.valueOf(GamificationAchievement.RECOMMENDATION.getId()),
                String.valueOf(GamificationAchievement.KILOMETERS_PROMOTION.getId())
        };

        return database.delete("gamification", "achievement_id IN (?, ?, ?, ?, ?, ?, ?, ?)", whereArgs);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        try {
            // Upgrading discards all stored rows and recreates the empty table.
            db.execSQL("DROP TABLE IF EXISTS " + "gamification");
            onCreate(db);
        } catch (SQLException e) {
            DebugLog.error(e);
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    public int getAchievementCount() {
        try {
            // COUNT(*) yields exactly one row, so moveToFirst followed by getInt(0) reads the
            // total; any failure reports 0.
            Cursor c = database.rawQuery("SELECT COUNT(*) FROM gamification", null);
            c.moveToFirst();
            int count = c.getInt(0);
            c.close();
            return count;
        } catch (SQLException e) {
            DebugLog.error(e);
        } catch (Exception e) {
            DebugLog.error(e);
        }
        return 0;
    }


    public int deleteAchievement(final AchievementRequestMessage message) {
        int status = 0;
        try {
            // Returns the number of rows removed for the message's type, which is 0 when none was
            // stored or the delete failed.
            status = database.delete("gamification", "achievement_id" + "=?",
                    new String[]{String.valueOf(message.getType().getId())});
        } catch (SQLException e) {
            DebugLog.error(e);
        } catch (Exception e) {
            DebugLog.error(e);
        }
        return status;
    }


    public int saveAchievement(final AchievementRequestMessage message) {
        try {
            int returnID = -1;
            // Messages read back by getFirstAchievement carry the flag, so they are not written
            // again; for them the method returns -1 without touching the table.
            if (!message.isFlag()) {

                Cursor achievementAlreadyExistsCursor = database.query("gamification", null, "achievement_id" + "=?",
                        new String[]{String.valueOf(message.getType().getId())}, null, null, "achievement_id");


                AchievementRequestMessage achievementAlreadyExists = null;

                if (achievementAlreadyExistsCursor != null && achievementAlreadyExistsCursor.moveToFirst()) {
                    achievementAlreadyExists = new AchievementRequestMessage();
                    achievementAlreadyExists.setType(GamificationAchievement.fromId(achievementAlreadyExistsCursor.getInt(0)));
                    achievementAlreadyExists.setOperationType(AchievementAction.ACHIEVING);
                    achievementAlreadyExists.setNick(achievementAlreadyExistsCursor.getString(1));
                    achievementAlreadyExists.setCount(achievementAlreadyExistsCursor.getInt(2));
                }

                if (achievementAlreadyExists != null) {
                    // Counts accumulate per type: a stored count of 3 plus an incoming count of 2
                    // writes 5.
                    message.setCount(achievementAlreadyExists.getCount() + message.getCount());
                }

                ContentValues cv = new ContentValues();
                cv.put("achievement_id", Long.valueOf(message.getType().getId()));
                cv.put("nick", message.getNick());

                // REMOVE overrides the merged count with -1, which getFirstAchievement later reads
                // as a removal; other operation types leave count out of the new row.
                if (message.getOperationType() == AchievementAction.ACHIEVING) {
                    cv.put("count", message.getCount());
                } else if (message.getOperationType() == AchievementAction.REMOVE) {
                    cv.put("count", -1);
                }

                // CONFLICT_REPLACE swaps out any row with the same id. The result is the new row
                // id, which equals the type id, or -1 if the insert failed.
                returnID = (int) database.insertWithOnConflict("gamification", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            }
            return returnID;
        } catch (SQLException e) {
            DebugLog.error(e);
        } catch (Exception e) {
            DebugLog.error(e);
        }
        return 0;
    }

    public AchievementRequestMessage getFirstAchievement() {
        Cursor cursor;
        try {
            // Ordering by achievement_id hands out pending changes one at a time, lowest type id
            // first.
            cursor = database.query("gamification", null, null, null, null, null, "achievement_id");

            AchievementRequestMessage message;

            if (cursor != null && cursor.moveToFirst()) {
                message = new AchievementRequestMessage();
                message.setType(GamificationAchievement.fromId(cursor.getInt(0)));
                message.setNick(cursor.getString(1));
                message.setCount(cursor.getInt(2));
                // A positive count means ACHIEVING, while the zero or -1 that saveAchievement
                // writes for REMOVE maps back to REMOVE.
                if (message.getCount() > 0) {
                    message.setOperationType(AchievementAction.ACHIEVING);
                } else {
                    message.setOperationType(AchievementAction.REMOVE);
                }
                // The flag stops saveAchievement from storing this message a second time.
                message.setFlag(true);
                return message;
            }

        } catch (SQLException e) {
            DebugLog.error(e);
        } catch (Exception e) {
            DebugLog.error(e);
        }
        // Returns null when the table is empty or the query failed.
        return null;
    }

}
