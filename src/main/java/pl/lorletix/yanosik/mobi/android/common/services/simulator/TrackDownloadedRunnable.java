package pl.lorletix.yanosik.mobi.android.common.services.simulator;

class TrackDownloadedRunnable implements Runnable {

    final TracksResponseListener responseListener;
    /**
     * Holds the get_track response body.
     */
    final String trackId;
    /**
     * Id of the downloaded track, from the request URL.
     */
    final String downloadedId;

    TrackDownloadedRunnable(TracksResponseListener responseListener, String trackId, String downloadedId) {
        this.responseListener = responseListener;
        this.trackId = trackId;
        this.downloadedId = downloadedId;
    }

    @Override
    public void run() {
        // Shown only if it is still the selected track, and saved under its own id.
        if (downloadedId.equals(responseListener.activity.trackName)) {
            responseListener.activity.showTrack(trackId);
        }
        responseListener.activity.saveTrack(downloadedId, trackId);
    }
}
