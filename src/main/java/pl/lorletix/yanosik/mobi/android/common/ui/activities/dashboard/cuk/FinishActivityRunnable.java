/*
 * Closes a CarAddInfoActivity when run, setting RESULT_OK first only if asked; otherwise the last
 * result set, RESULT_CANCELED by default, is delivered.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import android.app.Activity;

class FinishActivityRunnable implements Runnable {
    final CarAddInfoActivity activity;
    final boolean resultOk;

    FinishActivityRunnable(CarAddInfoActivity activity, boolean resultOk) {
        this.activity = activity;
        this.resultOk = resultOk;
    }

    public void run() {
        if (resultOk) {
            activity.setResult(Activity.RESULT_OK);
        }
        activity.finish();
    }
}
