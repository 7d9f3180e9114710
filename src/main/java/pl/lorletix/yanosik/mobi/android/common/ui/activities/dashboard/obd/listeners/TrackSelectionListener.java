package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd.listeners;

/**
 * Called when the user picks a track from the list.
 */
public interface TrackSelectionListener {

    void onTrackSelected();
}
