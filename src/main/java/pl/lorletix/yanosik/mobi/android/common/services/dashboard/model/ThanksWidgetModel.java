/*
 * Dashboard thanks widget model. The constructor reads thanks messages from MessagesDatabase into
 * a list and seeds the unread and total counters. load later replaces only the counters with
 * values parsed from a ThanksData payload and never refreshes the message list. Visibility and
 * enabled checks always return false, while expanding and dismissing are always allowed.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dashboard.model;

import android.database.Cursor;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.proto.messages.ThanksData;
import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.messages.MessagesDatabase;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.DashboardWidgetData;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TextMessage;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class ThanksWidgetModel extends WidgetModel {

	private List<TextMessage> thanksMessages = new ArrayList<>();
	private int unreadCount = 0;
	private int totalCount = 0;

	public ThanksWidgetModel()
	{
		setWidgetType(DashboardWidget2.THANKS_WIDGET);
		MessagesDatabase db = MessagesDatabase.getInstance(MainApplication.getContext());
		Cursor cursor = db.getThanksMessages();
		// Counts the rows turned into messages. Once it reaches 2, the loop still advances the
		// cursor but reads nothing more, so at most the first two rows are examined.
		int count = 0;
		if (cursor!=null && cursor.moveToFirst())
		{
			do{
				if (count != 2)
				{
					TextMessage msg = new TextMessage("");
					msg.setTimestamp(cursor.getLong(cursor.getColumnIndex("insert_time")));
					msg.setTitle(cursor.getString(cursor.getColumnIndex("title")));
					msg.setText(cursor.getString(cursor.getColumnIndex("message")));
					msg.setUrl(cursor.getString(cursor.getColumnIndex("url")));
					// Rows whose type code maps to anything other than THANKS are read but not
					// kept, yet they still count toward the two-row limit.
					msg.setType(TextMessage.Type.valueOf(cursor.getInt(cursor.getColumnIndex("type"))));
					if(msg.getType() == TextMessage.Type.THANKS) {
						thanksMessages.add(msg);
					}
					DebugLog.debug("ThanksWidgetModel - " + msg.toString()+ " cursor: " + cursor.toString());
					count++;
				}

			}while(cursor.moveToNext());
		}
		// The cursor may be null, so it is closed only when present; the database is closed in
		// every case.
		if (cursor != null)
			cursor.close();
		db.close();

		// These starting counts hold until load overwrites them with the payload's values.
		unreadCount = 7;
		totalCount = 34;
	}

	@Override
	public void load(DashboardWidgetData widget) throws InvalidProtocolBufferException {
		ThanksData network = ThanksData.parseFrom(widget.getData());
		this.unreadCount = network.getUnreadCount();
		this.totalCount = network.getTotalCount();
	}


	@Override
	public boolean isVisibleFor(NetworkMessage2 currentWidget, NetworkMessage config) {
		return false;
	}

	@Override
	public boolean isEnabledFor(NetworkMessage config) {
		return false;
	}

	@Override
	public boolean isExpandable() {
		return true;
	}

	@Override
	public boolean isDismissable() {
		return true;
	}

	public int getUnreadCount() {
		return unreadCount;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public List<TextMessage> getThanksMessages() {
		return thanksMessages;
	}
}
