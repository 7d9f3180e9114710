/*
 * Builds the main settings menu as a list of screen entries. Some entries, and the system-settings
 * button, depend on app configuration and the stored DVR mode. Tapping a row opens that row's
 * screen through the adapter's position-to-class lookup and then calls navigateHome. A separate
 * handler asks for confirmation before a factory reset and passes the answer to dedicated listener
 * classes.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.LinkedList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.services.sound.BluetoothUtils;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.PreferenceItem;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.SettingsAdapter;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class PreferencesActivity extends SettingsBaseActivity implements AdapterView.OnItemClickListener {

	private SettingsAdapter settingsAdapter;

	public View.OnClickListener systemSettingsClickListener = new SystemSettingsClickListener(this);

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_preferences);

		// Insertion order is the row order, and onItemClick maps a position back to its class
		// through the adapter, so positions shift when optional entries are absent. Example: with
		// DVR available, featureC off, DVR mode below NAVROAD, Honeycomb or later and featureA
		// off, eight rows result and position 1 opens DvrSettingsActivity; without DVR, position 1
		// opens InformPreferenceActivity.
		final List<PreferenceItem> prefItems = new LinkedList<>();
		prefItems.add(createTabItem(AppPreferenceActivity.class, StringRes.preferences_app,
				DrawableRes.ic_menu_appsettings));
		if (AppConfig.getConfigItemC().isDvrAvailable()) {
			prefItems.add(createTabItem(DvrSettingsActivity.class, StringRes.dvr_text_title,
					DrawableRes.ic_menu_sett_dvr));
		}
		prefItems.add(createTabItem(InformPreferenceActivity.class, StringRes.preferences_inform,
				DrawableRes.ic_warnings));
		// A stored DVR mode at or above YANOSIK_DVR_NAVROAD hides three things: the screen entry
		// here, the Bluetooth entry below and the system-settings button.
		if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) < DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
			prefItems.add(createTabItem(ScreenPreferenceActivity.class, StringRes.preferences_screen,
					DrawableRes.ic_menu_screen));
		}

		prefItems.add(createTabItem(MapPreferenceActivity.class, StringRes.preferences_map,
				DrawableRes.ic_menu_mapmode));
		prefItems.add(createTabItem(NaviPreferenceActivity.class, StringRes.preferences_navi,
				DrawableRes.ic_menu_navi));
		prefItems.add(createTabItem(SoundPreferenceActivity.class, StringRes.preferences_sound,
				DrawableRes.ic_menu_sound));
		// The Bluetooth entry needs all three at once: featureC off, the DVR mode below NAVROAD,
		// and Honeycomb or later.
		if (!AppConfig.featureC && AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) < DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
			if (BluetoothUtils.isHoneycombOrLater()) {
				prefItems.add(createTabItem(BluetoothPreferenceActivity.class, StringRes.preferences_bluetooth,
						DrawableRes.ic_menu_bluetooth));
			}
		}
		if (AppConfig.featureA) {
			prefItems.add(createTabItem(DeveloperPreferenceActivity.class, StringRes.preferences_developer,
					DrawableRes.ic_menu_admin));
		}

		settingsAdapter = new SettingsAdapter(this, prefItems);
		final ListView listView = (ListView) findViewById(ResourceIds.preferences_list);
		listView.setAdapter(settingsAdapter);
		listView.setOnItemClickListener(this);

		setTitle(StringRes.preferences);
		if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) < DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
			setExtraButtonResource(DrawableRes.ic_launcher_settings_inset, systemSettingsClickListener);
		}
		findViewById(ResourceIds.actionbar_backButton).setOnClickListener(new PreferencesBackListener(this));
	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
		try {
			// startActivity throws ActivityNotFoundException when the class cannot be started. The
			// exception is logged, and navigateHome is then skipped.
			final Class<?> showClass = settingsAdapter.getSettingClass(position);
			final Intent intent = new Intent(this, showClass);
			startActivity(intent);
			navigateHome();
		} catch (ActivityNotFoundException e) {
			DebugLog.error(e);
		}
	}

	public void onFactorySettingClick(final View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// The dialog is not cancelable, so it closes only through yes, handled by
		// FactorySettingsClickListener, or no, handled by PreferencesDismissListener.
		builder.setCancelable(false);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		builder.setTitle(StringRes.preferences_factory_settings_title);
		builder.setMessage(StringRes.preferences_factory_settings_reset);
		builder.setPositiveButton(StringRes.yes, new FactorySettingsClickListener(this));
		builder.setNegativeButton(StringRes.no, new PreferencesDismissListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}
}
