/*
 * Checks each settings screen against AppPreferences and PoiPreferences. A value stored before the
 * screen is built shows in its control, and using the control writes the new value back. Further
 * tests cover the Bluetooth autostart list, factory reset, the about screen, every entry of the
 * PreferencesActivity hub and the DVR minutes spinner. The hub test swaps in a ConfigItemC with
 * DVR available and restores the build's own in finally.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfigSetter;
import pl.lorletix.yanosik.mobi.android.common.config.conditions.ConfigItemC;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiPreferences;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.BluetoothDevicesListActivity;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    @Test
    public void soundScreenShowsTheStoredSwitchAndStoresItsChange() {
        // Stored as false first, so the click's change to true proves a write rather than a
        // default.
        AppPreferences.putBoolean(PreferenceKey.SOUND_POI_BEEP, false);
        SoundPreferenceActivity activity = Robolectric.buildActivity(SoundPreferenceActivity.class).setup().get();
        CompoundButton beep = (CompoundButton) activity.findViewById(ResourceIds.preferences_sound_poi_beep_check);

        assertFalse(beep.isChecked());
        beep.performClick();
        assertTrue(AppPreferences.getBoolean(PreferenceKey.SOUND_POI_BEEP));
    }

    @Test
    public void informScreenStoresWhichPoiTypesAreAlerted() {
        // Stored as true first, so the click below has an alert to turn off.
        PoiPreferences.setPoiTypeEnabled(PoiType.ACCIDENT, true);
        InformPreferenceActivity activity = Robolectric.buildActivity(InformPreferenceActivity.class).setup().get();
        CompoundButton accident = (CompoundButton) activity.findViewById(ResourceIds.preferences_accident);

        assertTrue(accident.isChecked());
        accident.performClick();
        assertFalse(PoiPreferences.isPoiTypeEnabled(PoiType.ACCIDENT));
    }

    @Test
    public void choosingABluetoothDeviceStoresIt() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice headset = adapter.getRemoteDevice("00:11:22:33:44:55");
        // The shadow adapter reports this one bonded device, so the list has a single row.
        shadowOf(adapter).setBondedDevices(Collections.singleton(headset));
        BluetoothDevicesListActivity activity = Robolectric.buildActivity(BluetoothDevicesListActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(ResourceIds.preferences_bluetooth_autostart_devices_listview);

        // Row 0 is built from the adapter instead of being taken from the list's children.
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(ResourceIds.view_bluetooth_devices_list_checkbox).performClick();

        // The choice is stored under a raw key made of BT_AUTO followed by the device address.
        assertTrue(AppPreferences.getPreferences().getBoolean("BT_AUTO00:11:22:33:44:55", false));
    }

    @Test
    public void factoryResetRestoresDefaultsAndCloses() {
        // Both values are moved away from their defaults so the reset has something to undo;
        // NAVI_TIME_MODE becomes its default plus one.
        boolean beepDefault = PreferenceKey.SOUND_POI_BEEP.getBooleanDefault();
        AppPreferences.putBoolean(PreferenceKey.SOUND_POI_BEEP, !beepDefault);
        AppPreferences.putInt(PreferenceKey.NAVI_TIME_MODE, PreferenceKey.NAVI_TIME_MODE.getIntDefault() + 1);

        // The reset runs while the screen is being set up, with no click needed.
        DefaultSettingsPreferenceActivity activity = Robolectric.buildActivity(DefaultSettingsPreferenceActivity.class).setup().get();

        assertEquals(beepDefault, AppPreferences.getBoolean(PreferenceKey.SOUND_POI_BEEP));
        assertEquals(PreferenceKey.NAVI_TIME_MODE.getIntDefault(), AppPreferences.getInt(PreferenceKey.NAVI_TIME_MODE));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheLicence() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).create().get();
        TextView version = (TextView) activity.findViewById(ResourceIds.about_version);
        // The version label, a space and 1.0.
        assertEquals(activity.getString(StringRes.version) + " 1.0", version.getText().toString());

        // The click handler is called directly with a null view.
        activity.onLicenceClick(null);
        Intent licence = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebInfoActivity.class.getName(), licence.getComponent().getClassName());
        assertEquals(activity.getString(StringRes.account_rules_page), licence.getStringExtra("http_page"));
    }

    /** With the DVR feature on, in the DVR mode the hub lists and opens the DVR screen too. */
    @Test
    public void everyScreenOfTheHubOpens() throws Exception {
        // The build's own config, kept so finally can restore it.
        ConfigItemC build = AppConfig.getConfigItemC();
        // Overrides only isDvrAvailable; every other answer stays ConfigItemC's own.
        new AppConfigSetter().setConfigItemC(new ConfigItemC() {
            @Override
            public boolean isDvrAvailable() {
                return true;
            }
        });
        AppPreferences.putInt(PreferenceKey.APP_DVR_MODE, DvrMode.YANOSIK_WITH_DVR.getValue());
        try {
            PreferencesActivity hub = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
            ListView list = (ListView) hub.findViewById(ResourceIds.preferences_list);
            List<String> screens = new ArrayList<>();
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                // Each click's started intent is read right after the click, so every intent stays
                // paired with its row.
                list.performItemClick(null, i, i);
                Intent opened = shadowOf(hub).getNextStartedActivity();
                screens.add(opened.getComponent().getClassName());
                // Builds the started screen from its class name and the same intent; the assertion
                // names the class if the screen finishes itself at once.
                Class<? extends Activity> screen = Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class);
                assertFalse(screen.getName(), Robolectric.buildActivity(screen, opened).setup().get().isFinishing());
            }
            assertTrue(screens.contains(DvrSettingsActivity.class.getName()));
        } finally {
            // Restoring here keeps the DVR override out of later tests even when an assertion
            // fails.
            new AppConfigSetter().setConfigItemC(build);
        }
    }

    @Test
    public void dvrScreenShowsAndStoresTheSavedMinutes() {
        AppPreferences.putInt(PreferenceKey.APP_DVR_MODE, DvrMode.YANOSIK_WITH_DVR.getValue());
        // Three minutes is stored before the screen reads it.
        AppPreferences.putInt(PreferenceKey.DVR_SAVE_MIN, 3);
        DvrSettingsActivity activity = Robolectric.buildActivity(DvrSettingsActivity.class).setup().get();
        Spinner minutes = (Spinner) activity.findViewById(ResourceIds.dvr_preferences_save_min);

        assertEquals("3", minutes.getSelectedItem());
        // Position 4 maps to 5 minutes; idling the main looper lets the spinner deliver the
        // selection to its listener.
        minutes.setSelection(4);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(5, AppPreferences.getInt(PreferenceKey.DVR_SAVE_MIN));
    }
}
