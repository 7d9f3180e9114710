/*
 * Binds message list rows from a cursor. It fills the time and date text from a timestamp in
 * seconds, styles the title by the read flag, and picks the row icon. Thanks messages whose text
 * matches the shared pattern get their POI type icon instead. Views it does not recognise are left
 * to the adapter's default binding.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.lorletix.yanosik.mobi.android.R;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StyleResources;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TextMessage;

class MessageViewBinder implements SimpleCursorAdapter.ViewBinder {

	/**
	 * Aktywnosc, w ktorej wyswietlana bedzie wiadomosc.
	 */
	final MessagesActivity activity;
	
	/**
	 * Pattern supplied by the pager adapter; group 2 holds the POI type code of a thanks message.
	 */
	private Pattern pattern;

	/**
	 * Konstruktor.
	 * 
	 * @param activity
	 *            : aktywnosc, wktorej wyswietlana bedzie wiadomosc.
	 */
	public MessageViewBinder(MessagesActivity activity, Pattern pattern) {
		this.activity = activity;
		this.pattern = pattern;
	}

	@Override
	public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
		// Returning true tells SimpleCursorAdapter that the view is already bound; the last else
		// clears modified so the adapter binds the other columns itself.
		boolean read = false;
		boolean modified = true;

		int viewId = view.getId();

		if (viewId == ResourceIds.message_time) {
			// kontrolka to godzina wiadomosci

			TextView item = ((TextView) view);

			long date = cursor.getLong(columnIndex);

			// The column holds seconds and Date takes milliseconds, so 1700 becomes 1700000 ms.
			item.setText(activity.timeFormat.format(new Date(date * 1000)));
		}
		else if (viewId == ResourceIds.message_date) {
			// kontrolka to data wiadomosci

			TextView item = ((TextView) view);

			long date = cursor.getLong(columnIndex);

			item.setText(activity.dateFormat.format(new Date(date * 1000)));
		}
		else if (viewId == ResourceIds.message_title) {
			// kontrolka to tytul wiadomosci

			TextView item = ((TextView) view);
			item.setText(cursor.getString(columnIndex));

			// The read flag is looked up by name, because columnIndex here points at the title
			// column.
			read = cursor.getInt(cursor.getColumnIndex("read")) != 0;

			if (read) {
				item.setTextAppearance(activity, StyleResources.TextView_Message);
			}
			else {
				item.setTextAppearance(activity, StyleResources.TextView_Message_Unread);
			}
		}
		else if (viewId == ResourceIds.message_image) {
			// kontrolka to ikona wiadomosci

			ImageView item = ((ImageView) view);

			read = cursor.getInt(cursor.getColumnIndex("read")) != 0;

			// For the icon the mapped column is not used; read, type and message are all fetched
			// by name.
			if (TextMessage.Type.valueOf(cursor.getInt(cursor.getColumnIndex("type"))) == TextMessage.Type.THANKS) {
				String message = cursor.getString(cursor.getColumnIndex("message"));
				
				Matcher m = pattern.matcher(message);
				if (m.find()) {
					// For the text "a#12#b#3", group 2 is "12", so the icon of
					// PoiType.fromCode(12) is shown; a digit run too large for int makes parseInt
					// throw NumberFormatException.
					int d = Integer.parseInt(m.group(2));
					// 24 dp is converted to pixels for the screen density (48 px at density 2), so
					// thanks icons get a fixed square size.
					item.getLayoutParams().width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, activity.getResources().getDisplayMetrics());
					item.getLayoutParams().height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, activity.getResources().getDisplayMetrics());
					item.setAdjustViewBounds(true);
					item.setScaleType(ImageView.ScaleType.FIT_CENTER);
					item.setImageResource(PoiType.fromCode(d).getIconRes());
				}
				else if (read) {
					item.setImageResource(R.drawable.ic_menu_messages_read);
				} else {
					item.setImageResource(R.drawable.ic_menu_messages);
				}
			}
			else if (read) {
				item.setImageResource(R.drawable.ic_menu_messages_read);
			} else {
				item.setImageResource(R.drawable.ic_menu_messages);
			}
		}
		else {
			// pozostale kontrolki wypelnia adapter
			modified = false;
		}

		return modified;
	}
}
