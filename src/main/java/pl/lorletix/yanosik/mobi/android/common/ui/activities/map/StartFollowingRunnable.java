/*
 * Runnable that sets followUser back to true on the listener reached through the MapViewCallback
 * it was built with, and changes nothing else.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

class StartFollowingRunnable implements Runnable {
    final MapViewCallback listener;

    @Override
    public void run() {
        // Only re-enables following the user. It is posted from onLoadingStarted.
        listener.listener.followUser = true;
    }

    StartFollowingRunnable(MapViewCallback listener) {
        super();
        this.listener = listener;
    }
}
