/*
 * Handles the record button. Depending on RecordService.running, it either starts the recording
 * flow in mode 0 or clears the preview surface and stops the service's recording. Before acting it
 * writes DVR_REC_STARTED.
 */
package pl.lorletix.yanosik.mobi.android.common.services.dvr;

import android.view.SurfaceView;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class RecordClickListener implements View.OnClickListener {

    final DvrController controller;

    RecordClickListener(final DvrController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // A null activity or unbound service raises a NullPointerException, which is logged.
        // DVR_REC_STARTED has already been written by then.
        try {
            if (RecordService.running) {
                AppPreferences.putBoolean(PreferenceKey.DVR_REC_STARTED, false);
                this.controller.startRecordingFlow(this.controller.activity, this.controller.activity.getString(StringRes.dvr_record_ring_text), 0);
            } else {
                AppPreferences.putBoolean(PreferenceKey.DVR_REC_STARTED, true);
                DvrController.recordService.attachPreview((SurfaceView) null);
                DvrController.recordService.stopRecording();
            }
        } catch (NullPointerException ex) {
            DebugLog.error(ex);
        }
    }
}
