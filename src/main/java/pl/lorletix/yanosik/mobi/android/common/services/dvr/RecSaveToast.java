/*
 * Runnable that shows the recording-saved string as a short toast (duration 0 is
 * Toast.LENGTH_SHORT) in the service's context.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class RecSaveToast implements Runnable {
    final DvrRecordService service;

    RecSaveToast(DvrRecordService service) {
        this.service = service;
    }

    @Override
    public void run() {
        Toast.makeText(service.context, StringRes.dvr_rec_save, 0).show();
    }
}
