/*
 * Implementers receive the new visibility as a boolean and a timeout value as a long.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

/**
 * Callback for visibility changes and timeouts.
 */
public interface DashboardVisibilityListener {

    void onVisibilityChanged(boolean visibility);

    void onTimeout(long timeout);
}
