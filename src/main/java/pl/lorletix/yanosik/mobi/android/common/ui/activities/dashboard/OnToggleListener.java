/*
 * Callback interface with a single method that receives the new on/off state.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

public interface OnToggleListener {

	void onToggle(boolean toggle);

}
