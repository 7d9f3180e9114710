/*
 * Mutable holder for one track-list entry as parsed from server JSON: name, string id, distance
 * and date added, with a toString for logging.
 */
package pl.lorletix.yanosik.mobi.android.common.services.simulator;

public class SimulatorTrack {

    private String name;
    /**
     * Kept as text but compared as a number by TrackIdComparator, which parses it with
     * Integer.valueOf.
     */
    private String id;

    /**
     * Shown in the list and detail panel with a " km" suffix appended.
     */
    private float distance;
    /**
     * Seconds since the epoch; callers widen it to long before multiplying by 1000, which keeps
     * present-day values from overflowing int.
     */
    private int dateAdded;


    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getDistance() {
        return distance;
    }

    public int getDateAdded() {
        return dateAdded;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setDateAdded(int dateAdded) {
        this.dateAdded = dateAdded;
    }


    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("SimulatorTrack [id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        builder.append(", distance=");
        builder.append(distance);
        builder.append(", dateAdded=");
        builder.append(dateAdded);
        builder.append("]");
        return builder.toString();
    }


}
