/*
 * Runs on the UI thread after a successful removal and posts FinishRunnable with zero delay, so
 * finishing happens on a later turn of the message loop.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.os.Handler;

class RemoveSuccessRunnable implements Runnable {

    final CarMessageListener listener;

    RemoveSuccessRunnable(CarMessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new FinishRunnable(this), 0);
    }

}
