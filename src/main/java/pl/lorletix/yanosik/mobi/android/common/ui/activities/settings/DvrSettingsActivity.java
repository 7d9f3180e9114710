/*
 * Builds the DVR settings screen. onCreate reads each stored value from AppPreferences and fills
 * check boxes, spinners and seek bars from it. It then attaches a listener object from this
 * package to each control, and that listener writes changes back. The stored DVR mode and the API
 * level decide which sections stay visible. The static activity field links this instance to
 * fillResolutionSpinner and to the listeners. updateSpaceLimits keeps both space bars and their
 * labels within the free space reported by DvrStorage.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrFileManager;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrStorage;
import pl.lorletix.yanosik.mobi.android.common.ui.dialog.FolderPickerDialog;
import pl.lorletix.yanosik.mobi.android.common.util.CameraUtils;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.ArrayResources;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class DvrSettingsActivity extends SettingsBaseActivity {

    /**
     * Used by refreshSdCard and SdCardConfirmListener to create the recording directories after
     * the storage location changes.
     */
    DvrFileManager storageManager;
    /**
     * onPause dismisses this picker's dialog only when the field is non-null.
     */
    FolderPickerDialog dvrController;
    /**
     * Assigned only on API level 19 and above; the SD card dialog listeners check or uncheck it.
     */
    CompoundButton sdCardCheck;
    /**
     * Both bars count megabytes, and updateSpaceLimits sets the free space as their maximum.
     */
    SeekBar tempSpaceBar, savedSpaceBar;
    TextView tempSpaceText, savedSpaceText;
    /**
     * Assigned only when the DVR mode is not YANOSIK_DVR_NAVROAD; the user settings layout and
     * both check boxes also need API level 11 or higher. UserSettingsCheckListener reads them.
     */
    LinearLayout profilesLayout, userSettingsLayout;
    CheckBox userSettingsCheck, profilesCheck;
    /**
     * Set in onCreate and read by the static fillResolutionSpinner and by several listeners. It keeps
     * pointing at the last created instance.
     */
    static Activity activity;

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(LayoutIds.activity_preferences_dvr);
        // Must be assigned before the first use of activity.getResources() below, and before
        // fillResolutionSpinner can run.
        activity = this;
        storageManager = new DvrFileManager();
        tempSpaceText = (TextView) findViewById(ResourceIds.preferences_sdcard_space_temp);
        // The labels are filled here as well because updateSpaceLimits only runs in the branch
        // below.
        tempSpaceText.setText(String.format(activity.getResources().getString(StringRes.dvr_preferences_sdcard_space_user),
                AppPreferences.getInt(PreferenceKey.DVR_SPACE_FILES_TEMP)));
        savedSpaceText = (TextView) findViewById(ResourceIds.preferences_sdcard_space_saved);
        savedSpaceText.setText(String.format(activity.getResources().getString(StringRes.dvr_preferences_sdcard_space_user),
                AppPreferences.getInt(PreferenceKey.DVR_SPACE_FILES_SAVED)));
        // These four controls are bound through the inherited bindPreference instead of a listener
        // class from this package.
        bindPreference((CompoundButton) findViewById(ResourceIds.preferences_dvr_record_sound_check), PreferenceKey.DVR_REC_AUDIO);
        bindPreference((CompoundButton) findViewById(ResourceIds.preferences_dvr_record_save_check), PreferenceKey.DVR_SAVE_AUTO);
        bindPreference((CompoundButton) findViewById(ResourceIds.preferences_dvr_record_record_check), PreferenceKey.DVR_REC_AUTO);
        bindPreference((CompoundButton) findViewById(ResourceIds.shutter_camera_check), PreferenceKey.DVR_SHUTTER_SOUND);
        // Every mode other than YANOSIK_DVR_NAVROAD gets the full set of recording options, with
        // the auto save and auto record rows hidden. That mode hides the whole
        // layout_preferences_dvr_yan section instead.
        if(AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) != DvrMode.YANOSIK_DVR_NAVROAD.getValue()){
            findViewById(ResourceIds.layout_dvr_save).setVisibility(View.GONE);
            findViewById(ResourceIds.layout_dvr_record).setVisibility(View.GONE);
            findViewById(ResourceIds.separator_dvr_save).setVisibility(View.GONE);
            findViewById(ResourceIds.separator_dvr_sound).setVisibility(View.GONE);
            Button loginButton = (Button) findViewById(ResourceIds.button_login);
            loginButton.setOnClickListener(new LoginButtonListener(this));
            // Preview sizes may not be known yet. If they are missing, the task is started, and
            // fillResolutionSpinner returns early until they exist.
            if(CameraUtils.previewSizes == null){
                CameraUtils.startPreviewTask();
            }else{
                fillResolutionSpinner();
            }
            Spinner qualitySpinner = (Spinner) findViewById(ResourceIds.dvr_preferences_quality_resolution);
            String[] qualityChoices = getResources().getStringArray(ArrayResources.preferences_dvr_quality);
            ArrayAdapter<String> qualityAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, qualityChoices);
            qualityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            qualitySpinner.setAdapter(qualityAdapter);
            // The stored value is an item position in preferences_dvr_quality, not a label.
            qualitySpinner.setSelection(AppPreferences.getInt(PreferenceKey.DVR_QUALITY));
            qualitySpinner.setOnItemSelectedListener(new QualitySelectListener(this));
            Spinner saveMinSpinner = (Spinner) findViewById(ResourceIds.dvr_preferences_save_min);
            List<String> saveMinChoices = new ArrayList<>();
            // Offers 1 to 5 as strings; SaveMinSelectListener parses the chosen string back to an
            // int.
            for(int i = 1; i <= 5; i++)
                saveMinChoices.add(String.valueOf(i));
            ArrayAdapter<String> saveMinAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, saveMinChoices);
            saveMinAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            saveMinSpinner.setAdapter(saveMinAdapter);
            // Matches the stored minutes to a position: a stored 3 selects index 2. A value
            // outside 1–5 matches nothing, so no selection is made here.
            for(int i = 0; i < saveMinChoices.size(); i++){
                if(saveMinChoices.get(i).equals(String.valueOf(AppPreferences.getInt(PreferenceKey.DVR_SAVE_MIN)))){
                    saveMinSpinner.setSelection(i);
                    break;
                }
            }
            saveMinSpinner.setOnItemSelectedListener(new SaveMinSelectListener(this, saveMinChoices));
            tempSpaceBar = (SeekBar) findViewById(ResourceIds.preferences_sdcard_space_seekBar_temp);
            savedSpaceBar = (SeekBar) findViewById(ResourceIds.preferences_sdcard_space_seekBar_saved);
            // Must run after both bars are found, since it sets their max and progress; it may
            // also lower the stored limits.
            updateSpaceLimits();
            tempSpaceBar.setOnSeekBarChangeListener(new TempSpaceSeekListener(this));
            savedSpaceBar.setOnSeekBarChangeListener(new SavedSpaceSeekListener(this));
            profilesLayout = (LinearLayout) findViewById(ResourceIds.layout_dvr_profiles);
            // On API level 11 and above the user picks between preset profiles and manual
            // settings; below that the profile controls are hidden.
            if (Build.VERSION.SDK_INT >= 11) {
                userSettingsCheck = (CheckBox) findViewById(ResourceIds.checkBox_user_settings);
                profilesCheck = (CheckBox) findViewById(ResourceIds.checkBox_profiles);
                userSettingsLayout = (LinearLayout) findViewById(ResourceIds.layout_dvr_user_settings);
                userSettingsCheck.setChecked(AppPreferences.getBoolean(PreferenceKey.DVR_USER_SETTINGS));
                // The two boxes start in opposite states, both derived from DVR_USER_SETTINGS.
                profilesCheck.setChecked(!AppPreferences.getBoolean(PreferenceKey.DVR_USER_SETTINGS));
                userSettingsCheck.setOnCheckedChangeListener(new UserSettingsCheckListener(this));
                profilesCheck.setOnCheckedChangeListener(new DvrSwitchListener(this));

                // qualityLevels must be filled before the labels are built. The position stored in
                // DVR_PROFILE indexes into that list.
                CameraUtils.loadQualities();
                Spinner profilesSpinner = (Spinner) findViewById(ResourceIds.dvr_preferences_profiles);
                String[] profileLabels = new String[CameraUtils.qualityLevels.size()];
                for (int i = 0; i < CameraUtils.qualityLevels.size(); i++) {
                    profileLabels[i] = CameraUtils.getQualityLabel(CameraUtils.qualityLevels.get(i));
                }
                ArrayAdapter<String> profilesAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, profileLabels);
                profilesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                profilesSpinner.setAdapter(profilesAdapter);
                profilesSpinner.setSelection(AppPreferences.getInt(PreferenceKey.DVR_PROFILE));
                profilesSpinner.setOnItemSelectedListener(new ProfileSpinnerListener(this));

                // Only the children are toggled, so the layout containers themselves stay in
                // place.
                setLayoutChildrenVisible(profilesLayout, !AppPreferences.getBoolean(PreferenceKey.DVR_USER_SETTINGS));
                setLayoutChildrenVisible(userSettingsLayout, AppPreferences.getBoolean(PreferenceKey.DVR_USER_SETTINGS));
            } else {
                profilesLayout.setVisibility(View.GONE);
                findViewById(ResourceIds.dvr_preferences_profiles_text).setVisibility(View.GONE);
                findViewById(ResourceIds.dvr_preferences_user_sett_text).setVisibility(View.GONE);
            }
        }else{
            findViewById(ResourceIds.layout_preferences_dvr_yan).setVisibility(View.GONE);
        }

        // Below API level 19, storage is chosen through a folder picker button; from 19 on, a
        // switch toggles saving to the SD card.
        if (Build.VERSION.SDK_INT < 19) {
            findViewById(ResourceIds.layout_dvr_sdcard).setVisibility(View.GONE);
            findViewById(ResourceIds.preferences_dvr_sdcard_folder_button).setOnClickListener(new FolderPickerClickListener(this));
        } else {
            findViewById(ResourceIds.layout_dvr_sdcard_folder).setVisibility(View.GONE);
            sdCardCheck = (CompoundButton) findViewById(ResourceIds.preferences_dvr_sdcard_check);
            sdCardCheck.setChecked(AppPreferences.getBoolean(PreferenceKey.DVR_SDCARD_SAVE));
            sdCardCheck.setOnCheckedChangeListener(new SdCardCheckListener(this));
            // The switch is disabled when the card is not writable, unless saving to it is already
            // on, so a user who turned it on can still turn it off.
            if (!DvrStorage.isSdCardWritable()) {
                if (!AppPreferences.getBoolean(PreferenceKey.DVR_SDCARD_SAVE))
                    sdCardCheck.setEnabled(false);
            }
        }
        setTitle(StringRes.dvr_text_title);
    }

    /**
     * Called after DVR_SDCARD_SAVE is turned off. The paths are re-initialised before the
     * directories and the space limits are recomputed.
     */
    final void refreshSdCard() {
        DvrStorage.initPaths();
        storageManager.ensureDirectories();
        updateSpaceLimits();
    }

    /**
     * Converts free bytes to megabytes by dividing twice by 1024 and makes that the max of both
     * bars: 5,368,709,120 bytes gives 5120. A stored limit above it is lowered and written back,
     * so a stored 8000 becomes 5120; a smaller limit is shown as it is. The labels are rewritten
     * last so they show any lowered value.
     */
    final void updateSpaceLimits() {
        int maxLimit = (int) (DvrStorage.getFreeSpace() / 1024 / 1024);
        tempSpaceBar.setMax(maxLimit);
        savedSpaceBar.setMax(maxLimit);
        if (AppPreferences.getInt(PreferenceKey.DVR_SPACE_FILES_TEMP) > maxLimit) {
            tempSpaceBar.setProgress(maxLimit);
            AppPreferences.putInt(PreferenceKey.DVR_SPACE_FILES_TEMP, maxLimit);
        } else {
            tempSpaceBar.setProgress(AppPreferences.getInt(PreferenceKey.DVR_SPACE_FILES_TEMP));
        }
        if (AppPreferences.getInt(PreferenceKey.DVR_SPACE_FILES_SAVED) > maxLimit) {
            savedSpaceBar.setProgress(maxLimit);
            AppPreferences.putInt(PreferenceKey.DVR_SPACE_FILES_SAVED, maxLimit);
        } else {
            savedSpaceBar.setProgress(AppPreferences.getInt(PreferenceKey.DVR_SPACE_FILES_SAVED));
        }
        tempSpaceText.setText(String.format(activity.getResources().getString(StringRes.dvr_preferences_sdcard_space_user),
                AppPreferences.getInt(PreferenceKey.DVR_SPACE_FILES_TEMP)));
        savedSpaceText.setText(String.format(activity.getResources().getString(StringRes.dvr_preferences_sdcard_space_user),
                AppPreferences.getInt(PreferenceKey.DVR_SPACE_FILES_SAVED)));
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch. Yes turns SD card saving on
     * through SdCardConfirmListener, and No unchecks the switch through SdCardCancelListener.
     */
    public void showSdCardWarning() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(activity.getString(StringRes.dvr_warning));
        builder.setMessage(activity.getString(StringRes.dvr_warning_ext_sdcard))
                .setCancelable(false)
                .setPositiveButton(StringRes.yes, new SdCardConfirmListener(this))
                .setNegativeButton(StringRes.no, new SdCardCancelListener(this));
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden children free their space in the layout.
     */
    void setLayoutChildrenVisible(LinearLayout layout, boolean visible) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (visible) {
                layout.getChildAt(i).setVisibility(View.VISIBLE);
            } else {
                layout.getChildAt(i).setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check covers the case where no folder picker has been created.
        if (dvrController != null) {
            dvrController.dismissDialog();
        }
    }

    // Fills the resolution spinner with the camera's preview sizes.
    public static void fillResolutionSpinner(){
        // Does nothing until the preview sizes exist and an instance has run onCreate, so an early
        // call has no effect.
        if(CameraUtils.previewSizes == null || activity == null){
            return;
        }
        Spinner resolutionSpinner = (Spinner) activity.findViewById(ResourceIds.dvr_preferences_record_resolution);
        List<String> resolutionChoices = new ArrayList<>();
        for(Camera.Size size : CameraUtils.previewSizes){
            // Each size becomes a label such as 1280x720, in the order of previewSizes, so the
            // stored DVR_RESOLUTION is a position in that order.
            resolutionChoices.add(String.valueOf(size.width) + "x" + String.valueOf(size.height));
        }
        ArrayAdapter<String> resolutionAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, resolutionChoices);
        resolutionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resolutionSpinner.setAdapter(resolutionAdapter);
        resolutionSpinner.setSelection(AppPreferences.getInt(PreferenceKey.DVR_RESOLUTION));
        // This listener needs no activity reference because it only writes the preference.
        resolutionSpinner.setOnItemSelectedListener(new ResolutionSelectListener());
    }
}
