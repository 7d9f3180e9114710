/*
 * Runnable that shows the resolution error string as a long toast (duration 1 is
 * Toast.LENGTH_LONG) in the service's context.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class ResolutionErrorToast implements Runnable {
    final DvrRecordService service;

    ResolutionErrorToast(DvrRecordService service) {
        this.service = service;
    }

    @Override
    public void run() {
        Toast.makeText(service.context, StringRes.dvr_error_resolution, 1).show();
    }
}
