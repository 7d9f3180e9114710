/*
 * Keeps a local SQLite store of autostop messages and offers, together with the two kinds of users
 * they point to, through one shared helper instance. Callers get the singleton from getInstance
 * and must call openDatabase before any other method, since every query uses the database field
 * that only openDatabase fills. Each insert first looks up an existing row by its natural key and
 * reuses that id, so storing the same message twice yields one row. User rows are stored first so
 * that their row ids can go into the message or offer row. Reads join the message or offer table
 * with the user tables by route (start city, end city, track date) and rebuild AutostopMessage
 * objects through readUser and readMessage, and most methods log exceptions and return a sentinel
 * value instead of throwing.
 */
package pl.lorletix.yanosik.mobi.android.common.services.autostop.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.FeedbackType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopPlanningUser;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopRoute;

/**
 * Extends SQLiteOpenHelper so that creation and version changes go through onCreate, onUpgrade and
 * onDowngrade; the schema is version 1, stored in the file Autostop.db.
 */
public class AutostopDatabase extends SQLiteOpenHelper {

    /**
     * In the messages table, _id is the local row id, and track_offer_id, message_type and
     * message_date together identify a message for deduplication. autostop_user and yanosik_user
     * hold _id values from the two user tables, and is_read starts at 0 until markMessageRead sets
     * it to 1. The format uses only %s, so the locale passed to String.format does not change the
     * text.
     */
    private static final String createMessagesTableSql = String.format(
            Locale.getDefault(),
            "CREATE TABLE IF NOT EXISTS %s (" +
                    "  %s INTEGER PRIMARY KEY, " +
                    "  %s INTEGER, " +
                    "  %s INTEGER, " +
                    "  %s TEXT NOT NULL, " +
                    "  %s TEXT NOT NULL, " +
                    "  %s INTEGER, " +
                    "  %s INTEGER, " +
                    "  %s INTEGER, " +
                    "  %s INTEGER, " +
                    "  %s INTEGER, " +
                    "  %s INTEGER, " +
                    "  %s INTEGER DEFAULT 0," +
                    " FOREIGN KEY (%s) REFERENCES %s (%s)," +
                    " FOREIGN KEY (%s) REFERENCES %s (%s)" +
                    " )",
            "autostop_messages",
            "_id",
            "track_offer_id",
            "message_type",
            "start_city",
            "end_city",
            "track_date",
            "amount_of_money",
            "people_count",
            "autostop_user",
            "yanosik_user",
            "message_date",
            "is_read",
            "yanosik_user", "yanosik_users", "_id",
            "autostop_user", "autostop_users", "_id");

    /**
     * Offers use the same column layout as messages, so insertOffer fills it with the same values;
     * getOffers and the count queries filter it on is_read != 1, so offers marked read drop out of
     * those results.
     */
    private static final String createOffersTableSql = String.format(
            Locale.getDefault(),
            "CREATE TABLE IF NOT EXISTS %s (" +
                    "  %s INTEGER PRIMARY KEY, " +
                    "  %s INTEGER, " +
                    "  %s INTEGER, " +
                    "  %s TEXT NOT NULL, " +
                    "  %s TEXT NOT NULL, " +
                    "  %s INTEGER, " +
                    "  %s INTEGER, " +
                    "  %s INTEGER, " +
                    "  %s INTEGER, " +
                    "  %s INTEGER, " +
                    "  %s INTEGER, " +
                    " %s INTEGER DEFAULT 0," +
                    " FOREIGN KEY (%s) REFERENCES %s (%s)," +
                    " FOREIGN KEY (%s) REFERENCES %s (%s)" +
                    " )",
            "autostop_offers",
            "_id",
            "track_offer_id",
            "message_type",
            "start_city",
            "end_city",
            "track_date",
            "amount_of_money",
            "people_count",
            "autostop_user",
            "yanosik_user",
            "message_date",
            "is_read",
            "yanosik_user", "yanosik_users", "_id",
            "autostop_user", "autostop_users", "_id");

