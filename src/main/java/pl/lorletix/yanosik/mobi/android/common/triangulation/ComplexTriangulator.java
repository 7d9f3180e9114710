/*
 * Cuts a simple polygon of GeoPoints into triangles in two passes. A sweep from the highest vertex
 * down keeps the edges crossing the current height in a SplayTree, each with a helper vertex, and
 * adds diagonals at split and merge vertices. pieces then walks the faces that the outline and
 * those diagonals bound. Each face goes to EarClipTriangulator with its original GeoPoints, and
 * any inconsistency in the sweep or the walk ends as BadPolygonException.
 */
package pl.lorletix.yanosik.mobi.android.common.triangulation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pl.lorletix.yanosik.mobi.android.common.services.map.data.model.GeoPoint;

/**
 * Triangulates a large simple polygon: a sweep line (SplayTree of edges) splits it into monotone
 * pieces with diagonals, and each piece is ear-clipped. Same frame as EarClipTriangulator: getY is
 * horizontal, getX vertical; the frame is turned by a tiny angle so no two vertices share a height.
 */
public class ComplexTriangulator {

    /**
     * Each coordinate takes this share of the other, so points on one horizontal line get slightly
     * different heights.
     */
    private static final double TILT = 1e-9;

    /**
     * A polygon edge from its upper to its lower vertex, keyed by its horizontal position at the
     * sweep height.
     */
    static final class Edge implements SweepLineItem {
        /**
         * Start (x0, y0) and end (x1, y1) of the edge; only edges whose end lies below their start
         * are inserted, which update relies on.
         */
        final double x0, y0, x1, y1;
        /**
         * Index of the last swept vertex that set itself here: the edge's start at insert, or a
         * later vertex that found this edge through leftOf.
         */
        int helper;
        double x;

        Edge(double x0, double y0, double x1, double y1) {
            this.x0 = x0;
            this.y0 = y0;
            this.x1 = x1;
            this.y1 = y1;
        }

        @Override
        public Comparable key() {
            return x;
        }

        @Override
        public void advance(double step) {
            x += step;
        }

        @Override
        public void update(double sweep) {
            // Clamps to the end points outside the edge's height range and interpolates inside it:
            // from (0, 10) to (4, 2) at sweep 6 gives 0 + 4 * (6 - 10) / (2 - 10) = 2.
            x = sweep >= y0 ? x0 : sweep <= y1 ? x1 : x0 + (x1 - x0) * (sweep - y0) / (y1 - y0);
        }
    }

