/*
 * TimerTask that finishes UndercoverInfoActivity when its scheduled delay expires, running on the
 * timer's thread.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import java.util.TimerTask;

class UndercoverInfoTimerTask extends TimerTask {

    final UndercoverInfoActivity activity;

    UndercoverInfoTimerTask(UndercoverInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }

}
