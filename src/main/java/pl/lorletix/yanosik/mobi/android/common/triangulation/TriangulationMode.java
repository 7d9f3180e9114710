/*
 * Algorithm choice read by PolygonTriangulator: SIMPLE means ear clipping, COMPLEX the other
 * triangulator.
 */
package pl.lorletix.yanosik.mobi.android.common.triangulation;

public enum TriangulationMode {
    SIMPLE,
    COMPLEX
}
