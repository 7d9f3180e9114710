/*
 * Builds the application preferences screen: it fills a map-rotation radio group, several
 * checkboxes and two spinners from AppPreferences and attaches listener objects that write changes
 * back. Simple checkboxes go through the base class bindPreference; the others are initialized
 * here and then handed to dedicated listener classes that receive this activity. Rows are then
 * shown or hidden in order: first by build flavor and config items, then by DVR Navroad mode,
 * whose hiding comes last and so overrides earlier visibility.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import pl.lorletix.yanosik.mobi.android.resources.ArrayResources;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;
import pl.lorletix.yanosik.mobi.android.common.util.Orientation;

public class AppPreferenceActivity extends SettingsBaseActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_preferences_app);

        RadioGroup preferencesAppMapRotationRadioGroup = (RadioGroup)findViewById(ResourceIds.preferences_app_map_rotation_radioGroup);
        // The stored value is matched against the Orientation enum. A value that matches none
        // leaves no radio button checked.
        int type = AppPreferences.getInt(PreferenceKey.APP_ORIENTATION_TYPE);

        if(type == Orientation.AUTO.getValue()){
            preferencesAppMapRotationRadioGroup.check(ResourceIds.preferences_app_map_rotation_auto);
        }else if(type == Orientation.PORTRAIT.getValue()){
            preferencesAppMapRotationRadioGroup.check(ResourceIds.preferences_app_map_rotation_portrait);
        }else if(type == Orientation.LANDSCAPE.getValue()){
            preferencesAppMapRotationRadioGroup.check(ResourceIds.preferences_app_map_rotation_landscape);
        }

        // The listener is attached after the initial check, so restoring the saved value does not
        // trigger a save.
        preferencesAppMapRotationRadioGroup.setOnCheckedChangeListener(new MapRotationChangeListener(this));

        CompoundButton preferencesAppCloseWithoutCheck = (CompoundButton)findViewById(ResourceIds.preferences_app_close_without_check);
        bindPreference(preferencesAppCloseWithoutCheck,PreferenceKey.APP_CLOSE_WITHOUT);

        CompoundButton preferencesAppNotifyViewCheck = (CompoundButton)findViewById(ResourceIds.preferences_app_notify_view_check);
        // As with the radio group, the saved state is set before the listener is attached.
        preferencesAppNotifyViewCheck.setChecked(AppPreferences.getBoolean(PreferenceKey.NOTIFY_VIEW));
        preferencesAppNotifyViewCheck.setOnCheckedChangeListener(new NotifyViewCheckListener(this));

        // In DVR Navroad mode the notification row and its separator are hidden, but the checkbox
        // is still wired.
        if( AppPreferences.getInt(PreferenceKey.APP_DVR_MODE)  == DvrMode.YANOSIK_DVR_NAVROAD.getValue()){
            RelativeLayout notyfyLayout = (RelativeLayout)findViewById(ResourceIds.preferences_app_notify_view_layout);
            notyfyLayout.setVisibility(View.GONE);
            findViewById(ResourceIds.preferences_app_notifySeparator).setVisibility(View.GONE);
        }

        CompoundButton preferencesAppSaveBatteryCheck = (CompoundButton)findViewById(ResourceIds.preferences_app_save_battery_check);
        bindPreference(preferencesAppSaveBatteryCheck,PreferenceKey.APP_SAVE_BATTERY);


        CompoundButton preferencesAppAutorun = (CompoundButton)findViewById(ResourceIds.preferences_app_autorun);
        bindPreference(preferencesAppAutorun,PreferenceKey.APP_AUTO_RUN);

        CompoundButton preferencesDriveDetect = (CompoundButton)findViewById(ResourceIds.preferences_drive_detect);
        bindPreference(preferencesDriveDetect,PreferenceKey.APP_DRIVE_DETECT);

        View preferencesAppGPSConfigButton = findViewById(ResourceIds.preferences_app_gps_reset_button);
        preferencesAppGPSConfigButton.setOnClickListener(new GpsResetClickListener(this));

        Spinner preferencesAppIconColorSchemeSpinner = (Spinner)findViewById(ResourceIds.preferences_app_icon_color_scheme);

        String[] iconColors = getResources().getStringArray(ArrayResources.preferences_app_icon_color_schemes);
        ArrayAdapter<String> colorAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, iconColors);
        colorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        preferencesAppIconColorSchemeSpinner.setAdapter(colorAdapter);
        // The stored int is used directly as the spinner position, so stored values must follow
        // the order of the string array resource.
        preferencesAppIconColorSchemeSpinner.setSelection(AppPreferences.getInt(PreferenceKey.APP_ICON_COLOR_SCHEME));
        preferencesAppIconColorSchemeSpinner.setOnItemSelectedListener(new AppIconColorSelectListener(this));

        LinearLayout defaultScreenLayout = (LinearLayout) findViewById(ResourceIds.layout_default_screen);
        // In debug mode the default-screen row is hidden and its spinner is never given an adapter
        // or listener.
        if(AppConfig.isDebugMode()) {
            defaultScreenLayout.setVisibility(View.GONE);
        }
        else {
            Spinner defaultScreenSpinner = (Spinner)findViewById(ResourceIds.preferences_app_default_screen);

            String[] defaultScreenIds = getResources().getStringArray(ArrayResources.preferences_app_default_screens);
            ArrayAdapter<String> screenIdsAdapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item, defaultScreenIds);
            screenIdsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            defaultScreenSpinner.setAdapter(screenIdsAdapter);
            // As with the icon scheme, the stored index must match the order of the
            // default-screens array.
            defaultScreenSpinner.setSelection(AppPreferences.getInt(PreferenceKey.APP_DEFAULT_SCREEN));
            defaultScreenSpinner.setOnItemSelectedListener(new DefaultScreenSelectListener(this));
        }

        setTitle(StringRes.preferences_app);

        // BlackBerry builds skip all config-driven visibility, so these rows keep their layout
        // defaults.
        if (!AppConfig.blackberry) {
            // Only config item B is null-checked; when it is null the close row stays as the
            // layout defines it.
            if (AppConfig.getConfigItemB() != null)
                if (!AppConfig.getConfigItemB().isAlwaysVisible()) {
                    findViewById(ResourceIds.preferences_app_closeSeparator).setVisibility(View.GONE);
                    findViewById(ResourceIds.preferences_app_closeLayout).setVisibility(View.GONE);
                }
            if (AppConfig.getConfigItemC().isAutorunAvailable()) {
                findViewById(ResourceIds.preferences_app_autorunSeparator).setVisibility(View.VISIBLE);
                findViewById(ResourceIds.preferences_app_autorun_layout).setVisibility(View.VISIBLE);
            } else {
                findViewById(ResourceIds.preferences_app_autorunSeparator).setVisibility(View.GONE);
                findViewById(ResourceIds.preferences_app_autorun_layout).setVisibility(View.GONE);
            }

            if (AppConfig.getConfigItemC().isDriveDetectAvailable()) {
                findViewById(ResourceIds.preferences_app_drive_detec_separator).setVisibility(View.VISIBLE);
                findViewById(ResourceIds.preferences_app_drive_detect_layout).setVisibility(View.VISIBLE);
            } else {
                findViewById(ResourceIds.preferences_app_drive_detec_separator).setVisibility(View.GONE);
                findViewById(ResourceIds.preferences_app_drive_detect_layout).setVisibility(View.GONE);
            }
        }

        // Runs after the config checks, so in DVR mode the close row and separator are hidden even
        // if config made them visible.
        if(AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
            findViewById(ResourceIds.preferences_rotationLayout).setVisibility(View.GONE);
            findViewById(ResourceIds.preferences_app_closeLayout).setVisibility(View.GONE);
            findViewById(ResourceIds.preferences_app_gps_reset_header).setVisibility(View.GONE);
            findViewById(ResourceIds.preferences_app_closeSeparator).setVisibility(View.GONE);
            findViewById(ResourceIds.preferences_app_default_screen_separator).setVisibility(View.GONE);


        }

    }


    public void onScreenSettingsClick(View view) {
        // Opens the system display settings with request code 2.
        startActivityForResult(new Intent(Settings.ACTION_DISPLAY_SETTINGS), 2);
    }

    /**
     * The new orientation is stored before applyOrientation runs, so it is saved by the time the
     * activity is reoriented.
     */
    void saveOrientationType(final Orientation type){
        AppPreferences.putInt(PreferenceKey.APP_ORIENTATION_TYPE,type.getValue());

        ActivityHelper.applyOrientation(this);
    }



    @Override
    protected void savePreference(final PreferenceKey preferenceKey, final boolean value) {
        super.savePreference(preferenceKey, value);

        if(preferenceKey == PreferenceKey.APP_SAVE_BATTERY){

        }
    }

}
