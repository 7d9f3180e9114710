/*
 * Runnable that shows a short refresh-error toast through the owning ObdStatisticsActivity's
 * application context, so it can be queued on a handler and run later.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class RefreshErrorToast implements Runnable {

    final ObdStatisticsActivity owner;

    RefreshErrorToast(ObdStatisticsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Toast.makeText(owner.getApplicationContext(), StringRes.cuk_error_refresh, Toast.LENGTH_SHORT).show();
    }
}
