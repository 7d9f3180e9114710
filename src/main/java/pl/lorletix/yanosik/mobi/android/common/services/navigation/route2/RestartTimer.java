/*
 * A one-shot 5000 ms timeout that restarts on every start(); stop() cancels whatever is pending.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.route2;

import java.util.Timer;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class RestartTimer {
    private Timer timer;
    TimeoutCallback callback;

    public RestartTimer(TimeoutCallback callback) {
        this.callback = callback;
    }

    public void start() {
        // Cancelling first keeps at most one timer pending.
        stop();
        try {
            // A fresh Timer is created each time, since a cancelled java.util.Timer cannot
            // schedule again.
            timer = new Timer();
            timer.schedule(new TimeoutTask(this), 5000);
        } catch (IllegalStateException e) {
            DebugLog.error(e);
            // If scheduling throws IllegalStateException, the callback, when set, fires at once.
            if (callback != null) {
                callback.onTimeout();
            }
        } catch (NullPointerException e2) {
            DebugLog.error(e2);
        }
    }

    public void stop() {
        try {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (NullPointerException e2) {
            DebugLog.error(e2);
        }
    }
}
