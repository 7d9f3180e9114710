/*
 * Runs on the UI thread when a CUK request is reported as failed. It shows an alert crouton with
 * the general account error text and hides the progress overlay so back navigation works again.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.view.View;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class RequestFailedRunnable implements Runnable {

    final CarMessageListener listener;

    RequestFailedRunnable(CarMessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Crouton.makeText(listener.activity, StringRes.account_error, Style.ALERT)
                .show();
        listener.activity.progressContainer.setVisibility(View.GONE);
    }

}
