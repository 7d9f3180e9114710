/*
 * Orders tracks for mergeTracks by comparing start dates directly, without subtraction, so large
 * values cannot overflow; equal dates give 0, and the stable Collections.sort keeps their order.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.data;

import java.util.Comparator;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Track;

class TrackStartDateComparator implements Comparator<Track> {

    final TrackInteractorImpl interactor;

    TrackStartDateComparator(TrackInteractorImpl interactor) {
        this.interactor = interactor;
    }

    @Override
    public int compare(Track track, Track t1) {
        return compareByStartDate(track, t1);
    }

    // Newest tracks first.
    public int compareByStartDate(Track track, Track t1) {
        // Example: start dates 200 and 100 give -1, so the track starting at 200 comes first.
        if (track.getStartDate() > t1.getStartDate())
            return -1;
        if (track.getStartDate() < t1.getStartDate())
            return 1;
        return 0;
    }
}
