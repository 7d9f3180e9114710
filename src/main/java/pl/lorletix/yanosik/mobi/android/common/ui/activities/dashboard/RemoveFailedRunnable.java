/*
 * Runs on the UI thread after a non-OK REMOVE response. It shows an alert crouton with the removal
 * error text on CarInfoActivity and hides the progress overlay, which lets back navigation work
 * again.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.view.View;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class RemoveFailedRunnable implements Runnable {

    final CarMessageListener listener;

    RemoveFailedRunnable(CarMessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        Crouton.makeText(listener.activity, StringRes.car_details_remove_car_error, Style.ALERT)
                .show();
        listener.activity.progressContainer.setVisibility(View.GONE);
    }

}