    public static List<Triangle> triangulate(GeoPoint[] contour) throws BadPolygonException {
        final int n = contour.length;
        if (n < 3) throw new BadPolygonException("Za mało punktów: " + n);

        final double[] xs = new double[n];
        final double[] ys = new double[n];
        double area = 0;
        for (int i = 0; i < n; i++) {
            // getY becomes the horizontal coordinate and getX the height, both tilted; tilted
            // values drive the decisions but never reach the output.
            xs[i] = contour[i].getY() + TILT * contour[i].getX();
            ys[i] = contour[i].getX() - TILT * contour[i].getY();
        }
        for (int p = n - 1, q = 0; q < n; p = q++) {
            // Shoelace sum, twice the signed area: positive when the points run counter-clockwise
            // in this frame.
            area += xs[p] * ys[q] - xs[q] * ys[p];
        }
        // Vertices are walked counter-clockwise, so the inside is left of every edge.
        final int[] idx = new int[n];
        // idx maps working positions to contour positions, reversed for a clockwise contour; every
        // index below is a working position until the pieces are mapped back.
        for (int i = 0; i < n; i++) idx[i] = area > 0 ? i : n - 1 - i;
        final double[] x = new double[n];
        final double[] y = new double[n];
        for (int i = 0; i < n; i++) {
            x[i] = xs[idx[i]];
            y[i] = ys[idx[i]];
        }

        Integer[] order = new Integer[n];
        for (int i = 0; i < n; i++) order[i] = i;
        Arrays.sort(order, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                // Highest first, and on equal height smaller x first, the same order as above, so
                // every neighbour counted as below is swept later.
                return y[a] != y[b] ? Double.compare(y[b], y[a]) : Double.compare(x[a], x[b]);
            }
        });

        final Edge[] edges = new Edge[n];
        for (int i = 0; i < n; i++) {
            int j = (i + 1) % n;
            // edges[i] runs from vertex i to vertex i + 1, so edges[prev] ends at v and edges[v]
            // starts there.
            edges[i] = new Edge(x[i], y[i], x[j], y[j]);
        }
        final boolean[] merge = new boolean[n];
        List<int[]> diagonals = new ArrayList<int[]>();
        SplayTree tree = new SplayTree();
        UpdateVisitor updater = new UpdateVisitor();

        try {
            for (int v : order) {
                int prev = (v + n - 1) % n;
                int next = (v + 1) % n;
                boolean prevBelow = above(v, prev, x, y);
                boolean nextBelow = above(v, next, x, y);
                // Cross product of the edge into v and the edge out of it; positive is a left
                // turn, so the interior angle at v is under 180 degrees.
                boolean convex = (x[v] - x[prev]) * (y[next] - y[v]) - (y[v] - y[prev]) * (x[next] - x[v]) > 0;
                tree.visitAll(updater, y[v]);
                if (prevBelow && nextBelow) {
                    if (!convex) { // split vertex
                        Edge left = leftOf(tree, x[v]);
                        // The diagonal runs from v up to the helper of the edge left of v,
                        // dividing the region above, and v becomes that edge's new helper.
                        diagonals.add(new int[]{v, left.helper});
                        left.helper = v;
                    }
                    insert(tree, edges[v], v);
                } else if (!prevBelow && !nextBelow) {
                    // Both neighbours above: an end vertex when convex, a merge vertex when
                    // reflex, which later helper checks read.
                    merge[v] = !convex;
                    // The edge arriving from prev ends at v; it first gets a diagonal to v if its
                    // helper was a merge vertex.
                    closeEdge(tree, edges[prev], v, merge, diagonals);
                    if (!convex) {
                        Edge left = leftOf(tree, x[v]);
                        if (merge[left.helper]) diagonals.add(new int[]{v, left.helper});
                        left.helper = v;
                    }
                } else if (!prevBelow) { // the inside lies right of v
                    // The edge from above ends at v and the edge leaving v downward opens in its
                    // place.
                    closeEdge(tree, edges[prev], v, merge, diagonals);
                    insert(tree, edges[v], v);
                } else {
                    // Remaining case: prev below and next above, so only the helper of the edge
                    // left of v changes.
                    Edge left = leftOf(tree, x[v]);
                    if (merge[left.helper]) diagonals.add(new int[]{v, left.helper});
                    left.helper = v;
                }
            }
        } catch (NullPointerException e) {
            throw new BadPolygonException("Probably a non-simple polygon");
        }

        List<Triangle> result = new ArrayList<Triangle>();
        for (List<Integer> piece : pieces(n, x, y, diagonals)) {
            GeoPoint[] points = new GeoPoint[piece.size()];
            // Working indices go back through idx, so EarClipTriangulator gets the untilted
            // contour points.
            for (int i = 0; i < points.length; i++) points[i] = contour[idx[piece.get(i)]];
            result.addAll(EarClipTriangulator.triangulate(points));
        }
        return result;
    }

    private static boolean above(int a, int b, double[] x, double[] y) {
        // Strict form of the sweep order: for a at (1, 5) and b at (2, 5) the heights tie and the
        // smaller x makes a count as above b.
        return y[a] > y[b] || (y[a] == y[b] && x[a] < x[b]);
    }

    private static void insert(SplayTree tree, Edge edge, int v) {
        // A new edge starts with its upper vertex as helper and its key at that vertex's x.
        edge.helper = v;
        edge.x = edge.x0;
        tree.insert(edge);
    }

    private static void closeEdge(SplayTree tree, Edge edge, int v, boolean[] merge, List<int[]> diagonals)
            throws BadPolygonException {
        // Removal is by the edge's current key; no node, or a different edge, means edges crossed
        // and the outline is not simple.
        if (merge[edge.helper]) diagonals.add(new int[]{v, edge.helper});
        SplayNode removed = tree.remove(edge.key());
        if (removed == null || removed.getItem() != edge) {
            throw new BadPolygonException("Probably a non-simple polygon");
        }
    }

    private static Edge leftOf(SplayTree tree, double x) throws BadPolygonException {
        SplayNode node = tree.findNext(x);
        if (node == null) throw new BadPolygonException("Probably a non-simple polygon");
        return (Edge) node.getItem();
    }

    /**
     * Walks the faces that the polygon's edges and the diagonals enclose, each counter-clockwise:
     * at every vertex the walk leaves by the neighbour next clockwise from the one it came from.
     */
    private static List<List<Integer>> pieces(int n, final double[] x, final double[] y, List<int[]> diagonals)
            throws BadPolygonException {
        // Each vertex starts with its two outline neighbours; diagonals are added and every list
        // is then sorted by angle.
        List<List<Integer>> neighbours = new ArrayList<List<Integer>>();
        for (int v = 0; v < n; v++) {
            List<Integer> list = new ArrayList<Integer>();
            list.add((v + 1) % n);
            list.add((v + n - 1) % n);
            neighbours.add(list);
        }
        List<int[]> starts = new ArrayList<int[]>();
        // Half-edges (v, v + 1) have the inside on their left, so every walk starts inside the
        // polygon.
        for (int v = 0; v < n; v++) starts.add(new int[]{v, (v + 1) % n});
        for (int[] d : diagonals) {
            // A diagonal already present, twice or as an outline edge, is skipped so no half-edge
            // appears twice.
            if (!neighbours.get(d[0]).contains(d[1])) {
                neighbours.get(d[0]).add(d[1]);
                neighbours.get(d[1]).add(d[0]);
                starts.add(new int[]{d[0], d[1]});
                starts.add(new int[]{d[1], d[0]});
            }
        }
        for (int v = 0; v < n; v++) {
            final int c = v;
            Collections.sort(neighbours.get(v), new Comparator<Integer>() {
                @Override
                public int compare(Integer a, Integer b) {
                    return Double.compare(Math.atan2(y[a] - y[c], x[a] - x[c]), Math.atan2(y[b] - y[c], x[b] - x[c]));
                }
            });
        }

        List<List<Integer>> faces = new ArrayList<List<Integer>>();
        Set<Long> visited = new HashSet<Long>();
        for (int[] start : starts) {
            int u = start[0];
            int w = start[1];
            List<Integer> face = new ArrayList<Integer>();
            // Half-edge (u, w) is encoded as u * n + w in a long, for n = 5 (2, 3) is 13; the walk
            // stops at the first half-edge seen before.
            while (visited.add((long) u * n + w)) {
                face.add(u);
                List<Integer> around = neighbours.get(w);
                // Takes the neighbour just before u in counter-clockwise order, for [a, u, b]
                // around w that is a, so the walk turns as far left as it can.
                int next = around.get((around.indexOf(u) + around.size() - 1) % around.size());
                u = w;
                w = next;
            }
            // An empty face means this start half-edge was already walked in an earlier face.
            if (face.isEmpty()) continue;
            // A walk that closes anywhere but its start means the edges do not form closed faces.
            if (u != start[0] || w != start[1]) throw new BadPolygonException("Probably a non-simple polygon");
            faces.add(face);
        }
        return faces;
    }
}
