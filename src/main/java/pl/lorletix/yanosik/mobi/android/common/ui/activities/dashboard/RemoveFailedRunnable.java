package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.view.View;

import b.a.a.a.a.d_2;
import b.a.a.a.a.i;
import pl.lorletix.yanosik.mobi.android.R;

class RemoveFailedRunnable implements Runnable {

    final CarMessageListener listener;

    RemoveFailedRunnable(CarMessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Shows the removal error and hides the overlay. The screen stays open and back works
        // again.
        d_2.a(listener.activity, R.string.car_details_remove_car_error, i.a)
                .b();
        listener.activity.progressContainer.setVisibility(View.GONE);
    }

}
