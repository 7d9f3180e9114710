/*
 * Runnable that packs the tracks into a Bundle and swaps a TrackListFragment into the OBD
 * statistics frame, adding it to the back stack flag passed as true.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Track;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd.chart.TrackListFragment;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/**
 * Shows the list of the given tracks and remembers the start date of the first one.
 */

class TrackListOpener implements Runnable {

    final ObdStatisticsActivity owner;
    final List tracks;

    TrackListOpener(ObdStatisticsActivity owner, List tracks) {
        this.owner = owner;
        this.tracks = tracks;
    }

    @Override
    public void run() {
        // With a null or empty list, startTimeSeconds keeps its old value, but the fragment is
        // still shown.
        if (tracks != null && tracks.size() > 0) {
            owner.startTimeSeconds = ((Track) tracks.get(0)).getStartDate();
        }
        TrackListFragment fragment = new TrackListFragment();
        Bundle bundle = new Bundle();
        // The key must match the one TrackListFragment.onCreate reads. The cast requires the list
        // to actually be an ArrayList of Parcelable tracks.
        bundle.putParcelableArrayList("pl.lorletix.yanosik.mobi.android.common.services.network.model.Track", (ArrayList) tracks);
        fragment.setArguments(bundle);
        owner.replaceFragment(fragment, ResourceIds.activity_statistics_obd_frame, true);
    }
}
