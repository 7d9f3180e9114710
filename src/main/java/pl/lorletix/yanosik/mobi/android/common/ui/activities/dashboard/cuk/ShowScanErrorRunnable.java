/*
 * Shows an alert Crouton with the scan-error string on a CarAddInfoActivity.
 * CarAddInfoActivity.hideEmptyState posts it through MainThreadRunner.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class ShowScanErrorRunnable implements Runnable {

    final CarAddInfoActivity activity;

    ShowScanErrorRunnable(CarAddInfoActivity carAddInfoActivity) {
        activity = carAddInfoActivity;
    }

    @Override
    public void run() {
        de.keyboardsurfer.android.widget.crouton.Crouton.makeText(activity, StringRes.car_details_scan_error, de.keyboardsurfer.android.widget.crouton.Style.ALERT).show();
    }
}
