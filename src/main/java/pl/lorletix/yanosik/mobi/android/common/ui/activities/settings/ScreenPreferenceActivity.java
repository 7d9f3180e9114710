/*
 * Edits screen settings through three switches bound to preference keys and three radio buttons
 * that choose the dim level stored under SCREEN_MODE. The buttons are checked from the stored
 * level first and only then share one listener, which saves through the static bridges. A save
 * writes the preference, applies the mode to this activity and restarts the screen wake lock. The
 * system display-settings button appears only when the stored DVR mode is below
 * YANOSIK_DVR_NAVROAD.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.util.DimLevel;
import pl.lorletix.yanosik.mobi.android.common.util.WakeLocks;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class ScreenPreferenceActivity extends SettingsBaseActivity {

	/**
	 * Kept as fields so setModeListener can set one listener on all three buttons after onCreate.
	 */
	RadioButton normalButton;

	RadioButton partDimButton;

	RadioButton fullDimButton;

	CompoundButton.OnCheckedChangeListener screenModeListener = new ScreenModeListener(this);

	public View.OnClickListener displaySettingsClickListener = new DisplaySettingsClickListener(this);

	/**
	 * Static bridges let same-package classes, such as the mode listener, reach the private
	 * setModeListener and saveScreenMode.
	 */
	static void setModeListener(ScreenPreferenceActivity activity, CompoundButton.OnCheckedChangeListener listener) {
		activity.setModeListener(listener);
	}

	static void saveScreenMode(ScreenPreferenceActivity activity, DimLevel screenMode) {
		activity.saveScreenMode(screenMode);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_preferences_screen);
		setTitle(StringRes.preferences_screen);
		if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) < DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
			setExtraButtonResource(DrawableRes.ic_launcher_settings_inset, displaySettingsClickListener);
		}
		bindPreference((CompoundButton) findViewById(ResourceIds.preferences_screen_mode_part_dim_more_poi),
				PreferenceKey.SCREEN_PART_DIM_SHINE_POI);
		bindPreference((CompoundButton) findViewById(ResourceIds.preferences_screen_mode_part_dim_more_navi),
				PreferenceKey.SCREEN_PART_DIM_SHINE_NAVI);

		bindPreference((CompoundButton) findViewById(ResourceIds.preferences_screen_mode_keayguard_more),
				PreferenceKey.SCREEN_KEYGUARD);

		final DimLevel screenMode = DimLevel.fromValue(AppPreferences.getInt(PreferenceKey.SCREEN_MODE));

		normalButton = (RadioButton) findViewById(ResourceIds.preferences_screen_mode_normal);
		partDimButton = (RadioButton) findViewById(ResourceIds.preferences_screen_mode_part_dim);
		fullDimButton = (RadioButton) findViewById(ResourceIds.preferences_screen_mode_full_dim);

		// A stored value that maps to none of the three levels leaves every button unchecked.
		if (screenMode == DimLevel.NORMAL) {
			normalButton.setChecked(true);
		} else if (screenMode == DimLevel.PART_DIM) {
			partDimButton.setChecked(true);
		} else if (screenMode == DimLevel.FULL_DIM) {
			fullDimButton.setChecked(true);
		}

		// Attached after the initial setChecked, so restoring the stored mode does not call back
		// into saveScreenMode.
		setModeListener(screenModeListener);
	}

	private void saveScreenMode(final DimLevel screenMode) {
		// The new value is written before the helpers run, so the preference already holds it when
		// the mode is applied and the wake lock restarted.
		AppPreferences.putInt(PreferenceKey.SCREEN_MODE, screenMode.getValue());
		ActivityHelper.applyScreenMode(this);
		WakeLocks.restartScreenLock();
	}

	private void setModeListener(final CompoundButton.OnCheckedChangeListener modeListener) {
		normalButton.setOnCheckedChangeListener(modeListener);
		partDimButton.setOnCheckedChangeListener(modeListener);
		fullDimButton.setOnCheckedChangeListener(modeListener);
	}
}
