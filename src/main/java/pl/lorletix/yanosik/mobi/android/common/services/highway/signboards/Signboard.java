/*
 * Holds one signboard parsed from asset JSON: a marker gate plus east and west trigger polygons,
 * read from the "es_polygon" and "nw_polygon" keys. SignboardDetection sets distance and course
 * for each location fix and sorts signboards on them.
 */
package pl.lorletix.yanosik.mobi.android.common.services.highway.signboards;

import com.google.gson.annotations.SerializedName;

public class Signboard {
    private Gate marker;
    @SerializedName("es_polygon")
    private SignboardPolygon eastPolygon;
    @SerializedName("nw_polygon")
    private SignboardPolygon westPolygon;
    /**
     * These fields are transient, so Gson neither reads nor writes them; they hold only values for
     * the current fix.
     */
    private transient int distance;
    private transient int course;

    public Signboard() {
    }

    public void setCourse(int course) {
        this.course = course;
    }

    public int getCourse() {
        return course;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getDistance() {
        return distance;
    }

    public Gate getMarker() {
        return marker;
    }

    public SignboardPolygon getEastPolygon() {
        return eastPolygon;
    }

    public SignboardPolygon getWestPolygon() {
        return westPolygon;
    }


}
