/*
 * Front end that chooses a triangulation algorithm by mode: SIMPLE goes to EarClipTriangulator and
 * any other mode to ComplexTriangulator. A listener, if one is set, receives the input before
 * triangulation starts.
 */
package pl.lorletix.yanosik.mobi.android.common.triangulation;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.GeoPoint;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class PolygonTriangulator {

    private TriangulationMode mode;
    private TriangulationListener listener = null;

    public PolygonTriangulator(TriangulationMode mode) {
        this.mode = mode;
    }

    public void setListener(TriangulationListener listener) {
        this.listener = listener;
    }

    /**
     * Returns null instead of throwing when the chosen algorithm raises a BadPolygonException; the
     * message is only logged.
     */
    public List<Triangle> triangulate(GeoPoint[] geoVertexList) {

        List<Triangle> result = null;

        try {

            if (this.listener != null) this.listener.onTriangulate(geoVertexList);

            if (mode == TriangulationMode.SIMPLE) {
                result = EarClipTriangulator.triangulate(geoVertexList);
            }
            else {
                result = ComplexTriangulator.triangulate(geoVertexList);
            }

        } catch (BadPolygonException e) {
            DebugLog.warning("BadPolygonException: " + e.getMessage());
        }
        return result;
    }

}
