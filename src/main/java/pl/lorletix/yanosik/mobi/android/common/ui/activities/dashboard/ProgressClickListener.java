/*
 * Its empty handler is attached to CarInfoActivity's progress overlay so that the overlay becomes
 * clickable and takes taps meant for views beneath it.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.view.View;

class ProgressClickListener implements View.OnClickListener {

    final CarInfoActivity activity;

    ProgressClickListener(CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Consumes clicks on the progress overlay.
    }

}
