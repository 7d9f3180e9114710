/*
 * Stores text messages in a single SQLite table and answers per-type queries on it. getInstance
 * creates one shared instance from the application context; its constructor opens a writable
 * database and keeps it, because close is overridden to do nothing. saveMessages inserts rows as
 * unread. The cursor methods, the counts and queryLatestMessage filter by the TextMessage type
 * value, and queryLatestMessage also marks the row it returns as read. SQLExceptions are logged
 * and become null, 0 or skipped work instead of propagating.
 */
package pl.lorletix.yanosik.mobi.android.common.services.messages;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.TextMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * This is the messages database. It stores text messages and is used
 * for text messages management.
 */
public class MessagesDatabase extends SQLiteOpenHelper {

    private static MessagesDatabase instance;

    public static MessagesDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context keeps this long-lived singleton from holding a shorter-lived
            // context.
            instance = new MessagesDatabase(context.getApplicationContext());
        }

        return instance;
    }

    private SQLiteDatabase database;

    private MessagesDatabase(Context context) {
        // Schema version 8; opening a database stored with an older version runs onUpgrade.
        super(context, "yanosik_db_messages", null, 8);

        // Opening here runs onCreate or onUpgrade on first use, so the schema is ready before any
        // query.
        database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // read holds 0 for unread and 1 after markAsRead; type defaults to 0 when an insert
            // omits it.
            db.execSQL(
                    "CREATE TABLE messages(" +
                            "_id integer primary key autoincrement, " +
                            "insert_time integer, " +
                            "title text, " +
                            "message text, " +
                            "url text, " +
                            "type integer DEFAULT 0, " +
                            "read integer " +
                            ") "
            );
        } catch (SQLException sqlException) {
            DebugLog.error(sqlException);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            DebugLog.info("onUpgrade " + oldVersion + " " + newVersion);

            // Only the step from 7 to 8 is handled; any other version pair only logs.
            if (oldVersion == 7 && newVersion == 8) {
                db.execSQL("ALTER TABLE messages ADD COLUMN type integer DEFAULT 0");
            }
        } catch (SQLException sqle) {
            DebugLog.error(sqle);
        }
    }

    public void saveMessages(List<TextMessage> messages) {
        try {
            // Rows are inserted one by one without a transaction. An SQLException ends the loop,
            // leaving earlier rows saved and later ones unsaved.
            for (TextMessage msg : messages) {
                ContentValues values = new ContentValues();
                // Stored in whole seconds, so 12,345 ms becomes 12.
                values.put("insert_time", System.currentTimeMillis() / 1000L);
                values.put("title", msg.getTitle());
                values.put("message", msg.getText());
                values.put("url", msg.getUrl());
                values.put("read", 0);
                values.put("type", msg.getType().getValue());

                // Insert the values into the messages table
                database.insert("messages", null, values);
            }
        } catch (SQLException e) {
            DebugLog.error(e);
        }
    }

    /**
     * Returns every normal-type row, newest insert_time first, or null on SQLException; the caller
     * owns the cursor and must close it. Rows saved in the same second share an insert_time, so
     * this query does not fix their order relative to each other.
     */
    public Cursor getNormalMessages() {
        Cursor cursor = null;

        try {
            final String typeAsString = String.valueOf(TextMessage.Type.NORMAL.getValue());

            final String query = "SELECT * FROM messages WHERE type = " + typeAsString + " ORDER BY insert_time DESC";
            cursor = database.rawQuery(query, null);
        } catch (SQLException e) {
            DebugLog.error(e);
        }

        return cursor;
    }

    /**
     * Works like getNormalMessages, but for the thanks type.
     */
    public Cursor getThanksMessages() {
        Cursor cursor = null;

        try {
            final String typeAsString = String.valueOf(TextMessage.Type.THANKS.getValue());

            final String query = "SELECT * FROM messages WHERE type = " + typeAsString + " ORDER BY insert_time DESC";
            cursor = database.rawQuery(query, null);
        } catch (SQLException e) {
            DebugLog.error(e);
        }

        return cursor;
    }

    /**
     * Left empty so callers cannot close the connection that the singleton keeps and other callers
     * reuse.
     */
    @Override
    public void close() {
        // The shared database stays open.
    }

    public int getUnreadNormalCount() {
        Cursor cursor = null;
        int count = 0;

        try {
            final String typeAsString = String.valueOf(TextMessage.Type.NORMAL.getValue());

            // COUNT(*) yields exactly one row, so moveToFirst succeeds whenever the query runs;
            // count stays 0 on SQLException.
            final String query = "SELECT COUNT(*) FROM messages WHERE read = 0 AND type = " + typeAsString;
            cursor = database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
        } catch (SQLException e) {
            DebugLog.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return count;
    }

    /**
     * Counts normal messages whether read or not.
     */
    public int getNormalCount() {
        Cursor cursor = null;
        int count = 0;

        try {
            final String typeAsString = String.valueOf(TextMessage.Type.NORMAL.getValue());

            final String query = "SELECT COUNT(*) FROM messages WHERE type = " + typeAsString;
            cursor = database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
        } catch (SQLException e) {
            DebugLog.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return count;
    }

    public int getThanksCount() {
        Cursor cursor = null;
        int count = 0;

        try {
            final String typeAsString = String.valueOf(TextMessage.Type.THANKS.getValue());

            final String query = "SELECT COUNT(*) FROM messages WHERE type = " + typeAsString;
            cursor = database.rawQuery(query, null);
            if (cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
        } catch (SQLException e) {
            DebugLog.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return count;
    }

    public void markAsRead(int messageId) {
        try {
            ContentValues values = new ContentValues();
            values.put("read", 1);

            // An id with no matching row updates nothing and logs 0 affected rows.
            final String where = "_id = " + messageId;

            // Returns the number of updated rows.
            int affectedRows = database.update("messages", values, where, null);
            DebugLog.warning("---> setMessageRead (affected rows): " + affectedRows);
        } catch (SQLException e) {
            DebugLog.error(e);
        }
    }

    public TextMessage getLatestNormalMessage() {
        return queryLatestMessage(TextMessage.Type.NORMAL);
    }

    public TextMessage getLatestThanksMessage() {
        return queryLatestMessage(TextMessage.Type.THANKS);
    }

    /**
     * Loads the message of the given type with the highest _id, which is the latest insert, and
     * marks it read; returns null when there is none.
     */
    private TextMessage queryLatestMessage(TextMessage.Type type) {
        // 0 means no row was found, since SQLite autoincrement ids start at 1.
        int messageId = 0;

        TextMessage message  = null;
        Cursor cursor = null;

        try {
            final String typeAsString = String.valueOf(type.getValue());

            final String query = "SELECT _id, title, message, url, type FROM messages WHERE type = " + typeAsString + " ORDER BY _id DESC LIMIT 1";
            cursor = database.rawQuery(query, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    messageId = cursor.getInt(0);

                    message = new TextMessage("");
                    message.setTitle(cursor.getString(1));
                    message.setText(cursor.getString(2));
                    message.setUrl(cursor.getString(3));
                    message.setType(TextMessage.Type.valueOf(cursor.getInt(4)));
                }
            }
        } catch (SQLException e) {
            DebugLog.error(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Marking happens after the cursor is closed, so each call clears the unread flag of the
        // message it returns.
        if (messageId != 0) {
            markAsRead(messageId);
        }

        DebugLog.debug("TextMessageDb - " + ((message != null) ? message.toString() : "null"));

        return message;
    }
}
