package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.view.View;

import b.a.a.a.a.d_2;
import b.a.a.a.a.i;
import pl.lorletix.yanosik.mobi.android.R;

class RequestFailedRunnable implements Runnable {

    final CarMessageListener listener;

    RequestFailedRunnable(CarMessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Shows the account error and hides the overlay, so back presses work again.
        d_2.a(listener.activity, R.string.account_error, i.a)
                .b();
        listener.activity.progressContainer.setVisibility(View.GONE);
    }

}
