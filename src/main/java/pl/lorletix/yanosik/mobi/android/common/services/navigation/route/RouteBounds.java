/*
 * Latitude and longitude box with start as the lower corner and end as the upper corner, used to
 * test whether a checkpoint lies in view.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation.route;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;

public class RouteBounds {
    private Coordinates start;
    private Coordinates end;

    public Coordinates getStart() {
        return start;
    }

    public void setStart(Coordinates start) {
        this.start = start;
    }

    public Coordinates getEnd() {
        return end;
    }

    public void setEnd(Coordinates end) {
        this.end = end;
    }

    /**
     * Bounds are inclusive, and any null gives false. With start (50, 19) and end (51, 20), the
     * point (50.5, 19.5) is inside. A start longitude above the end longitude contains nothing, so
     * the box cannot cross the 180° meridian.
     */
    public boolean contains(Coordinates position) {
        return position != null && start != null && end != null
                && position.getLatitude() >= start.getLatitude() && position.getLatitude() <= end.getLatitude()
                && position.getLongitude() >= start.getLongitude() && position.getLongitude() <= end.getLongitude();
    }

    @Override
    public String toString() {
        // Both corners must be set before this is called.
        return start.toString() + " | " + end.toString();
    }
}
