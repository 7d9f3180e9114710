/*
 * Orders points by ascending distance for sorting lists of AbstractPoi. It is a raw Comparator, so
 * any non-AbstractPoi argument fails with ClassCastException.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import java.util.Comparator;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.AbstractPoi;

class DistanceComparator
        implements Comparator {

    final PoiListActivity2 activity;

    DistanceComparator(PoiListActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareDistance((AbstractPoi) lhs, (AbstractPoi) rhs);
    }

    /**
     * Porównuje ze sobą wskazane obiekty
     *
     * @param lhs obiekt lewy
     * @param rhs obiekt prawy
     * @return wynik porówania
     */
    public int compareDistance(AbstractPoi lhs, AbstractPoi rhs) {
        // Compares directly instead of subtracting, so the result is only -1, 0 or 1. For example,
        // 120 and 450 give -1.
        if (lhs.getDistance() < rhs.getDistance())
            return -1;
        if (lhs.getDistance() > rhs.getDistance())
            return 1;
        return 0;
    }

}
