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
        // The helper is notified before the progress visibility changes.
        if (loading) {
            ActivityHelper.onLoadingStarted(activity);
        } else {
            ActivityHelper.onLoadingFinished(activity);
        }
        activity.setProgressVisible(loading);
    }
}
