/*
 * Listener that BluetoothSettings.runCallback notifies whenever the service changes routing state.
 */
package pl.lorletix.yanosik.mobi.android.common.services.sound;

abstract class ScoCallback {

	abstract void notifyChanged();
}
