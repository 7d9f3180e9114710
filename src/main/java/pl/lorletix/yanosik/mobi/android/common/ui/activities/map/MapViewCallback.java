/*
 * Reacts to map panel events by updating the MapController's tracking buttons, overlay panel and
 * extra layout. Follow-mode changes are posted to the UI thread as StopFollowingRunnable and
 * StartFollowingRunnable, each built with this callback.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.map.view.MapEventListener;

class MapViewCallback implements MapEventListener {
    final MapController listener;

    @Override
    public void onPanelOpen() {
        if (!listener.trackingController.isButtonsVisible())
            listener.trackingController.showButtons();
        // Opening the panel only ever shows the tracking buttons, then posts StopFollowingRunnable
        // to the UI thread.
        listener.activity.runOnUiThread(new StopFollowingRunnable(this));
    }

    @Override
    public void onPanelIdle() {
        listener.overlayPanel.show();
    }

    @Override
    public void onPanelClose() {
        listener.overlayPanel.hide();
        listener.extraLayout.setVisibility(View.GONE);
        // Closing toggles the tracking buttons, hiding them if shown and showing them if hidden,
        // unlike onPanelOpen, which only shows them.
        if(!listener.trackingController.isButtonsVisible()) {
            listener.trackingController.showButtons();
        }
        else
            listener.trackingController.hideButtons();
    }
    @Override
    public void onPanelRefresh() {
    }

    @Override
    public void onLoadingStarted() {
        // runOnUiThread runs the Runnable at once when already on the UI thread, and queues it
        // otherwise.
        listener.activity.runOnUiThread(new StartFollowingRunnable(this));
    }

    MapViewCallback(MapController listener) {
        super();
        this.listener = listener;
    }
}
