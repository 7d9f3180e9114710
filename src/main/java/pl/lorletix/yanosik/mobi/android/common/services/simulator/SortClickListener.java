/*
 * Sort-button handler that reorders the track list adapter by numeric id, then flips the
 * activity's reversed flag.
 */
package pl.lorletix.yanosik.mobi.android.common.services.simulator;

import android.view.View;

class SortClickListener implements View.OnClickListener {

    final SimulatorTrackActivity activity;

    SortClickListener(SimulatorTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((TrackListAdapter) activity.trackList.getAdapter())
                .sort(new TrackIdComparator(this));
        // The flag flips after sorting, so the comparator sees the old value and the next click
        // sorts the other way.
        activity.reversed = !activity.reversed;
    }

}
