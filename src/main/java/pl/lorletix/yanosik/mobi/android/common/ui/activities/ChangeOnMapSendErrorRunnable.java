/*
 * Undoes the sending state after a map change fails to send. Both progress views on the shared
 * activity are hidden, then an alert-style Crouton with the sending error text is shown over that
 * activity.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class ChangeOnMapSendErrorRunnable implements Runnable {

    final ChangeOnMapActivity activity;

    ChangeOnMapSendErrorRunnable(final ChangeOnMapActivity changeOnMapActivity) {
        this.activity = changeOnMapActivity;
    }

    @Override
    public void run() {
        activity.progressBack.setVisibility(View.GONE);
        activity.progressFront.setVisibility(View.GONE);
        de.keyboardsurfer.android.widget.crouton.Crouton.makeText(activity, StringRes.new_poi_sending_error, de.keyboardsurfer.android.widget.crouton.Style.ALERT).show();
    }
}
