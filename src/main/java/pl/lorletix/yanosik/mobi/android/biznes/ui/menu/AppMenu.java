/*
 * Drawer menu with a favourites group and an application group, each holding entries that open
 * activities. After the items are added, the list is refreshed and groups are expanded according
 * to stored preferences. The traffic statistics entry is added only when the config enables it.
 * The favourites group id is kept and exposed through a getter.
 */
package pl.lorletix.yanosik.mobi.android.biznes.ui.menu;

import android.app.Activity;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.biznes.ui.activities.AccountInfoActivity;
import pl.lorletix.yanosik.mobi.android.biznes.ui.activities.NotesActivityNew;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.NewPoiActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.TrafficStatisticsActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.AboutActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.PreferencesActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.drawer.DrawerSettingsController;
import pl.lorletix.yanosik.mobi.android.yanosik.biznes.R;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class AppMenu extends DrawerSettingsController {

	private int favouritesGroupId;

	public AppMenu(Activity activity) {
		super(activity);
	}

	public static int defaultGroup = 1;

	@Override
	protected void initViews() {
		// The ids returned by addGroup are what the addActivityItem calls below attach their items
		// to.
		favouritesGroupId = addGroup(0, R.drawable.ic_menu_favourites, StringRes.menu_favourites);
		int appGroup = addGroup(1, R.drawable.ic_menu_app, StringRes.menu_application);

		// Favourites
		addActivityItem(favouritesGroupId, NotesActivityNew.class, R.string.menu_notes, R.drawable.ic_menu_note);
		addActivityItem(favouritesGroupId, NewPoiActivity.class, StringRes.menu_add_poi, R.drawable.ic_menu_restaurant);

		// Application
		addActivityItem(appGroup, PreferencesActivity.class, StringRes.menu_settings, R.drawable.ic_menu_preferences);
		addActivityItem(appGroup, AccountInfoActivity.class, StringRes.menu_login_info, R.drawable.ic_menu_user);

		addActivityItem(appGroup, AboutActivity.class, StringRes.menu_about, R.drawable.ic_menu_about);
		// Refresh runs before the expansion checks, so the adapter already reports the groups that
		// were just added.
		refresh();

		// The group count checks keep expandGroup from being called with an index the adapter
		// lacks. MENU_GROUP_2 maps to index 1 and MENU_GROUP_3 maps to index 2.
		if (getAdapter().getGroupCount() >= 2 && AppPreferences.getBoolean(PreferenceKey.MENU_GROUP_2)) {
			getSettingsList().expandGroup(1);
		}
		if (getAdapter().getGroupCount() >= 3 && AppPreferences.getBoolean(PreferenceKey.MENU_GROUP_3)) {
			getSettingsList().expandGroup(2);
		}

		// The traffic statistics entry joins the application group only when the config supports
		// it.
		if (AppConfig.supportTrafficStats) {
			addActivityItem(appGroup, TrafficStatisticsActivity.class, StringRes.menu_traffic_stats, R.drawable.ic_menu_traffic);
		}
	}

	@Override
	protected void onDrawerOpened(View parent) {
	}

	@Override
	protected void onDrawerClosed(View parent) {
	}

	/**
	 * Returns the id assigned in initViews, or 0 if initViews has not yet run.
	 */
	public int getFavouritesGroupId() {
		return favouritesGroupId;
	}
}
