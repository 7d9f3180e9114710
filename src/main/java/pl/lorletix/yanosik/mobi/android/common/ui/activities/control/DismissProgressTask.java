/*
 * Dismisses the control's progress dialog on the UI thread, and does nothing while the dialog is
 * null, as it is before start and after stop.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

class DismissProgressTask implements Runnable {

    final ServiceProgressListener listener;

    DismissProgressTask(ServiceProgressListener serviceprogresslistener) {
        listener = serviceprogresslistener;
    }

    @Override
    public void run() {
        if (listener.control.progressDialog != null)
            listener.control.progressDialog.dismiss();
    }
}
