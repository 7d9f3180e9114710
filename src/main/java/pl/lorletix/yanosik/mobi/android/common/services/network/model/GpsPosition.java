/*
 * Carries one position fix for sending as a GpsPositionProto or logging as CSV: coordinates, time
 * in seconds, speed, course and optional cell tower info. It can be built from an Android
 * Location, which converts the units, or from values the caller already has. The timestamps come
 * from different clocks. The Location path uses SntpClock, while the value path without a time
 * uses the device clock.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import android.location.Location;

import com.google.protobuf.Message;

import pl.lorletix.messages.BtsProto;
import pl.lorletix.proto.messages.CoordinatesProto;
import pl.lorletix.proto.messages.GpsPositionProto;
import pl.lorletix.proto.messages.GpsPositionProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;

/**
 * Class that represents GPS position.
 */
public class GpsPosition extends NetworkMessage {

    private static final long serialVersionUID = -7991149828650814618L;
    /**
     * Starts as an empty Coordinates so createProtobufObject and getCSVRepresentation work even
     * after the no-arg or null-Location constructor.
     */
    private Coordinates coordinates = new Coordinates();
    private long time;
    private int speed;
    private int course;
    private Bts btsInfo;

    public GpsPosition() {
    }

    public GpsPosition(final Location location) {
        if (location != null) {
            coordinates = new Coordinates(location);
            // Location reports metres per second; times 3.6 gives km/h, truncated toward zero, so
            // 13.9 m/s becomes 50.
            speed = (int) (location.getSpeed() * 3.6f);
            // Bearing in degrees with the fraction dropped, e.g. 271.8 becomes 271.
            course = (int) location.getBearing();
            {
                // Time is taken from SntpClock rather than from the Location, divided by 1000 to
                // match the seconds unit documented on setTime.
                time = SntpClock.now() / 1000;
            }
        }
    }

    public GpsPosition(final Coordinates coordinates, final int speed, final int course, final long time) {
        this.coordinates = coordinates;
        this.time = time;
        this.speed = speed;
        this.course = course;
    }

    public GpsPosition(final Coordinates coordinates, final int speed, final int course) {
        // Stamps the current device time in seconds, e.g. 1700000000123 ms becomes 1700000000.
        this(coordinates, speed, course, System.currentTimeMillis() / 1000);
    }

    @Override
    public Message createProtobufObject() {
        GpsPositionProtoBuilder position = GpsPositionProto.newBuilder();
        position.setTime(time);
        position.setSpeed(speed);
        position.setCourse(course);
        position.setCoordinates((CoordinatesProto) coordinates.createProtobufObject());
        // btsInfo is optional; when it is null the field is left unset in the proto.
        if (btsInfo != null)
            position.setBtsInfo((BtsProto) btsInfo.createProtobufObject());
        return position.build();
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(final Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    public long getTime() {
        return time;
    }

    /**
     * Sets time. Value is in seconds
     */
    public void setTime(final long time) {
        this.time = time;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(final int speed) {
        this.speed = speed;
    }

    public int getCourse() {
        return course;
    }

    public void setCourse(final int course) {
        this.course = course;
    }

    public Bts getBtsInfo() {
        return btsInfo;
    }

    public void setBtsInfo(Bts btsInfo) {
        this.btsInfo = btsInfo;
    }

    @Override
    public String toString() {
        return "GpsPosition [coordinates=" + coordinates + ", time=" + time + ", speed=" + speed + ", course=" + course + ", btsInfo=" + btsInfo + "]";
    }

    public String getCSVRepresentation() {
        // Without btsInfo the row ends in a trailing ", " followed by an empty field.
        return coordinates.getCSVRepresentation() + ", " + time + ", " + speed + ", " + course + ", " + (btsInfo != null ? btsInfo.getCSVRepresentation() : "");
    }
}
