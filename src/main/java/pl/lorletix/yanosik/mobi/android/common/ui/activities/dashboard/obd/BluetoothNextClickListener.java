/*
 * Click handler for the enabled Next button of the Bluetooth step. It tells two possible
 * BluetoothStepListener targets, the host activity and the fragment's cardView, that the step is
 * done. Each call has its own try block, so if one fails the error is logged and the other call
 * still runs.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd.listeners.BluetoothStepListener;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class BluetoothNextClickListener implements View.OnClickListener {

    final BluetoothStepFragment fragment;

    BluetoothNextClickListener(BluetoothStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            ((BluetoothStepListener) fragment.activity).onBluetoothStepDone();
        } catch (ClassCastException e) {
            DebugLog.error(e);
        }
        // This block catches any Exception, not only a failed cast, so a null cardView, which
        // would throw NullPointerException here, is logged as well.
        try {
            ((BluetoothStepListener) fragment.cardView).onBluetoothStepDone();
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }
}
