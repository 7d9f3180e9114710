/*
 * Immutable point of the navigation path with an ARGB colour; BlockLayer draws a line from each
 * point to the next in the later point's colour.
 */
package pl.lorletix.yanosik.mobi.android.common.services.map.view;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

/**
 * A point of the navigation path with the colour of its part.
 */
public class PathSegment {

    private final Coordinates coordinates;
    private final int color;

    public PathSegment(Coordinates coordinates, int color) {
        this.coordinates = coordinates;
        this.color = color;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public int getColor() {
        return color;
    }
}
