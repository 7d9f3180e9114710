/*
 * Extends the generic view contract with an enabled-state setter, a running query and lifecycle
 * hooks.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.callbacks;

public interface CukMenuView extends BaseView {
    void setEnabledState(boolean value);
    void onStart();
    void onStop();
    boolean isRunning();
    void onResume();
    void onPause();
	void onDestroy();
}
