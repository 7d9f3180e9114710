/*
 * Lists stored thanks messages. onCreate reads every row from MessagesDatabase.getThanksMessages
 * on the main thread, builds a TextMessage for each row, and keeps those of type THANKS. It then
 * closes the cursor and the database and hands the list to ThanksListAdapter.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.messages.MessagesDatabase;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TextMessage;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;

public class ThanksActivity extends SettingsBaseActivity {
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_thanks);
		setTitle(StringRes.thanks_title);
		
		MessagesDatabase db = MessagesDatabase.getInstance(MainApplication.getContext());
		
		List<TextMessage> thanks = new ArrayList<>();
		Cursor cursor = db.getThanksMessages();
		// moveToFirst returns false for an empty cursor, so an empty result leaves the list empty
		// rather than reading a missing row.
		if(cursor != null && cursor.moveToFirst()) {
			do {
				// Created with empty text and then filled column by column. The timestamp is
				// stored as read; the adapter treats it as seconds.
				TextMessage message = new TextMessage("");
				message.setTimestamp(cursor.getLong(cursor.getColumnIndex("insert_time")));
				message.setTitle(cursor.getString(cursor.getColumnIndex("title")));
				message.setText(cursor.getString(cursor.getColumnIndex("message")));
				message.setUrl(cursor.getString(cursor.getColumnIndex("url")));
				message.setType(TextMessage.Type.valueOf(cursor.getInt(cursor.getColumnIndex("type"))));
				// Rows of any other type are skipped even though they came from the thanks query.
				if(message.getType() == TextMessage.Type.THANKS)
					thanks.add(message);
				
			} while(cursor.moveToNext());
		}
		// Closing happens only after the loop, so every TextMessage already holds copied values
		// and not cursor references.
		if (cursor != null)
			cursor.close();
		db.close();
		
		((ListView)findViewById(ResourceIds.thanks_list)).setAdapter(new ThanksListAdapter(this, this, thanks));
	}

}
