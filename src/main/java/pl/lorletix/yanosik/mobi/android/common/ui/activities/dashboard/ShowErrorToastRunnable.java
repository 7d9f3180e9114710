/*
 * Main-thread step that shows a short hardcoded error toast; it is posted when the listener gets a
 * notice for an unregister request.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.widget.Toast;

class ShowErrorToastRunnable implements Runnable {
    final VitayNetworkListener listener;

    ShowErrorToastRunnable(VitayNetworkListener vitayNetworkListener) {
        this.listener = vitayNetworkListener;
    }

    @Override
    public void run() {
        Toast.makeText(listener.activity, "Błąd!", Toast.LENGTH_SHORT).show();
    }
}
