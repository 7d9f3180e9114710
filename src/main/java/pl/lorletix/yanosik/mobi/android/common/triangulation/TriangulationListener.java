/*
 * Single-method callback; implementors receive the raw vertex array of each polygon to be
 * triangulated.
 */
package pl.lorletix.yanosik.mobi.android.common.triangulation;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.GeoPoint;

/**
 * Told of each polygon before PolygonTriangulator triangulates it.
 */
public interface TriangulationListener {
    void onTriangulate(GeoPoint[] vertices);
}
