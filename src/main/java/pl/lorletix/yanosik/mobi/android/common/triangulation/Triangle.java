/*
 * Mutable holder of three GeoPoint corners filled through setters; EarClipTriangulator sets them
 * in clipping order, and toString needs all three to be set.
 */
package pl.lorletix.yanosik.mobi.android.common.triangulation;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.GeoPoint;

public class Triangle {
    private GeoPoint vertexA;
    private GeoPoint vertexB;
    private GeoPoint vertexC;

    public GeoPoint getVertexA() {
        return vertexA;
    }
    public void setVertexA(GeoPoint vertexA) {
        this.vertexA = vertexA;
    }

    public GeoPoint getVertexB() {
        return vertexB;
    }
    public void setVertexB(GeoPoint vertexB) {
        this.vertexB = vertexB;
    }

    public GeoPoint getVertexC() {
        return vertexC;
    }
    public void setVertexC(GeoPoint vertexC) {
        this.vertexC = vertexC;
    }

    @Override
    public String toString() {
        return String.format("Triangle: %s; %s; %s",
                vertexA.toString(),
                vertexB.toString(),
                vertexC.toString()
        );
    }
}
