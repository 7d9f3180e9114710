/*
 * Holds a parking zone and tests whether a coordinate falls inside its outline. The colour text is
 * parsed again on every getColor call.
 */
package pl.lorletix.yanosik.mobi.android.common.services.carparking.model;

import android.graphics.Color;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

/**
 * A parking zone of a city: its id (the key of its prices), name, colour ("#rrggbb") and outline.
 */
public class Zone {

    private String id;
    private String name;
    private String color;
    private List<Coordinates> points;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        // Color.parseColor throws IllegalArgumentException when the stored text is not a colour it
        // recognises.
        return Color.parseColor(color);
    }

    /**
     * Ray casting: true when the point lies inside the outline.
     */
    public boolean contains(Coordinates point) {
        boolean inside = false;
        // j trails i and starts at the last point, so the closing edge from the last point back to
        // the first is included. An empty outline skips the loop and gives false.
        for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
            Coordinates a = points.get(i);
            Coordinates b = points.get(j);
            // Toggles once for each edge that crosses the point's latitude east of the point. The
            // && short-circuits, so the division runs only when the two latitudes differ and is
            // never by zero. Example with square corners (lat,lon) (0,0),(0,2),(2,2),(2,0) and
            // point (1,1): the crossing edges lie at longitude 0 and 2, only 2 is east of 1, so
            // one toggle gives true.
            if ((a.getLatitude() > point.getLatitude()) != (b.getLatitude() > point.getLatitude())
                    && point.getLongitude() < (b.getLongitude() - a.getLongitude())
                    * (point.getLatitude() - a.getLatitude()) / (b.getLatitude() - a.getLatitude()) + a.getLongitude()) {
                inside = !inside;
            }
        }
        return inside;
    }
}
