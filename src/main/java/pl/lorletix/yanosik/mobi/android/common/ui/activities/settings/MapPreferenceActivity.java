/*
 * Map settings screen with switches, a color scheme spinner and a button that clears stored map
 * data. The clear runs on a new thread through CleanRunnable while a progress dialog is shown;
 * progress, cancel and finish news arrive as local broadcasts for the three CleanTask actions,
 * caught by CleanReceiver. The receiver is registered in onCreate and unregistered in onDestroy,
 * and the two calls must stay paired. On devices whose stored DVR mode is YANOSIK_DVR_NAVROAD or
 * higher, the full screen and color scheme rows are hidden and never bound. Changing auto mode
 * asks SunPositionState to check day or night again.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.clean.CleanTask;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.services.sunposition.SunPositionState;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.ArrayResources;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class MapPreferenceActivity extends SettingsBaseActivity {
    Button memoryDeleteButton;
    /**
     * Holds this activity; set in onCreate.
     */
    Activity activity;
    /**
     * Stays null until the first clear and is then replaced on every clear; kept in a field and
     * not as a local, so it can still be reached after this method returns.
     */
    ProgressDialog progressDialog = null;

    /**
     * Created along with the activity and given this instance, so it can act on the screen when
     * clean broadcasts arrive.
     */
    private BroadcastReceiver receiver = new CleanReceiver(this);

    private LocalBroadcastManager localBroadcastManager;

    /**
     * Shows the dialog before the thread starts, so it is already up when the first broadcast
     * comes in. Back can close it, but a touch outside cannot.
     */
    @SuppressWarnings("deprecation")
    public void clearMapMemory() {
        progressDialog = new ProgressDialog(MapPreferenceActivity.this);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getString(StringRes.progressdialog_map_message));
        progressDialog.setTitle(getString(StringRes.progressdialog_map_title));
        progressDialog.show();

        new Thread(new CleanRunnable(MapPreferenceActivity.this)).start();
    }


    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_preferences_map);
        activity = this;

        memoryDeleteButton = (Button) findViewById(ResourceIds.preferences_memory_delete_check);
        memoryDeleteButton.setOnClickListener(new CleanClickListener(this));

        // The receiver hears only these three clean actions.
        IntentFilter intentToReceiveFilter = new IntentFilter();
        intentToReceiveFilter.addAction(CleanTask.cancelAction);
        intentToReceiveFilter.addAction(CleanTask.finishedAction);
        intentToReceiveFilter.addAction(CleanTask.fileCountAction);

        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(receiver, intentToReceiveFilter);

        bindPreference((CompoundButton) findViewById(ResourceIds.preferences_map_auto_zoom_check), PreferenceKey.MAP_AUTO_ZOOM);

        // Mode values below YANOSIK_DVR_NAVROAD get the full screen switch and the color scheme
        // choice; other modes hide both rows and their separators.
        if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) < DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
            bindPreference((CompoundButton) findViewById(ResourceIds.preferences_map_full_screen_check), PreferenceKey.MAP_FULL_SCREEN);

            Spinner spinner = (Spinner) findViewById(ResourceIds.preferences_map_color_scheme);

            String[] colorSchemes = getResources().getStringArray(ArrayResources.preferences_map_color_schemes);

            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, colorSchemes);

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spinner.setAdapter(adapter);

            // The stored int is used directly as a spinner position, so it counts by the order of
            // the preferences_map_color_schemes array: 0 selects the first entry.
            spinner.setSelection(AppPreferences.getInt(PreferenceKey.MAP_COLOR_SCHEME));

            spinner.setOnItemSelectedListener(new ColorSchemeListener(this));
        } else {
            ((LinearLayout) findViewById(ResourceIds.layout_map_color_scheme)).setVisibility(View.GONE);
            findViewById(ResourceIds.separator_map_color_scheme).setVisibility(View.GONE);
            ((RelativeLayout) findViewById(ResourceIds.layout_map_full_screen)).setVisibility(View.GONE);
            findViewById(ResourceIds.separator_map_full_screen).setVisibility(View.GONE);
        }

        // These four switches are bound in every DVR mode.
        bindPreference((CompoundButton) findViewById(ResourceIds.preferences_map_auto_mode_check), PreferenceKey.MAP_AUTO_MODE);
        bindPreference((CompoundButton) findViewById(ResourceIds.preferences_map_auto_center_check), PreferenceKey.MAP_AUTO_CENTER);
        bindPreference((CompoundButton) findViewById(ResourceIds.preferences_map_traffic_color_check), PreferenceKey.MAP_TRAFFIC_COLOR);
        bindPreference((CompoundButton) findViewById(ResourceIds.preferences_map_speed_limit_check), PreferenceKey.MAP_SPEED_LIMIT);

        setTitle(StringRes.preferences_map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate, so no broadcasts reach the
        // receiver after the activity is gone.
        localBroadcastManager.unregisterReceiver(receiver);
    }

    @Override
    protected void savePreference(PreferenceKey key, boolean value) {
        // The base class stores the value first, so SunPositionState.update below already sees the
        // new auto mode setting.
        super.savePreference(key, value);

        // Weryfikacja warunków dnia lub nocy
        if (key == PreferenceKey.MAP_AUTO_MODE) {
            DebugLog.debug("DAY/NIGHT set prefs " + AppPreferences.getBoolean(PreferenceKey.MAP_DAY_MODE));
            SunPositionState.update();
        }
    }
}
