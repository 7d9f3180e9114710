/*
 * Click handler for the remove-card button; it only opens the confirmation dialog, so nothing is
 * sent until the user confirms.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.view.View;

class RemoveCardClickListener implements View.OnClickListener {

    final OrlenVitayActivity activity;

    RemoveCardClickListener(OrlenVitayActivity orlenVitayActivity) {
        this.activity = orlenVitayActivity;
    }

    @Override
    public void onClick(View view) {
        activity.showRemoveDialog();
    }
}
