/*
 * Lists stored messages in a ViewPager whose adapter and page listener both receive this activity.
 * Each time the screen resumes, the adapter's cursor is refilled from the messages database. The
 * database handle is obtained in onCreate and closed in onDestroy.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.AdapterView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.common.services.messages.MessagesDatabase;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class MessagesActivity extends SettingsBaseActivity {

	/**
	 * Fields are package-private so same-package classes handed this activity, such as the adapter
	 * and listeners, can reach them. The formats are day.month.year and 24-hour hours:minutes in
	 * the default locale.
	 */
	SimpleDateFormat dateFormat;

	SimpleDateFormat timeFormat;

	MessagesPagerAdapter adapter;

	ViewPager pager;

	MessagesDatabase database;

	AdapterView.OnItemClickListener itemClickListener = new MessageItemClickListener(this);

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_messages);
		setTitle(StringRes.menu_messages);

		dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
		timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

		database = MessagesDatabase.getInstance(this);

		pager = (ViewPager) findViewById(ResourceIds.messagesPager);
		adapter = new MessagesPagerAdapter(this, this);
		pager.setAdapter(adapter);
		pager.setOnPageChangeListener(new MessagesPageListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (database != null) {
			database.close();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs after onCreate and on every return to the screen, so the cursor is queried again
		// for the page currently shown.
		adapter.setCursor(adapter.queryMessages(database, pager.getCurrentItem()));
	}
}
