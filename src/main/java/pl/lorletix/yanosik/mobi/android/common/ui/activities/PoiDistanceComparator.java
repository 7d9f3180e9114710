/*
 * Sorts points of interest by ascending distance so the nearest comes first. PoiListConnection
 * uses it to sort the list before the list adapter is built.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import java.util.Comparator;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.AbstractPoi;

class PoiDistanceComparator implements Comparator {
    final PoiListActivity activity;

    PoiDistanceComparator(PoiListActivity activity) {
        this.activity = activity;
    }

    public int compare(Object a, Object b) {
        return compareDistance((AbstractPoi) a, (AbstractPoi) b);
    }

    /**
     * Returns -1, 1 or 0 from two explicit checks. Distances 3 and 7 give -1, 7 and 3 give 1, and
     * equal distances give 0.
     */
    public int compareDistance(AbstractPoi a, AbstractPoi b) {
        if (a.getDistance() < b.getDistance()) {
            return -1;
        }
        if (a.getDistance() > b.getDistance()) {
            return 1;
        }
        return 0;
    }
}
