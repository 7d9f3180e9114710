/*
 * Runnable that, when run, shows the short account_error toast using the context of the
 * CarDetailsWidgetView it was built with.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class CarDetailsAccountErrorToast implements Runnable {
    final CarDetailsWidgetView widget;

    CarDetailsAccountErrorToast(CarDetailsWidgetView view) {
        widget = view;
    }

    @Override
    public void run() {
        Toast.makeText(widget.getContext(), StringRes.account_error, Toast.LENGTH_SHORT).show();
    }
}
