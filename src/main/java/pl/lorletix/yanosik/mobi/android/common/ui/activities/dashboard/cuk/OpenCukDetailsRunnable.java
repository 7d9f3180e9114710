/*
 * Starts CukDetailActivity from a CarAddInfoActivity and passes the detail model as an extra keyed
 * by a fully qualified class-name string.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.CukDetailInfoModel;

class OpenCukDetailsRunnable implements Runnable {
    final CukDetailInfoModel model;
    final CarAddInfoActivity activity;

    OpenCukDetailsRunnable(CarAddInfoActivity carAddInfoActivity, CukDetailInfoModel cukDetailInfoModel) {
        activity = carAddInfoActivity;
        model = cukDetailInfoModel;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, CukDetailActivity.class);
        // The receiving activity has to read this exact key string to get the model back.
        intent.putExtra("pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.CukDetailInfoModel", model);
        activity.startActivity(intent);
    }
}
