/*
 * Shows hands-free Bluetooth sound settings: four switches bound to preference keys, a device list
 * button, a demo button and a delay slider capped at 2000. Switch changes arrive through the
 * savePreference override, which first lets the base class store the value and then routes sound
 * through BluetoothUtils, asks the system to turn Bluetooth on, or shows or hides the device
 * options block. onResume re-reads state each time the screen returns, so the sound switch is
 * cleared when Bluetooth is off and the device options follow the autorun and autoclose switches.
 * A declined Bluetooth request comes back through onActivityResult and clears the sound switch
 * again.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.services.sound.BluetoothUtils;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Ustawienia dla zestawow glosnomowiacych
 */
public class BluetoothPreferenceActivity extends SettingsBaseActivity {

    private CompoundButton bluetoothSoundCheck;
    private CompoundButton bluetoothSoundSessionCheck;
    private CompoundButton bluetoothAutorunCheck;
    private CompoundButton bluetoothAutocloseCheck;
    private Button deviceListButton, demoButton;
    final Context context = this;
    private SeekBar delaySeekBar;
    TextView delayValue;
    /**
     * Public listener handed to the extra title-bar button, which is only added when the DVR mode
     * check in onCreate passes.
     */
    public View.OnClickListener onClickListener = new BluetoothSettingsClickListener(this);
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_preferences_bluetooth);

        setTitle(StringRes.preferences_bluetooth);

        // Stored DVR modes with a value below YANOSIK_DVR_NAVROAD get the extra settings button;
        // other modes show no button.
        if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) < DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
            setExtraButtonResource(DrawableRes.ic_launcher_settings_inset, onClickListener);
        }
        bluetoothSoundCheck = (CompoundButton) findViewById(ResourceIds.preferences_sound_speakerphone_check);
        bindPreference(bluetoothSoundCheck, PreferenceKey.BLUETOOTH_SOUND);

        bluetoothSoundSessionCheck = (CompoundButton) findViewById(ResourceIds.preferences_sound_speakerphone_session_check);
        bindPreference(bluetoothSoundSessionCheck, PreferenceKey.BLUETOOTH_SOUND_SESSION);

        bluetoothAutorunCheck = (CompoundButton) findViewById(ResourceIds.preferences_sound_speakerphone_autorun_check);
        bindPreference(bluetoothAutorunCheck, PreferenceKey.BLUETOOTH_AUTORUN);

        bluetoothAutocloseCheck = (CompoundButton) findViewById(ResourceIds.preferences_sound_speakerphone_autoclose_check);
        bindPreference(bluetoothAutocloseCheck, PreferenceKey.BLUETOOTH_AUTOCLOSE);

        demoButton = (Button) findViewById(ResourceIds.preferences_bluetooth_demo_button);
        demoButton.setOnClickListener(new BluetoothTestClickListener(this));

        deviceListButton = (Button) findViewById(ResourceIds.preferences_bluetooth_speakerphone_device_list_button);
        deviceListButton.setOnClickListener(new BluetoothDeviceListClickListener(this));

        delayValue = (TextView) findViewById(ResourceIds.bluetooth_delay_value);
        delaySeekBar = (SeekBar) findViewById(ResourceIds.bluetooth_delay_seekbar);
        // Must run after delayValue and delaySeekBar are found, since initDelay writes to both.
        initDelay();
        // The listener is attached after initDelay, so the setProgress calls made there do not
        // reach BluetoothDelaySeekListener.
        delaySeekBar.setOnSeekBarChangeListener(new BluetoothDelaySeekListener(this));
    }

    /**
     * Fits the stored delay to the slider range and shows it in the label. A stored 3500 sets the
     * slider to 2000 and writes 2000 back, so the label and later reads both see 2000; a stored
     * 800 is shown as it is.
     */
    private void initDelay() {
        delaySeekBar.setMax(2000);
        if (AppPreferences.getInt(PreferenceKey.BLUETOOTH_SOUND_DELAY) > 2000) {
            delaySeekBar.setProgress(2000);
            AppPreferences.putInt(PreferenceKey.BLUETOOTH_SOUND_DELAY, 2000);
        } else {
            delaySeekBar.setProgress(AppPreferences.getInt(PreferenceKey.BLUETOOTH_SOUND_DELAY));
        }
        // Reads the preference after any clamping above, so the label always matches the slider
        // position.
        delayValue.setText(String.format(getResources().getString(StringRes.bluetooth_delay_value), AppPreferences.getInt(PreferenceKey.BLUETOOTH_SOUND_DELAY)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bluetooth may have been turned off while the screen was hidden, so the sound switch is
        // cleared whenever the adapter is found off.
        if (!BluetoothUtils.isBluetoothEnabled()) {
            bluetoothSoundCheck.setChecked(false);
        }
        // Autorun defaults to on when the key has never been stored.
        bluetoothAutorunCheck.setChecked(AppPreferences.getBooleanOr(PreferenceKey.BLUETOOTH_AUTORUN, true));
        setDevicesOptionsVisible(bluetoothAutorunCheck.isChecked() || bluetoothAutocloseCheck.isChecked());
    }

    @Override
    protected void savePreference(PreferenceKey key, boolean value) {
        super.savePreference(key, value);

        if (key == PreferenceKey.BLUETOOTH_SOUND) {
            if (value) {
                // Turning the sound on while the adapter is off starts the system enable dialog;
                // the answer comes back in onActivityResult under the same request code.
                if (!BluetoothUtils.isBluetoothEnabled()) {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, 73673);
                }
            } else {
                startPhoneRouting();

            }
        }
        if (key == PreferenceKey.BLUETOOTH_SOUND_SESSION) {
            if (value) {
                // A session with Bluetooth sound also turns on the main sound switch before
                // routing starts.
                bluetoothSoundCheck.setChecked(true);
                BluetoothUtils.startSoundRouting();
            } else {
                startPhoneRouting();
            }
        }
        if (key == PreferenceKey.BLUETOOTH_AUTORUN) {
            DebugLog.debug("BluetoothPreferencesActivity - BLUETOOTH_AUTORUN - [" + value + "]");
            AppPreferences.putBoolean(PreferenceKey.BLUETOOTH_AUTORUN, value);
            // The options block stays visible while either autorun or autoclose is on, so the
            // other key is read from storage.
            setDevicesOptionsVisible(value || AppPreferences.getBoolean(PreferenceKey.BLUETOOTH_AUTOCLOSE));
        }
        if (key == PreferenceKey.BLUETOOTH_AUTOCLOSE) {
            DebugLog.debug("BluetoothPreferencesActivity - BLUETOOTH_AUTOCLOSE - [" + value + "]");
            AppPreferences.putBoolean(PreferenceKey.BLUETOOTH_AUTOCLOSE, value);
            setDevicesOptionsVisible(value || AppPreferences.getBoolean(PreferenceKey.BLUETOOTH_AUTORUN));
        }
    }

    private void startPhoneRouting() {
        BluetoothUtils.startPhoneRouting();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 73673) {
            // Only a cancel is handled; when the user allows Bluetooth the switch stays on.
            if (resultCode == Activity.RESULT_CANCELED) {
                bluetoothSoundCheck.setChecked(false);
            }
        }
    }

    /**
     * Shows the device options block or removes it from layout with GONE, so it takes no space
     * while hidden.
     */
    private void setDevicesOptionsVisible(final Boolean visible) {
        if (visible) {
            this.findViewById(ResourceIds.preferences_bluetooth_devices_options).setVisibility(View.VISIBLE);
        } else {
            this.findViewById(ResourceIds.preferences_bluetooth_devices_options).setVisibility(View.GONE);
        }
    }
}
