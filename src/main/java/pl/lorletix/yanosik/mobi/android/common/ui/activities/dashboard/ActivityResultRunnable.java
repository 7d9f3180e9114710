/*
 * Wraps a call to DashboardControl.onActivityResult so it can be posted and run later, replaying
 * the result code, request code and intent captured at construction.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.Intent;

class ActivityResultRunnable implements Runnable {
    final DashboardControl control;
    final int resultCode;
    final int requestCode;
    final Intent data;

    ActivityResultRunnable(DashboardControl dc, int resultCode, int requestCode, Intent data) {
        control = dc;
        this.resultCode = resultCode;
        this.requestCode = requestCode;
        this.data = data;
    }

    @Override
    public void run() {
        control.onActivityResult(resultCode, requestCode, data);
    }
}
