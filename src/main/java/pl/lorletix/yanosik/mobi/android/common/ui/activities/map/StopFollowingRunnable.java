/*
 * Runnable that puts the listener reached through the held callback into a not-following state in
 * a single run. It changes view visibility, so it has to run on the thread that owns those views.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.view.View;

class StopFollowingRunnable implements Runnable {
    final MapViewCallback listener;

    @Override
    public void run() {
        // Turns following off and clears the tracking layer. It also hides the overlay panel and
        // the extra layout.
        listener.listener.followUser = false;
        listener.listener.trackingLayer.cancelAutoCenter();
        listener.listener.overlayPanel.hide();
        listener.listener.extraLayout.setVisibility(View.GONE);
    }

    StopFollowingRunnable(MapViewCallback listener) {
        super();
        this.listener = listener;
    }
}
