/*
 * Toggles the progress indicator of a CarAddInfoActivity when run. While loading it also locks
 * screen rotation through ActivityHelper, and once loading ends it restores the normal orientation
 * handling.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;

class ApplyProgressRunnable implements Runnable {

    final boolean loading;
    final CarAddInfoActivity activity;

    ApplyProgressRunnable(CarAddInfoActivity carAddInfoActivity, boolean loading) {
        activity = carAddInfoActivity;
        this.loading = loading;
    }

    @Override
    public void run() {
        if (loading) {
            ActivityHelper.lockToRotation(activity);
        } else {
            ActivityHelper.applyOrientation(activity);
        }
        activity.setProgressVisible(loading);
    }
}
