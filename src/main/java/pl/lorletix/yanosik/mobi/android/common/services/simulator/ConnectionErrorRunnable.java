/*
 * Runs on the UI thread after a failed request from the track screen. It shows a short toast
 * saying the server could not be reached and stops the swipe-refresh spinner.
 */
package pl.lorletix.yanosik.mobi.android.common.services.simulator;

import android.widget.Toast;

class ConnectionErrorRunnable implements Runnable {

    final TracksResponseListener responseListener;

    ConnectionErrorRunnable(TracksResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void run() {
        Toast.makeText(responseListener.activity, "Brak po\u0142\u0105czenia z serwerem",
                Toast.LENGTH_SHORT).show();
        // Stops the spinner so the list can be pulled to refresh again after the error.
        responseListener.activity.swipeRefresh.setRefreshing(false);
    }
}
