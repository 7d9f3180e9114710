/*
 * Runnable posted to the progress view so that its visibility changes on the UI thread.
 */
package pl.lorletix.yanosik.mobi.android.common.services.geocode;

import android.view.View;

class VisibilityRunnable implements Runnable {
    final GeocodeAdapter adapter;
    final boolean visible;

    VisibilityRunnable(GeocodeAdapter adapter, boolean visible) {
        this.adapter = adapter;
        this.visible = visible;
    }

    @Override
    public void run() {
        // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift when
        // progress toggles.
        if (adapter.progressView != null)
            adapter.progressView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
