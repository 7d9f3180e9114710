/*
 * Run for CukResultView.clear: it shows the error container and hides both the price and
 * phone-number sections, so isSelected turns false.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import android.view.View;

class ErrorRunnable implements Runnable {
    final CukResultView view;

    ErrorRunnable(CukResultView view) {
        this.view = view;
    }

    public void run() {
        view.priceContainer.setVisibility(View.GONE);
        view.errorContainer.setVisibility(View.VISIBLE);
        view.phoneContainer.setVisibility(View.GONE);
    }
}
