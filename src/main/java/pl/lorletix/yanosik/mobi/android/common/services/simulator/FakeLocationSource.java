/*
 * Base for simulated GPS feeds. Subclasses fill a list of positions in initialize through
 * addLocation, and nextLocation replays them in a loop through one reused Location object. Speeds
 * are converted from km/h to m/s, and bearings are divided by ten when bearingScaled is set.
 * Timestamps are wall-clock time, or startTime plus one second per returned fix when startTime is
 * set.
 */
package pl.lorletix.yanosik.mobi.android.common.services.simulator;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public abstract class FakeLocationSource {

    protected boolean bearingScaled;
    /**
     * 0 means each fix is stamped with the current clock; any other value is the base time in
     * epoch milliseconds for fixed one-second steps.
     */
    protected long startTime = 0;

    private List<Location> locations = new ArrayList<Location>();
    /**
     * Every nextLocation call returns this same instance, overwritten by the next call.
     */
    private Location currentLocation = new Location("FAKE_GPS");
    private int index = 0;
    private long elapsedSeconds;

    protected void addLocation(double latitude, double longitude, int speed, int bearing) {
        final Location location = new Location("FAKE_GPS");
        // bearing stored in tenths of a degree when scaled
        location.setBearing(bearingScaled ? bearing / 10 : bearing);
        // speed given in km/h, Location expects m/s
        location.setSpeed(speed / 3.6f);
        location.setLatitude(latitude);
        location.setLongitude(longitude);

        // A speed is negative only for a negative km/h input, so such points are dropped; 36 km/h
        // is stored as 10 m/s.
        if (location.getSpeed() >= 0) {
            locations.add(location);
        }
    }

    public abstract void initialize();

    /**
     * Requires at least one added location, since get(0) on an empty list throws
     * IndexOutOfBoundsException.
     */
    public Location nextLocation() {
        final Location location = locations.get(index);

        currentLocation.setBearing(location.getBearing());
        currentLocation.setSpeed(location.getSpeed());

        currentLocation.setLatitude(location.getLatitude());
        currentLocation.setLongitude(location.getLongitude());

        if (startTime == 0) {
            currentLocation.setTime(System.currentTimeMillis());
        } else {
            // elapsedSeconds counts only fixes taken in this branch, so the third such fix is
            // stamped startTime + 2000 ms; it is not reset when the index wraps.
            currentLocation.setTime(startTime + elapsedSeconds * 1000);
            elapsedSeconds++;
        }

        // Wraps to the first point after the last, so a three-point track returns indices 0, 1, 2,
        // 0 and so on.
        index++;
        if (index == locations.size()) {
            index = 0;
        }

        return currentLocation;
    }

    public int size() {
        return locations.size();
    }
}
