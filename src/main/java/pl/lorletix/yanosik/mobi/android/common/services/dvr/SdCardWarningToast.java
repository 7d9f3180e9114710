/*
 * Runnable that shows the SD card warning string as a long toast (duration 1 is Toast.LENGTH_LONG)
 * in the service's context.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class SdCardWarningToast implements Runnable {
    final DvrRecordService service;

    SdCardWarningToast(DvrRecordService service) {
        this.service = service;
    }

    @Override
    public void run() {
        Toast.makeText(service.context, StringRes.dvr_warning_sdcard, 1).show();
    }
}
