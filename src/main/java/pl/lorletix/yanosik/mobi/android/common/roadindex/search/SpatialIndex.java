/*
 * Finds the items stored near a point within a given precision. A lookup may fail with an
 * IOException.
 */
package pl.lorletix.yanosik.mobi.android.common.roadindex.search;

import java.io.IOException;
import java.util.Set;

import pl.lorletix.yanosik.mobi.android.common.roadindex.geo.GeoPoint;

public interface SpatialIndex<T> {

    public Set<T> query(GeoPoint point, float precison) throws IOException;
    
}
