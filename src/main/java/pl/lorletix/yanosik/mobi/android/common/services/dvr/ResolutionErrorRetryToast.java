/*
 * Runnable that shows the resolution error string as a long toast in the service's context, with
 * the same body as ResolutionErrorToast.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class ResolutionErrorRetryToast implements Runnable {
    final DvrRecordService service;

    ResolutionErrorRetryToast(DvrRecordService service) {
        this.service = service;
    }

    @Override
    public void run() {
        Toast.makeText(service.context, StringRes.dvr_error_resolution, 1).show();
    }
}
