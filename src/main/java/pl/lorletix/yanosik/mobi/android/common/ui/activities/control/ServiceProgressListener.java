/*
 * Forwards DVR record-service callbacks to the UI thread: a status message shows the shared
 * progress dialog with that text, and service start dismisses the dialog.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import pl.lorletix.yanosik.mobi.android.common.services.dvr.RecordListener;

class ServiceProgressListener implements RecordListener {

    final PrimaryControl control;

    ServiceProgressListener(PrimaryControl s) {
        control = s;
    }

    @Override
    public void onStatusMessage(String message) {
        control.activity.runOnUiThread(new ShowProgressTask(this, message));
    }

    @Override
    public void onServiceStarted() {
        control.activity.runOnUiThread(new DismissProgressTask(this));
    }
}