    /**
     * Users on the yanosik side of a message: yanosik_user_id is the id taken from the user
     * object, while _id is the local row id that message rows store.
     */
    private static final String createYanosikUsersTableSql = String.format(
            Locale.getDefault(),
            "CREATE TABLE IF NOT EXISTS %s (" +
                    "  %s INTEGER PRIMARY KEY, " +
                    "  %s INTEGER, " +
                    "  %s TEXT, " +
                    "  %s TEXT" +
                    " )",
            "yanosik_users",
            "_id",
            "yanosik_user_id",
            "yanosik_nick",
            "yanosik_phone");

    /**
     * Autostop-side users use the same layout with autostop-prefixed column names; insertUser,
     * findUserId and readUser pick the prefix from their isYanosik flag.
     */
    private static final String createAutostopUsersTableSql = String.format(
            Locale.getDefault(),
            "CREATE TABLE IF NOT EXISTS %s (" +
                    "  %s INTEGER PRIMARY KEY, " +
                    "  %s INTEGER, " +
                    "  %s TEXT, " +
                    "  %s TEXT" +
                    " )",
            "autostop_users",
            "_id",
            "autostop_user_id",
            "autostop_nick",
            "autostop_phone");

    /**
     * These drop statements are used only by onUpgrade, which wipes all four tables before
     * rebuilding them.
     */
    private static final String dropMessagesTableSql = String.format(Locale.getDefault(), "DROP TABLE IF EXISTS %s", "autostop_messages");
    private static final String dropOffersTableSql = String.format(Locale.getDefault(), "DROP TABLE IF EXISTS %s", "autostop_offers");
    private static final String dropYanosikUsersTableSql = String.format(Locale.getDefault(), "DROP TABLE IF EXISTS %s", "yanosik_users");
    private static final String dropAutostopUsersTableSql = String.format(Locale.getDefault(), "DROP TABLE IF EXISTS %s", "autostop_users");

    /**
     * Volatile so that the unsynchronized first read in getInstance sees a fully built instance
     * published by another thread.
     */
    private static volatile AutostopDatabase instance = null;
    /**
     * Null until openDatabase runs. Every query method dereferences it, so a call made before
     * openDatabase throws NullPointerException inside that method's try, where it is logged and
     * turned into the method's error value.
     */
    private SQLiteDatabase database;

