/*
 * On a click, asks the owning activity to send its request again.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final OrlenVitayActivity activity;

    RetryClickListener(OrlenVitayActivity orlenVitayActivity) {
        this.activity = orlenVitayActivity;
    }

    @Override
    public void onClick(View v) {
        activity.sendRequest();
    }
}
