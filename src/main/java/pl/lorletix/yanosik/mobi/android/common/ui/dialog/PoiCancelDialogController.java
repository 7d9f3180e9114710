/*
 * Runs a countdown dialog before a hazard report is sent. showDialog starts a PoiCancelTimer for
 * remainingMillis with one-second ticks and shows the dialog. Each tick stores the time left and
 * posts the whole seconds to timeText on the UI thread. When time runs out, the timer sends the
 * report and calls cancelDialog; pressing cancel cancels the report instead. cancelDialog resets
 * remainingMillis to 5000, so each dialog starts a fresh 5-second count.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public class PoiCancelDialogController
{
    private PoiCancelDialog dialog;
    private Activity activity;
    /**
     * Set by the timer on each tick, and cleared on finish or on cancel.
     */
    boolean timerRunning;
    /**
     * Time left in milliseconds, starting at 5000. showDialog starts the timer from this value.
     */
    long remainingMillis;
    TextView timeText;
    private TimedRepeater timer;
    private final View.OnClickListener cancelClickListener;
    
    public PoiCancelDialogController(final Activity activity) {
        this.timerRunning = false;
        this.remainingMillis = 5000L;
        this.cancelClickListener = new PoiCancelClickListener(this);
        DebugLog.debug("PoiCancelDialogControler - PoiCancelDialogControler()");
        this.activity = activity;
        this.dialog = new PoiCancelDialog(activity);
        this.timeText = (TextView)this.dialog.findViewById(ResourceIds.poiCancel_time);
        // The window is set up once here, before the dialog is first shown, and the same settings
        // are reused on every show.
        this.dialog.getWindow().clearFlags(2);
        final WindowManager.LayoutParams attributes = this.dialog.getWindow().getAttributes();
        attributes.gravity = 49;
        attributes.x = 0;
        attributes.y = 0;
        this.dialog.setCloseListener(this.cancelClickListener);
        this.dialog.setCanceledOnTouchOutside(false);
    }
    
    public void cancelDialog() {
        DebugLog.debug("PoiCancelDialogControler - cancelDialog()");
        this.timerRunning = false;
        this.remainingMillis = 5000L;
        try {
            // The timer is null when no countdown was started, and the exception that follows is
            // swallowed. The field is cleared either way.
            this.timer.stop();
        }
        catch (Exception ex) {}
        finally {
            this.timer = null;
        }
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
    
    public void showDialog() {
        DebugLog.debug("PoiCancelDialogControler - showDialog()");
        // startTimer has to come first, because it creates the timer that start then uses.
        this.startTimer(this.remainingMillis);
        this.timer.start();
        this.dialog.show();
    }
    
    private void startTimer(final long n) {
        this.timer = new PoiCancelTimer(this, n, 1000L);
    }
    
    final void updateText(final long n) {
        // The text is posted through runOnUiThread, because views may only be changed on the UI
        // thread.
        this.activity.runOnUiThread(new PoiCancelTextUpdater(this, n));
    }
    
    public void setActivity(final Activity activity) {
        // Text updates are then posted through the new activity. The dialog keeps the context it
        // was built with.
        this.activity = activity;
    }
}
