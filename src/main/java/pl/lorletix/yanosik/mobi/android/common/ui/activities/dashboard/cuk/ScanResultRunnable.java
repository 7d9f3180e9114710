/*
 * Handles a scan result delivered to CarAddInfoActivity when run. For the matching request code,
 * it reads the aztecContent extra on success and shows an alert Crouton for each of two specific
 * result codes. It then passes the outcome to the activity's presenter.showMessage. Any other
 * request code is ignored.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import android.app.Activity;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class ScanResultRunnable implements Runnable {
    final CarAddInfoActivity activity;
    final int requestCode;
    final int resultCode;
    final Intent data;

    ScanResultRunnable(CarAddInfoActivity activity, int requestCode, int resultCode, Intent data) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public void run() {
        // Result of the aztec code scan; other result codes report scanner errors
        if (requestCode == 82456543) {
            String aztecContent = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                aztecContent = data.getStringExtra("aztecContent");
            } else if (resultCode == 542423437) {
                de.keyboardsurfer.android.widget.crouton.Crouton.makeText(activity, StringRes.account_error, de.keyboardsurfer.android.widget.crouton.Style.ALERT).show();
            }
            if (resultCode == 4332626) {
                de.keyboardsurfer.android.widget.crouton.Crouton.makeText(activity, StringRes.car_details_scan_device_not_supported, de.keyboardsurfer.android.widget.crouton.Style.ALERT).show();
            }
            // Reached on every path for the matching request, so showMessage receives null after a
            // cancel, a missing Intent or either error code.
            activity.presenter.showMessage(aztecContent);
        }
    }
}
