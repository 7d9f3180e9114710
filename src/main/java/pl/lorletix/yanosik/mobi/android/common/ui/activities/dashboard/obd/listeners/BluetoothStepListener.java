/*
 * One callback with no arguments that lets the host move the OBD wizard past its Bluetooth step.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd.listeners;

/**
 * Called when the Bluetooth step's next button is pressed (BluetoothStepFragment).
 */
public interface BluetoothStepListener {

    void onBluetoothStepDone();
}
