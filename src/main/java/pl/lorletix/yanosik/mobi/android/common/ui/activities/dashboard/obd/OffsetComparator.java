/*
 * Comparator that orders TrackData by ascending offset. compare casts both arguments, so elements
 * of any other type throw ClassCastException. Integer.compareTo is used instead of subtraction, so
 * extreme offsets cannot overflow.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import java.util.Comparator;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.TrackData;

class OffsetComparator implements Comparator {

    final ObdStatisticsActivity owner;

    OffsetComparator(ObdStatisticsActivity owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object data1, Object data2) {
        return this.compareByOffset((TrackData) data1, (TrackData) data2);
    }

    public int compareByOffset(TrackData data1, TrackData data2) {
        return Integer.valueOf(data1.getOffset()).compareTo(Integer.valueOf(data2.getOffset()));
    }
}
