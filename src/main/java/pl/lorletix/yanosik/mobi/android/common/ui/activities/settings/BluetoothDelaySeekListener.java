/*
 * Tracks the Bluetooth sound delay seek bar and rounds its progress down to whole hundreds. While
 * the bar is dragged, the rounded value is shown in the activity's delay label. It is saved to
 * preferences only when the touch ends.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.settings;

import android.widget.SeekBar;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class BluetoothDelaySeekListener implements SeekBar.OnSeekBarChangeListener {
    final BluetoothPreferenceActivity activity;

    /**
     * Holds the last rounded value; it carries from progress changes to the save in
     * onStopTrackingTouch.
     */
    int delay = 0;

    BluetoothDelaySeekListener(final BluetoothPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // Integer division truncates to a multiple of 100, e.g. progress 357 gives 3 * 100 = 300.
        delay = (progress / 100) * 100;
        activity.delayValue.setText(String.format(activity.getResources().getString(StringRes.bluetooth_delay_value), delay));
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
        // Saving here writes once per drag rather than on every progress tick.
        AppPreferences.putInt(PreferenceKey.BLUETOOTH_SOUND_DELAY, delay);
    }
}
