/*
 * Pager adapter that builds each message page from a layout holding a list. For each page it
 * counts the messages to decide whether to show the empty-state text. It then queries a cursor and
 * hands it to a SimpleCursorAdapter whose rows are bound by MessageViewBinder with a shared thanks
 * pattern. The most recently created cursor adapter is kept so that setCursor can swap its data
 * later. Every page is reported as changed, so a data-set change rebuilds them all.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.regex.Pattern;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.services.messages.MessagesDatabase;

class MessagesPagerAdapter extends PagerAdapter {

	/**
	 * Activity, ktory zawiera tego adaptera.
	 */
	final MessagesActivity activity;

	/**
	 * Kontekst aplikacji.
	 */
	private Context context;

	/**
	 * Adapter cursorowy.
	 */
	private SimpleCursorAdapter cursorAdapter;

	/**
	 * Wzorzec tresci wiadomosci z podziekowaniem.
	 */
	private Pattern pattern;

	/**
	 * Konstruktor.
	 * 
	 * @param context
	 *            : kontekst aplikacji.
	 */
	public MessagesPagerAdapter(MessagesActivity activity, Context context) {
		super();
		this.activity = activity;
		this.context = context;
		
		// Matches four #-separated parts where the second and last are digits, such as
		// "text#12#more#3"; it is compiled once and shared by every view binder.
		pattern = Pattern.compile("^(.*)#(\\d+)#(.*)#(\\d+)$");
	}

	/**
	 * Ustawia kursor zawierajacy dane.
	 * 
	 * @param cursor
	 *            : kursor, z ktorego adapter czerpie dane.
	 */
	public void setCursor(Cursor cursor) {
		// jesli adapter kursorowy zostal juz utworzony
		if (cursorAdapter != null) {
			// Before instantiateItem has run there is no adapter, and the new cursor is ignored;
			// changeCursor closes the cursor it replaces.
			cursorAdapter.changeCursor(cursor);
		}
	}

	/**
	 * Zwraca kursor zawierajacy zapytanie do bazy danych o wiadomosci.
	 * 
	 * @param database
	 *            : baza danych z wiadomosciami.
	 * @param position
	 *            : pozycja w pager tab view strip.
	 * @return kursor zwracajacy zapytanie do bazy danych.
	 */
	public Cursor queryMessages(MessagesDatabase database, int position) {
		if (position == 0) {
			// pozycja "normalne wiadomosci"
			return database.getNormalMessages();
		}
		else {
			return database.getNormalMessages();
		}
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		LinearLayout layout = (LinearLayout) inflater.inflate(LayoutIds.activity_messages_list, container, false);
		ListView list = (ListView) layout.findViewById(ResourceIds.messages_listView);

		int count;
		if (position == 0) {
			// jesli pozycja to "normalne wiadomosci" pobieram ich ilosc
			count = activity.database.getNormalCount();
		}
		else {
			count = activity.database.getThanksCount();
		}

		// With no messages, the separator is hidden and the empty-state text is shown, but the
		// list below is still set up.
		if (count == 0) {
			layout.findViewById(ResourceIds.messages_separator).setVisibility(View.GONE);

			TextView noMessages = (TextView) layout.findViewById(ResourceIds.messages_noMessagesView);
			noMessages.setVisibility(View.VISIBLE);
			if (position == 0) {
				noMessages.setText(StringRes.message_no_messages);
			}
			else {
				noMessages.setText(StringRes.message_no_thanks);
			}
		}

		// from and to are paired by index: insert_time feeds both the date view and the time view,
		// and read goes to the image view, where the binder picks the icon.
		String[] from = new String[] { "title", "insert_time", "insert_time", "read" };

		int[] to = new int[] { ResourceIds.message_title, ResourceIds.message_date, ResourceIds.message_time,
				ResourceIds.message_image };

		// The query uses the pager's current item, not the position being instantiated.
		Cursor cursor = queryMessages(activity.database, activity.pager.getCurrentItem());
		
		// Flag 2 is CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER, so the adapter listens for
		// content changes on its cursor.
		cursorAdapter = new SimpleCursorAdapter(context, LayoutIds.list_message_item, cursor, from, to, 2);
		cursorAdapter.setViewBinder(new MessageViewBinder(activity, pattern));
		
		list.setAdapter(cursorAdapter);

		list.setOnItemClickListener(activity.itemClickListener);

		container.addView(layout);

		return layout;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes ViewPager destroy and re-create every page on notifyDataSetChanged.
		return POSITION_NONE;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		if (position == 0) {
			return context.getString(StringRes.menu_messages);
		}
		else {
			return context.getString(StringRes.message_thanks);
		}
	}

	@Override
	public int getCount() {
		// Only one page is exposed: the message list at position 0.
		return 1;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == ((LinearLayout) object);
	}
}
