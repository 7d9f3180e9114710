/*
 * Opens a message tapped in the messages list. It reads the row's fields from the list cursor and
 * marks the message read in the database. It re-queries the adapter for the pager's current page
 * so the read state shows. Then it starts MessageActivity with the row's URL, title, text and
 * type.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.TextMessage;

class MessageItemClickListener implements AdapterView.OnItemClickListener {
    final MessagesActivity messagesActivity;

    MessageItemClickListener(MessagesActivity messagesActivity) {
        this.messagesActivity = messagesActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // All fields are copied out before setCursor below swaps the adapter to a new cursor.
        Cursor cursor = (Cursor) parent.getItemAtPosition(position);
        int messageId = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
        String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        String msg = cursor.getString(cursor.getColumnIndexOrThrow("message"));
        String url = cursor.getString(cursor.getColumnIndexOrThrow("url"));
        // Unlike the other columns, type uses getColumnIndex, which returns -1 for a missing
        // column instead of throwing.
        TextMessage.Type type = TextMessage.Type.valueOf(cursor.getInt(cursor.getColumnIndex("type")));
        messagesActivity.database.markAsRead(messageId);
        messagesActivity.adapter.setCursor(messagesActivity.adapter.queryMessages(messagesActivity.database, messagesActivity.pager.getCurrentItem()));
        MessageActivity.startMessage(messagesActivity, url, title, msg, type);
    }
}
