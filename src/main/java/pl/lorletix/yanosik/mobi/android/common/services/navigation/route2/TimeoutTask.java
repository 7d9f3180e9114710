/*
 * TimerTask that RestartTimer's timer fires when the timeout runs out.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.route2;

import java.util.TimerTask;

/**
 * RestartTimer's timeout: tells its callback.
 */
class TimeoutTask extends TimerTask {

    final RestartTimer timer;

    TimeoutTask(RestartTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        // run executes on the Timer's own thread. callback is read at that moment, and when it is
        // null the timeout passes silently.
        if (timer.callback != null) {
            timer.callback.onTimeout();
        }
    }
}
