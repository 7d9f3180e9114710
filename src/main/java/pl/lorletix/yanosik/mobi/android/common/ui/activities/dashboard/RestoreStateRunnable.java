/*
 * Wraps a call to DashboardControl.restoreState with the saved instance state captured at
 * construction, so the restore can be posted to run later.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.os.Bundle;

class RestoreStateRunnable implements Runnable {

    final DashboardControl control;
    final Bundle savedState;

    RestoreStateRunnable(DashboardControl dc, Bundle savedInstanceState) {
        control = dc;
        savedState = savedInstanceState;
    }

    @Override
    public void run() {
        control.restoreState(savedState);
    }
}
