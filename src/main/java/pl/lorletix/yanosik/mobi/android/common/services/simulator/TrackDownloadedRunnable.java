package pl.lorletix.yanosik.mobi.android.common.services.simulator;

class TrackDownloadedRunnable implements Runnable {

    final TracksResponseListener responseListener;
    /**
     * Holds the get_track response body.
     */
    final String trackId;

    TrackDownloadedRunnable(TracksResponseListener responseListener, String trackId) {
        this.responseListener = responseListener;
        this.trackId = trackId;
    }

    @Override
    public void run() {
        responseListener.activity.showTrack(trackId);
        // Saved under activity.trackName as it stands when this runs.
        responseListener.activity.saveTrack(responseListener.activity.trackName, trackId);
    }
}
