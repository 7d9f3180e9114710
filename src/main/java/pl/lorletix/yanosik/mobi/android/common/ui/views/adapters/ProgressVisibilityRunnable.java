/*
 * Posted by GeocodeAdapter to show or hide its progress view on the UI thread; hiding uses
 * INVISIBLE, which keeps the view's space, and a null view is skipped.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.view.View;

class ProgressVisibilityRunnable implements Runnable {
    final GeocodeAdapter owner;
    final boolean visible;

    ProgressVisibilityRunnable(GeocodeAdapter owner, boolean visible) {
        this.owner = owner;
        this.visible = visible;
    }

    @Override
    public void run() {
        if (owner.progressView != null) {
            owner.progressView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
