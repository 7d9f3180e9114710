/*
 * Run for CukResultView.show: it hides the phone-number section and shows the contact section;
 * init reverses this.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cuk;

import android.view.View;

class ShowContactRunnable implements Runnable {
    final CukResultView view;

    ShowContactRunnable(CukResultView view) {
        this.view = view;
    }

    public void run() {
        view.phoneContainer.setVisibility(View.GONE);
        view.contactContainer.setVisibility(View.VISIBLE);
    }
}
