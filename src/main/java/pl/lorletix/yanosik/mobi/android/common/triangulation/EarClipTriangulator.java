/*
 * Splits a simple polygon, given as an array of GeoPoint vertices, into triangles by ear clipping.
 * triangulate first uses signedArea to order the vertex indices counter-clockwise. It then keeps
 * asking isEar, which relies on pointInTriangle, whether the corner at the current position can be
 * cut off. Each cut emits one triangle and drops the middle vertex. Every method treats getY as
 * the first axis and getX as the second, and a polygon of n vertices yields n - 2 triangles or a
 * BadPolygonException.
 */
package pl.lorletix.yanosik.mobi.android.common.triangulation;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.GeoPoint;

public class EarClipTriangulator {

    /**
     * Smallest cross product a corner needs to count as convex, so nearly collinear corners are
     * not clipped.
     */
    private static final float EPSILON = 0.0000000001f;

    /**
     * Shoelace formula with getY as horizontal and getX as vertical, so a positive result means
     * counter-clockwise in that plane; the loop pairs each vertex with its predecessor, starting
     * with the last and the first.
     */
    private static float signedArea(GeoPoint[] contour) {

        int n = contour.length;
        float a = 0.0f;

        for (int p = n - 1, q = 0; q < n; p = q++) {
            a += contour[p].getY() * contour[q].getX() - contour[q].getY() * contour[p].getX();
        }
        return a * 0.5f;
    }

    /**
     * True when P lies left of or on each directed edge B to C, C to A and A to B, so for a
     * counter-clockwise triangle points on the boundary count as inside.
     */
    private static boolean pointInTriangle(double Ax, double Ay,
                                           double Bx, double By, double Cx, double Cy, double Px, double Py) {

        double ax, ay, bx, by;
        ax = Cx - Bx;
        ay = Cy - By;
        bx = Px - Bx;
        by = Py - By;

        if (!(ax * by - ay * bx >= 0.0)) return false;

        ax = Ax - Cx;
        ay = Ay - Cy;
        bx = Px - Cx;
        by = Py - Cy;
        if (!(ax * by - ay * bx >= 0.0)) return false;

        ax = Bx - Ax;
        ay = By - Ay;
        bx = Px - Ax;
        by = Py - Ay;
        return ax * by - ay * bx >= 0.0;

    }

    /**
     * u, v and w index into verts, not into contour. The corner is rejected when its cross product
     * is below EPSILON (reflex or flat), or when any other remaining vertex lies inside or on the
     * triangle.
     */
    private static boolean isEar(GeoPoint[] contour, int u, int v, int w, int n, int[] verts) {

        double Ax, Ay, Bx, By, Cx, Cy, Px, Py;

        Ax = contour[verts[u]].getY();
        Ay = contour[verts[u]].getX();

        Bx = contour[verts[v]].getY();
        By = contour[verts[v]].getX();

        Cx = contour[verts[w]].getY();
        Cy = contour[verts[w]].getX();

        if (EPSILON > (((Bx - Ax) * (Cy - Ay)) - ((By - Ay) * (Cx - Ax))))
            return false;

        for (int p = 0; p < n; p++) {
            if ((p == u) || (p == v) || (p == w)) continue;
            Px = contour[verts[p]].getY();
            Py = contour[verts[p]].getX();
            if (pointInTriangle(Ax, Ay, Bx, By, Cx, Cy, Px, Py)) return false;
        }

        return true;
    }

    public static List<Triangle> triangulate(GeoPoint[] contour) throws BadPolygonException {

        List<GeoPoint> result = new ArrayList<GeoPoint>();

        int n = contour.length;
        if (n < 3) throw new BadPolygonException("Za mało punktów: " + n);

        // V holds the indices of the vertices still in the polygon, ordered so the walk has
        // positive signedArea, which the convexity test in isEar assumes.
        int V[] = new int[n];

        if (0.0f < signedArea(contour)) {
            for (int v = 0; v < n; v++) V[v] = v;
        } else {
            for (int v = 0; v < n; v++) V[v] = (n - 1) - v;
        }

        int nv = n;
        // Every failed try uses up count; 2 * nv failures in a row means no ear can be found, as
        // with a self-intersecting contour.
        int count = 2 * nv;
        for (int v = nv - 1; nv > 2; ) {
            if (0 >= (count--)) {
                throw new BadPolygonException("Probably a non-simple polygon");
            }

            // Three consecutive positions that wrap past nv back to 0; the first try is nv - 1, 0,
            // 1.
            int u, w;
            if (nv <= (u = v))
                u = 0;
            v = u + 1;
            if (nv <= v)
                v = 0;
            w = v + 1;
            if (nv <= w)
                w = 0;

            if (isEar(contour, u, v, w, nv, V)) {
                int a, b, c, s, t;

                a = V[u];
                b = V[v];
                c = V[w];

                result.add(contour[a]);
                result.add(contour[b]);
                result.add(contour[c]);

                // Removes the ear tip by shifting later indices down one place; the next try
                // starts at u = v, which now holds the vertex after the tip.
                for (s = v, t = v + 1; t < nv; s++, t++) V[s] = V[t];
                nv--;
                count = 2 * nv;
            }
        }

        // result is flat, three consecutive points per triangle; for example a square gives six
        // points and two Triangle objects.
        int triangles = result.size() / 3;
        List<Triangle> tris = new ArrayList<Triangle>();

        for (int i = 0; i < triangles; i++) {
            Triangle t = new Triangle();

            t.setVertexA(result.get(i * 3 + 0));
            t.setVertexB(result.get(i * 3 + 1));
            t.setVertexC(result.get(i * 3 + 2));

            tris.add(t);
        }

        return tris;
    }

}
