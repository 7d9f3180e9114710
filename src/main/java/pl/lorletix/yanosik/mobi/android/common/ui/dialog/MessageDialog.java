/*
 * Builds and shows an alert dialog with a title, a message and an optional link, and can close it
 * by itself after a delay. show starts a ShowMessageTask, and that task's post-execute step calls
 * showInThread, which builds the dialog. A positive delay then starts a CloseCountdownTask that
 * later calls close. Only one countdown is held in closeTask; cancelCloseThread stops and clears
 * it, and both button listeners call it before they cancel the dialog. The link button, or a blank
 * message with a link, opens the url in WebViewActivity.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.WebViewActivity;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class MessageDialog
{
    private AlertDialog dialog;
    private CloseCountdownTask closeTask;
    private Context context;
    private String message;
    private String title;
    /**
     * Package-visible so MessageDialogLinkListener can read it. An empty string means there is no
     * link.
     */
    String url;
    
    /**
     * Static bridge that lets the link listener reach the private openPage.
     */
    static void openPageFor(final MessageDialog messageDialog, final String url) {
        messageDialog.openPage(url);
    }
    
    public MessageDialog(final Context context, final String message, final String title) {
        // Passes an empty url, which the rest of the class treats as no link.
        this(context, message, title, "");
    }
    
    public MessageDialog(final Context context, final String message, final String title, final String url) {
        this.context = context;
        this.message = message;
        this.title = title;
        this.url = url;
    }
    
    public void show(final int iconType, final int closeDelay) {
        try {
            // executeOnExecutor exists from API 11 and runs the task on the shared thread pool.
            // Older releases only have execute.
            if (Build.VERSION.SDK_INT >= 11) {
                this.executeTask(new ShowMessageTask(this, iconType, closeDelay));
            }
            else {
                new ShowMessageTask(this, iconType, closeDelay).execute((Void[])null);
            }
        }
        catch (Exception ex) {
            DebugLog.error("MessageDialog -> show", ex);
        }
    }
    
    @TargetApi(11)
    private void executeTask(final AsyncTask<Void, ?, ?> asyncTask) {
        if (asyncTask != null) {
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void[])null);
        }
    }
    
    @TargetApi(11)
    private void executeTaskWithArg(final AsyncTask<Integer, ?, ?> asyncTask, final int n) {
        if (asyncTask != null) {
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, n);
        }
    }
    
    /**
     * Builds and shows the dialog, so it is reached through ShowMessageTask's onPostExecute. When
     * context is null it does nothing.
     */
    final void showInThread(int iconType, final int closeDelay) {
        try {
            DebugLog.debug("MessageDialog -> showInThread(" + closeDelay + "): " + this.message);
            if (this.context != null) {
                // A link with an empty message opens the page directly
                if (!"".equals(this.url) && this.message.trim().isEmpty()) {
                    this.openPage(this.url);
                }
                else {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
                    // Not cancelable, so the back key does not close it. Only the buttons or the
                    // countdown do.
                    builder.setCancelable(false);
                    builder.setPositiveButton(this.context.getResources().getString(StringRes.close), new MessageDialogCloseListener(this));
                    if (!"".equals(this.url)) {
                        // Dialogs with a link always use the info icon
                        iconType = 5;
                        builder.setNegativeButton(this.context.getResources().getString(StringRes.enter), new MessageDialogLinkListener(this));
                    }
                    this.dialog = builder.create();
                    this.dialog.setIcon(this.getIconForType(iconType));
                    this.dialog.setTitle(this.title);
                    this.dialog.setMessage(this.message);
                    this.dialog.show();
                    // closeDelay is in seconds; 5 closes the dialog after five ticks of
                    // CloseCountdownTask. A value of 0 or less leaves it open until a button is
                    // pressed.
                    if (closeDelay > 0) {
                        this.startCloseThread(closeDelay);
                    }
                }
            }
        }
        catch (Exception ex) {
            DebugLog.error("Yanosik -> showInThread", ex);
        }
    }
    
    private void openPage(final String s) {
        try {
            final Intent intent = new Intent(this.context, WebViewActivity.class);
            intent.putExtra("url", s);
            this.context.startActivity(intent);
        }
        catch (Exception ex) {
            DebugLog.error("MessageDialog -> openPage", ex);
        }
    }
    
    /**
     * Maps the icon type to a drawable: 0 gives email, 2 alert, 3 error, 4 the patrol icon, and 1
     * and 5 the info icon. Any other type returns 0.
     */
    private int getIconForType(final int n) {
        final int defaultIcon = android.R.drawable.ic_dialog_info;
        switch (n) {
            case 0: {
                return android.R.drawable.ic_dialog_email;
            }
            case 3: {
                return android.R.drawable.stat_notify_error;
            }
            case 4: {
                return DrawableRes.btn_icon_poi_patrol;
            }
            case 2: {
                return android.R.drawable.ic_dialog_alert;
            }
            case 1:
            case 5: {
                return defaultIcon;
            }
            default: {
                return 0;
            }
        }
    }
    
    /**
     * Clears the countdown before dismissing. The dismiss is skipped when no dialog was built, for
     * example when the page was opened directly.
     */
    final void close() {
        DebugLog.debug("MessageDialog -> close");
        try {
            this.cancelCloseThread();
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
        }
        catch (Exception ex) {
            DebugLog.error("MessageDialog -> close", ex);
        }
    }
    
    private void startCloseThread(final int n) {
        DebugLog.debug("PoiNotifyDialog -> startCloseThread");
        try {
            // Starts a countdown only when none is held, so a second call does not run two at
            // once.
            if (this.closeTask == null) {
                this.closeTask = new CloseCountdownTask(this);
                if (Build.VERSION.SDK_INT >= 11) {
                    this.executeTaskWithArg(this.closeTask, n);
                }
                else {
                    this.closeTask.execute(new Integer[] { n });
                }
            }
        }
        catch (Exception ex) {
            DebugLog.error("MessageDialog -> startCloseThread", ex);
        }
    }
    
    final void cancelCloseThread() {
        DebugLog.debug("MessageDialog -> cancelCloseThread");
        try {
            if (this.closeTask != null) {
                // cancel(true) interrupts the countdown's sleep. Clearing the field lets a later
                // startCloseThread create a new task.
                this.closeTask.cancel(true);
                this.closeTask = null;
            }
        }
        catch (Exception ex) {
            DebugLog.error("MessageDialog -> cancelCloseThread", ex);
        }
    }
}
