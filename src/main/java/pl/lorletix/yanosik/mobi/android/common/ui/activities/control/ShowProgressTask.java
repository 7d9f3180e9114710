/*
 * On the UI thread, puts a status message into the control's progress dialog and shows it. The
 * back key can cancel the dialog, but a touch outside cannot. Does nothing once stop has cleared
 * the dialog.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

class ShowProgressTask implements
        Runnable {

    final ServiceProgressListener listener;

    final String              message;

    ShowProgressTask(ServiceProgressListener serviceprogresslistener, String s) {
        listener = serviceprogresslistener;
        message = s;
    }

    @Override
    public void run() {
        if (listener.control.progressDialog != null) {
            listener.control.progressDialog.setMessage(message);
            listener.control.progressDialog.setCancelable(true);
            listener.control.progressDialog.setCanceledOnTouchOutside(false);
            listener.control.progressDialog.show();
        }
    }
}
