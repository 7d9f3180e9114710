/*
 * Comparator over SimulatorTrack objects that orders them by id parsed as an integer, in a
 * direction read from the activity's reversed flag on every comparison.
 */
package pl.lorletix.yanosik.mobi.android.common.services.simulator;

import java.util.Comparator;

class TrackIdComparator implements Comparator {

    final SortClickListener clickListener;

    TrackIdComparator(SortClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int compare(final Object o1, final Object o2) {
        final SimulatorTrack track1 = (SimulatorTrack) o1;
        final SimulatorTrack track2 = (SimulatorTrack) o2;
        return compareTrackIds(track1, track2);
    }

    public int compareTrackIds(final SimulatorTrack track1, final SimulatorTrack track2) {
        final int value;
        // reversed true gives ascending order, false descending; ids "2" and "10" compare as 2 and
        // 10, not as text, and a non-numeric id makes Integer.valueOf throw NumberFormatException.
        if (clickListener.activity.reversed) {
            value = Integer.valueOf(track1.getId()).compareTo(Integer.valueOf(track2.getId()));
        } else {
            value = Integer.valueOf(track2.getId()).compareTo(Integer.valueOf(track1.getId()));
        }
        return value;
    }
}