    /**
     * Lazy singleton with double-checked locking: the lock is taken only while no instance exists,
     * and the second null check stops two threads that both passed the first check from building
     * two helpers. Only the application context is handed on, so the helper does not hold the
     * caller's context.
     */
    public static AutostopDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AutostopDatabase.class) {
                if (instance == null) {
                    instance = new AutostopDatabase(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private AutostopDatabase(Context context) {
        // Opens the database file Autostop.db with the default cursor factory at schema version 1;
        // a different stored version triggers onUpgrade or onDowngrade, and both drop everything.
        super(context, "Autostop.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // The user tables are created before the message and offer tables that reference them. An
        // exception is only logged, so a failure part way through leaves the earlier tables in
        // place and the later ones missing.
        try {
            database.execSQL(createAutostopUsersTableSql);
            database.execSQL(createYanosikUsersTableSql);
            database.execSQL(createMessagesTableSql);
            database.execSQL(createOffersTableSql);
        } catch (SQLException sql) {
            DebugLog.error(sql);
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Every stored row is discarded on any version change, with no data migration. Messages
        // and offers are dropped before the user tables they reference.
        try {
            database.execSQL(dropMessagesTableSql);
            database.execSQL(dropOffersTableSql);
            database.execSQL(dropAutostopUsersTableSql);
            database.execSQL(dropYanosikUsersTableSql);
            onCreate(database);
        } catch (SQLException sql) {
            DebugLog.error(sql);
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }


    @Override
    public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // A lower version is handled like a higher one: all tables are dropped and recreated.
        onUpgrade(database, oldVersion, newVersion);
    }

    /**
     * Synchronized together with the null check, so concurrent first calls open the writable
     * database only once. If getWritableDatabase fails, the error is only logged and database
     * stays null, so a later call can try again.
     */
    public synchronized void openDatabase() {
        try {
            if (database == null) {
                database = getWritableDatabase();
            }
        } catch (SQLException sql) {
            DebugLog.error(sql);
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    /**
     * Insert autostop message to the autostop_messages table, unless it is already stored.
     *
     * @param message AutostopMessage object with message data
     * @return the row id of the stored or inserted message, a negative value on error.
     */
    public long insertMessage(AutostopMessage message) {
        try {
            // A row matching on track_offer_id, message_type and message_date returns its existing
            // id without writing anything. For example, a second call with the same offer id 42,
            // the same type code and the same date returns the first row's _id.
            long id = findMessageId(message);
            if (id <= -1) {
                // Users are stored or looked up first because their local row ids go into this
                // row. insertUser returns -1 when the user is missing, has an id <= 0 or has an
                // empty nick.
                long autostopUser = insertUser(message.getAutostopUser(), false);
                long yanosikUser = insertUser(message.getYanosikUser(), true);
                ContentValues values = new ContentValues();
                values.put("track_offer_id", message.getTrackOfferId());
                // Stored as the FeedbackType code, which readMessage turns back with
                // FeedbackType.fromCode; a null type throws here and the method returns -1.
                values.put("message_type", message.getMessageType().getCode());
                values.put("start_city", message.getStartCity());
                values.put("end_city", message.getEndCity());
                values.put("track_date", message.getTrackDate());
                values.put("amount_of_money", message.getAmountOfMoney());
                values.put("people_count", message.getPeopleCount());
                // With a -1 id the column is left NULL. A message row with either user column NULL
                // never matches the joins in getMessages, and an offer with a NULL autostop_user
                // is left out of getOffers.
                if (autostopUser > -1)
                    values.put("autostop_user", autostopUser);
                if (yanosikUser > -1)
                    values.put("yanosik_user", yanosikUser);
                values.put("message_date", message.getMessageDate());
                // insert returns the new row id, or -1 when SQLite rejects the row, for example a
                // null start_city or end_city under their NOT NULL constraints.
                id = database.insert("autostop_messages", null, values);
            }
            return id;
        } catch (SQLException sql) {
            DebugLog.error(sql);
        } catch (Exception e) {
            DebugLog.error(e);
        }
        // Reached only after an exception; this -1 is the negative value the javadoc mentions.
        return -1;
    }

    /**
     * Insert autostop offer to the autostop_offers table, unless it is already stored.
     *
     * @param message AutostopMessage object with message data
     * @return the row id of the stored or inserted offer, a negative value on error.
     */
    public long insertOffer(AutostopMessage message) {
        try {
            // Same flow as insertMessage against autostop_offers. Deduplication uses the same
            // three columns within this table only, so one AutostopMessage can be stored once as a
            // message and once as an offer.
            long id = findOfferId(message);
            DebugLog.debug("Offer id: " + id);
            if (id <= -1) {
                long autostopUser = insertUser(message.getAutostopUser(), false);
                long yanosikUser = insertUser(message.getYanosikUser(), true);
                ContentValues values = new ContentValues();
                values.put("track_offer_id", message.getTrackOfferId());
                values.put("message_type", message.getMessageType().getCode());
                values.put("start_city", message.getStartCity());
                values.put("end_city", message.getEndCity());
                values.put("track_date", message.getTrackDate());
                values.put("amount_of_money", message.getAmountOfMoney());
                values.put("people_count", message.getPeopleCount());
                if (autostopUser > -1)
                    values.put("autostop_user", autostopUser);
                if (yanosikUser > -1)
                    values.put("yanosik_user", yanosikUser);
                values.put("message_date", message.getMessageDate());
                // The offer row gets the same values insertMessage writes; is_read is left to its
                // default of 0.
                id = database.insert("autostop_offers", null, values);
            }

            return id;
        } catch (SQLException sql) {
            DebugLog.error(sql);
        } catch (Exception e) {
            DebugLog.error(e);
        }
        return -1;
    }

    /**
     * Returns the _id of the first row matching track_offer_id, message_type and message_date, or
     * -1 when no row matches or the query fails. All three values are bound as strings through
     * selection arguments.
     */
    private long findMessageId(AutostopMessage message) {
        try {
            String columns[] = {"_id"};
            // readLong closes the cursor, so this method does not close it.
            return readLong(database.query("autostop_messages", columns,
                    String.format(Locale.getDefault(), "%s = ? AND %s = ? AND %s = ?",
                            "track_offer_id", "message_type", "message_date"),
                    new String[]{String.valueOf(message.getTrackOfferId()), String.valueOf(message.getMessageType().getCode()), String.valueOf(message.getMessageDate())},
                    null, null, null), columns[0]);

        } catch (SQLException sql) {
            DebugLog.error(sql);
        } catch (Exception e) {
            DebugLog.error(e);
        }
        return -1;
    }

    /**
     * Same lookup as findMessageId but on autostop_offers; insertOffer treats any value <= -1 as
     * not yet stored.
     */
    private long findOfferId(AutostopMessage message) {
        try {
            String columns[] = {"_id"};
            return readLong(database.query("autostop_offers", columns,
                    String.format(Locale.getDefault(), "%s = ? AND %s = ? AND %s = ?",
                            "track_offer_id", "message_type", "message_date"),
                    new String[]{String.valueOf(message.getTrackOfferId()), String.valueOf(message.getMessageType().getCode()), String.valueOf(message.getMessageDate())},
                    null, null, null), columns[0]);

        } catch (SQLException sql) {
            DebugLog.error(sql);
        } catch (Exception e) {
            DebugLog.error(e);
        }
        return -1;
    }

    /**
     * Returns the local _id of a matching user row, inserting one first when needed. A new row is
     * written only if no row matches, the user id is positive and the nick is non-empty; otherwise
     * the found id or -1 comes back. For example, id 0 with a nick set gives -1, and the message
     * then stores no user reference.
     */
    private long insertUser(AutostopPlanningUser user, boolean isYanosik) {
        try {
            long id = findUserId(user, isYanosik);
            if (id <= -1 && user.getId() > 0 && !TextUtils.isEmpty(user.getNick())) {
                ContentValues values = new ContentValues();
                // All four names follow the isYanosik flag, so one method serves both user tables.
                String phoneColumn = isYanosik ? "yanosik_phone" : "autostop_phone";
                String userIdColumn = isYanosik ? "yanosik_user_id" : "autostop_user_id";
                String tableName = isYanosik ? "yanosik_users" : "autostop_users";
                String nickColumn = isYanosik ? "yanosik_nick" : "autostop_nick";
                values.put(nickColumn, user.getNick());
                // The phone is not checked, and the phone columns have no NOT NULL constraint.
                values.put(phoneColumn, user.getPhone());
                values.put(userIdColumn, user.getId());
                id = database.insert(tableName, null, values);
            }
            return id;

        } catch (SQLException sql) {
            DebugLog.error(sql);
        } catch (Exception e) {
            DebugLog.error(e);
        }
        return -1;
    }

    /**
     * Matches on both the external user id and the nick, so the same id with a changed nick is not
     * found, and insertUser then stores it as a new row.
     */
    private long findUserId(AutostopPlanningUser user, boolean isYanosik) {
        try {
            String columns[] = {"_id"};
            return readLong(database.query(isYanosik ? "yanosik_users" : "autostop_users",
                    columns,
                    String.format(Locale.getDefault(), "%s = ? AND %s = ?",
                            isYanosik ? "yanosik_user_id" : "autostop_user_id",
                            isYanosik ? "yanosik_nick" : "autostop_nick"),
                    new String[]{String.valueOf(user.getId()), user.getNick()},
                    null, null, null), columns[0]);
        } catch (SQLException sql) {
            DebugLog.error(sql);
        } catch (Exception e) {
            DebugLog.error(e);
        }
        return -1;
    }

    /**
     * Returns one more than the latest message_date in either table, found by sorting each table
     * in descending order with a limit of 1. An empty table counts as 0, so with both empty the
     * result is 1; with a latest message date of 100 and a latest offer date of 250 it is 251.
     * Returns -1 after an exception.
     */
    public long nextMessageDate() {
        try {
            String msgColumn[] = {"message_date"};
            Cursor result = database.query("autostop_messages",
                    msgColumn,
                    null, null, null, null,
                    "message_date" + " DESC",
                    "1");
            String offColumn[] = {"message_date"};
            Cursor offers = database.query("autostop_offers",
                    offColumn,
                    null, null, null, null,
                    "message_date" + " DESC",
                    "1");

            // A default of 0 makes an empty table read as date 0, so it never wins the comparison
            // against a stored date.
            long messageDate = readLong(result, msgColumn[0], 0);
            long offerDate = readLong(offers, offColumn[0], 0);

            return messageDate > offerDate ? (messageDate + 1) : (offerDate + 1);
        } catch (SQLException sql) {
            DebugLog.error(sql);
        } catch (Exception e) {
            DebugLog.error(e);
        }
        return -1;
    }

    /**
     * Variant for id lookups: -1 signals that there was no row, matching the <= -1 checks in the
     * insert methods.
     */
    private long readLong(Cursor cursor, String column) {
        return readLong(cursor, column, -1);
    }

    private long readLong(Cursor cursor, String column, long defaultValue) {
        // Only the first row is read. The cursor is closed whether or not it has a row.
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    // The column name must be one that the query selected or aliased, because
                    // getColumnIndex returns -1 for a name it does not know.
                    return cursor.getLong(cursor.getColumnIndex(column));
                }
            } finally {
                cursor.close();
            }
        }
        // Also the result for a null cursor or a cursor with no rows.
        return defaultValue;
    }


    /**
     * Loads the messages for one route, newest first, joined with both user tables; unlike
     * getOffers it does not filter on is_read. Returns an empty list when rawQuery gives no cursor
     * and null after an exception, so callers must handle both.
     */
    public List<AutostopMessage> getMessages(AutostopRoute route) {
        try {
            // Both user tables have an _id column, so their row ids are selected under the aliases
            // autostop_real_id and yanosik_real_id for readMessage; the other names are unique
            // across the joined tables and need no prefix.
            String columns[] = {"track_offer_id", "message_type", "start_city",
                    "end_city", "amount_of_money", "people_count",
                    "a._id AS autostop_real_id",
                    "autostop_user_id", "autostop_nick", "autostop_phone",
                    "y._id AS yanosik_real_id",
                    "yanosik_user_id", "yanosik_nick", "yanosik_phone",
                    "message_date", "track_date", "autostop_user", "yanosik_user"};
            // The eighteen leading %s slots take the column list in order, followed by the three
            // tables, the two join columns, and columns[2], columns[3] and columns[15]
            // (start_city, end_city, track_date) as the filtered columns. Route values go in as
            // bound arguments, not into the SQL text.
            String sql = String.format(Locale.getDefault(), "SELECT %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s FROM %s m, %s a, %s y WHERE m.%s = a._id AND m.%s = y._id AND m.%s = ? AND m.%s = ? AND m.%s = ? ORDER BY %s DESC",
                    columns[0], columns[1], columns[2], columns[3], columns[4], columns[5], columns[6], columns[7], columns[8],
                    columns[9], columns[10], columns[11], columns[12], columns[13], columns[14], columns[15], columns[16], columns[17],
                    "autostop_messages", "autostop_users", "yanosik_users",
                    "autostop_user", "yanosik_user", columns[2], columns[3], columns[15], "message_date");
            DebugLog.debug("Sql messages - " + sql);
            // The track date is bound as text; the column's INTEGER affinity lets SQLite compare
            // it as a number.
            Cursor cursor = database.rawQuery(sql, new String[]{route.getStartCity(), route.getEndCity(), String.valueOf(route.getTrackDate())});
            if (cursor != null) {
                try {
                    List<AutostopMessage> messages = new LinkedList<>();
                    // Both users are read from the same row before the message, because
                    // readMessage attaches them.
                    while (cursor.moveToNext()) {
                        AutostopPlanningUser autostopUser = readUser(cursor, false);
                        AutostopPlanningUser yanosikUser = readUser(cursor, true);
                        AutostopMessage message = readMessage(cursor, autostopUser, yanosikUser);
                        messages.add(message);
                    }
                    return messages;
                } finally {
                    cursor.close();
                }
            }
            return Collections.emptyList();
        } catch (SQLException sql) {
            DebugLog.error(sql);
        } catch (Exception e) {
            DebugLog.error(e);
        }
        // Only an exception reaches this null; an empty result is an empty list.
        return null;
    }

    /**
     * Sets is_read = 1 on every offer row whose track_offer_id equals the argument, whatever its
     * type or date. Returns the number of rows changed, 0 if none matched, or -1 after an
     * exception.
     */
    public long markOfferRead(long offerId) {
        try {
            String where = String.format(Locale.getDefault(), "%s = ?", "track_offer_id");
            ContentValues values = new ContentValues();
            values.put("is_read", 1);
            return database.update("autostop_offers", values, where, new String[]{String.valueOf(offerId)});

        } catch (SQLException sql) {
            DebugLog.error(sql);
        } catch (Exception e) {
            DebugLog.error(e);
        }
        return -1;
    }

    /**
     * Same update on autostop_messages, also keyed by track_offer_id rather than by the row _id,
     * so all message types for that offer are marked read together.
     */
    public long markMessageRead(long messageId) {
        try {
            DebugLog.debug("Autostop - updateMessage: " + messageId);
            String where = String.format(Locale.getDefault(), "%s = ?", "track_offer_id");
            ContentValues values = new ContentValues();
            values.put("is_read", 1);
            return database.update("autostop_messages", values, where, new String[]{String.valueOf(messageId)});
        } catch (SQLException sql) {
            DebugLog.error(sql);
        } catch (Exception e) {
            DebugLog.error(e);
        }
        return -1;
    }

    /**
     * Loads the unread offers for one route, newest first, joined only with autostop_users, so the
     * yanosik user of each result is a blank object. Both the null-cursor path and the exception
     * path return an empty list.
     */
    public List<AutostopMessage> getOffers(AutostopRoute route) {
        try {
            // Numbered placeholders fix the position of each argument, since several names appear
            // twice: 1 to 13 are selected columns, 14 and 15 the tables, 16 the join column, 17 to
            // 19 the route filters, 20 the read flag and 21 the sort column.
            String sql = String.format(Locale.getDefault(),
                    "SELECT %1$s, %2$s, %3$s, %4$s, %5$s, %6$s, %7$s, %8$s, %9$s, %10$s, %11$s, %12$s, %13$s " +
                            "FROM %14$s m, %15$s a " +
                            "WHERE m.%16$s = a._id AND " +
                            "m.%17$s = ? AND " +
                            "m.%18$s = ? AND " +
                            "m.%19$s = ? AND " +
                            "m.%20$s != 1 " +
                            "ORDER BY %21$s DESC;",
                    "track_offer_id",
                    "message_type",
                    "start_city",
                    "end_city",
                    "amount_of_money",
                    "people_count",
                    "a._id AS autostop_real_id",
                    "autostop_user_id",
                    "autostop_nick",
                    "autostop_phone",
                    "message_date",
                    "track_date",
                    "autostop_user",
                    "autostop_offers",
                    "autostop_users",
                    "autostop_user",
                    "start_city",
                    "end_city",
                    "track_date",
                    "is_read",
                    "message_date");

            DebugLog.debug("Sql offers - " + sql);
            Cursor cursor = database.rawQuery(
                    sql,
                    new String[]{route.getStartCity(), route.getEndCity(), String.valueOf(route.getTrackDate())});
            if (cursor != null) {
                try {
                    List<AutostopMessage> messages = new LinkedList<>();
                    while (cursor.moveToNext()) {
                        AutostopPlanningUser autostopUser = readUser(cursor, false);
                        // Passing a null yanosik user works here because this query selects no
                        // yanosik columns, which sends readMessage into its blank-user branch.
                        AutostopMessage message = readMessage(cursor, autostopUser, null);
                        messages.add(message);
                    }
                    return messages;
                } finally {
                    cursor.close();
                }
            }
            return Collections.emptyList();
        } catch (SQLException sql) {
            DebugLog.error(sql);
        } catch (Exception e) {
            DebugLog.error(e);
        }
        return Collections.emptyList();
    }

    /**
     * Adds the number of messages for the route, read or not, to the number of unread offers. Each
     * COUNT query returns one row, which is read under its alias message_count; ORDER BY has no
     * effect on that single row. Returns 0 after an exception, the same as for an empty route.
     */
    public long countRouteMessages(AutostopRoute route) {
        try {
            String sqlMessages = String.format(Locale.getDefault(),
                    "SELECT COUNT(*) as message_count FROM %s m, %s a, %s y WHERE m.%s = a._id AND m.%s = y._id AND m.%s = ? AND m.%s = ? AND m.%s = ? ORDER BY %s DESC",
                    "autostop_messages",
                    "autostop_users",
                    "yanosik_users",
                    "autostop_user", "yanosik_user", "start_city",
                    "end_city", "track_date", "message_date"
            );

            String sqlOffers = String.format(Locale.getDefault(),
                    "SELECT COUNT(*) as message_count FROM %s m, %s a WHERE m.%s = a._id AND m.%s = ? AND m.%s = ? AND m.%s = ? AND m.%s != 1 ORDER BY %s DESC",
                    "autostop_offers",
                    "autostop_users",
                    "autostop_user",
                    "start_city",
                    "end_city",
                    "track_date",
                    "is_read",
                    "message_date");

            Cursor cursorMessages = database.rawQuery(
                    sqlMessages,
                    new String[]{route.getStartCity(), route.getEndCity(), String.valueOf(route.getTrackDate())});

            Cursor cursorOffers = database.rawQuery(
                    sqlOffers,
                    new String[]{route.getStartCity(), route.getEndCity(), String.valueOf(route.getTrackDate())});

            // A missing cursor or row counts as 0, so one failed count does not block the other.
            long messageCount = readLong(cursorMessages, "message_count", 0);
            long offersCount = readLong(cursorOffers, "message_count", 0);

            return messageCount + offersCount;
        } catch (SQLException sql) {
            DebugLog.error(sql);
        } catch (Exception e) {
            DebugLog.error(e);
        }
        return 0;
    }

    /**
     * @param route route for which we should see the result
     * @return true - if at least one unread message or offer is present.
     * Else false will be returned
     */
    public boolean hasUnreadMessages(AutostopRoute route) {
        try {
            // Unlike countRouteMessages, the message count here also excludes rows with is_read =
            // 1, so both counts cover unread rows only. For example, 0 unread messages and 2
            // unread offers give true.
            String selectionMessages = String.format(Locale.getDefault(),
                    "SELECT COUNT(*) as message_count FROM %s m, %s a, %s y WHERE m.%s = a._id AND m.%s = y._id AND m.%s = ? AND m.%s = ? AND m.%s = ? AND m.%s != 1 ORDER BY %s DESC",
                    "autostop_messages",
                    "autostop_users",
                    "yanosik_users",
                    "autostop_user",
                    "yanosik_user",
                    "start_city",
                    "end_city",
                    "track_date",
                    "is_read",
                    "message_date");
            String selectionOffers =
                    String.format(Locale.getDefault(),
                            "SELECT COUNT(*) as message_count FROM %s m, %s a WHERE m.%s = a._id AND m.%s = ? AND m.%s = ? AND m.%s = ? AND m.%s != 1 ORDER BY %s DESC",
                            "autostop_offers",
                            "autostop_users",
                            "autostop_user",
                            "start_city",
                            "end_city",
                            "track_date",
                            "is_read",
                            "message_date");

            Cursor cursorMessages = database.rawQuery(
                    selectionMessages,
                    new String[]{route.getStartCity(), route.getEndCity(), String.valueOf(route.getTrackDate())});

            // Bound with the same three route values in the same order as the message query.
            Cursor cursorOffers = database.rawQuery(selectionOffers,
                    new String[]{route.getStartCity(), route.getEndCity(), String.valueOf(route.getTrackDate())});

            long messages = readLong(cursorMessages, "message_count", 0);
            long offers = readLong(cursorOffers, "message_count", 0);
            DebugLog.warning("Message count: " + messages + ", offers count: " + offers);
            if (messages > 0 || offers > 0) return true;
            return false;
        } catch (SQLException sql) {
            DebugLog.error(sql);
        } catch (Exception e) {
            DebugLog.error(e);
        }
        // An exception reports false, the same as having nothing unread.
        return false;
    }

    // READ
    private AutostopMessage readMessage(Cursor cursor, AutostopPlanningUser autostopUser, AutostopPlanningUser yanosikUser) {
        // Rebuilds one message from the current cursor row. Every column looked up here must be
        // present in the query, except the two yanosik columns, which are checked by index.
        AutostopMessage message = new AutostopMessage();
        message.setTrackOfferId(cursor.getLong(cursor.getColumnIndex("track_offer_id")));
        message.setMessageType(FeedbackType.fromCode(cursor.getInt(cursor.getColumnIndex("message_type"))));
        message.setStartCity(cursor.getString(cursor.getColumnIndex("start_city")));
        message.setEndCity(cursor.getString(cursor.getColumnIndex("end_city")));
        message.setTrackDate(cursor.getLong(cursor.getColumnIndex("track_date")));
        message.setAmountOfMoney(cursor.getInt(cursor.getColumnIndex("amount_of_money")));
        message.setPeopleCount(cursor.getInt(cursor.getColumnIndex("people_count")));
        // autostop_user is the row id stored in the message, and autostop_real_id is the joined
        // user's _id. The given user is attached only when the two agree; otherwise a blank
        // AutostopPlanningUser is set, so the autostop user of the result is never null.
        long autostopRealId = cursor.getLong(cursor.getColumnIndex("autostop_user"));
        // Indexes are kept here instead of values because getColumnIndex returns -1 for a column
        // the query did not select.
        int yanosikUserIndex = cursor.getColumnIndex("yanosik_user");
        long autostopId = cursor.getLong(cursor.getColumnIndex("autostop_real_id"));
        int yanosikIdIndex = cursor.getColumnIndex("yanosik_real_id");
        if (autostopRealId == autostopId) {
            message.setAutostopUser(autostopUser);
        } else {
            message.setAutostopUser(new AutostopPlanningUser());
        }
        // offer rows carry no yanosik user columns
        if (yanosikIdIndex > -1 && yanosikUserIndex > -1) {
            long yanosikId = cursor.getLong(yanosikIdIndex);
            long yanosikRealId = cursor.getLong(yanosikUserIndex);
            if (yanosikRealId == yanosikId) {
                message.setYanosikUser(yanosikUser);
            } else {
                message.setYanosikUser(new AutostopPlanningUser());
            }
            DebugLog.debug("XX -> " + autostopRealId + " " + autostopUser.getId() + " ; " + yanosikRealId + " " + yanosikUser.getId());
        } else {
            message.setYanosikUser(new AutostopPlanningUser());
        }
        // is_read is not copied into the message.
        message.setMessageDate(cursor.getLong(cursor.getColumnIndex("message_date")));
        return message;
    }

    /**
     * Reads the external id, nick and phone for one side of the joined row, with column names
     * chosen by isYanosik. The local _id is not copied into the user.
     */
    private AutostopPlanningUser readUser(Cursor cursor, boolean isYanosik) {
        String userIdColumn = isYanosik ? "yanosik_user_id" : "autostop_user_id";
        String nickColumn = isYanosik ? "yanosik_nick" : "autostop_nick";
        String phoneColumn = isYanosik ? "yanosik_phone" : "autostop_phone";
        AutostopPlanningUser user = new AutostopPlanningUser();
        user.setId(cursor.getLong(cursor.getColumnIndex(userIdColumn)));
        user.setNick(cursor.getString(cursor.getColumnIndex(nickColumn)));
        user.setPhone(cursor.getString(cursor.getColumnIndex(phoneColumn)));
        return user;
    }
}
