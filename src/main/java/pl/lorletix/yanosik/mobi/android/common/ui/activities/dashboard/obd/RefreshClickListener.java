/*
 * Refresh icon on the failure view. With Bluetooth on, it swaps the icon for the progress bar and
 * starts ObdServices. Otherwise it opens the system enable dialog with request code 1704, and
 * ObdConnectionFragment.onActivityResult then does the same swap and start if the user accepts.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.obd.ObdServices;

class RefreshClickListener implements View.OnClickListener {

    final ObdConnectionFragment fragment;

    RefreshClickListener(ObdConnectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The adapter is read at click time rather than from stored state, because Bluetooth may
        // have been turned off since the view was built.
        boolean enabled = BluetoothAdapter.getDefaultAdapter().isEnabled();
        if (enabled) {
            fragment.progressBar.setVisibility(View.VISIBLE);
            fragment.refreshIcon.setVisibility(View.GONE);
            ObdServices.start();
        } else {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            fragment.startActivityForResult(enableBtIntent, 1704);
        }
    }
}
