package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

/**
 * Shows the scan error message.
 */
class ShowScanErrorRunnable implements Runnable {

    final CarAddInfoActivity activity;

    ShowScanErrorRunnable(CarAddInfoActivity carAddInfoActivity) {
        activity = carAddInfoActivity;
    }

    @Override
    public void run() {
        b.a.a.a.a.d_2.a(activity, StringRes.car_details_scan_error, b.a.a.a.a.i.a).b();
    }
}
