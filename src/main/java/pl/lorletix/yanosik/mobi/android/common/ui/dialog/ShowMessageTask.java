/*
 * Carries the icon type and close delay from MessageDialog.show to showInThread, which
 * finishShowing calls once the task completes. onPostExecute runs on the UI thread, so the dialog
 * is built there even when show is called from another thread.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.os.AsyncTask;

// Shows the message dialog on the UI thread after an empty background step
class ShowMessageTask extends AsyncTask<Void, Void, Void>
{
    final MessageDialog messageDialog;
    final int iconType;
    final int closeDelay;
    
    ShowMessageTask(final MessageDialog messageDialog, final int iconType, final int closeDelay) {
        this.messageDialog = messageDialog;
        this.iconType = iconType;
        this.closeDelay = closeDelay;
    }
    
    @Override
    protected Void doInBackground(final Void... params) {
        return this.runInBackground(params);
    }
    
    @Override
    protected void onPostExecute(final Void result) {
        this.finishShowing(result);
    }
    
    protected Void runInBackground(final Void... params) {
        return null;
    }
    
    protected void finishShowing(final Void result) {
        // The base onPostExecute does nothing itself. It is called before showing the dialog.
        super.onPostExecute(result);
        this.messageDialog.showInThread(this.iconType, this.closeDelay);
    }
}
