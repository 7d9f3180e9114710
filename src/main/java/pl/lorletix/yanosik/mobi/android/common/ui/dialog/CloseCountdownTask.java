/*
 * Background countdown for MessageDialog. It counts down the given seconds, publishes each
 * remaining value, which is only logged, and then calls the dialog's close.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.os.AsyncTask;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class CloseCountdownTask extends AsyncTask<Integer, Integer, Void>
{
    final MessageDialog messageDialog;
    
    public CloseCountdownTask(final MessageDialog messageDialog) {
        this.messageDialog = messageDialog;
    }
    
    @Override
    protected Void doInBackground(final Integer... params) {
        return this.runCountdown(params);
    }
    
    @Override
    protected void onProgressUpdate(final Integer... values) {
        this.updateProgress(values);
    }
    
    // Counts down the given number of seconds, then closes the dialog
    protected Void runCountdown(final Integer... seconds) {
        try {
            DebugLog.debug("MessageDialog -> CloseThread");
            // Only the first argument is read. With 3 it publishes 3, 2 and 1, sleeping one second
            // after each, and then closes. Zero or a negative value skips the loop and closes at
            // once.
            int intValue = seconds[0];
            while (intValue > 0) {
                this.publishProgress(intValue);
                Thread.sleep(1000L);
                --intValue;
            }
            this.messageDialog.close();
        }
        catch (Exception ex) {}
        return null;
    }
    
    protected void updateProgress(final Integer... values) {
        DebugLog.debug("MessageDialog -> onProgressUpdate: " + values[0]);
    }
}
