/*
 * Captures one location fix plus attached three-axis sensor readings and serializes them to a
 * SampleDataMessage for upload inside a PushSensorData batch. The constructor takes position,
 * speed and bearing from an Android Location and stamps the wall-clock time. Callers then add
 * ParamsXYZ entries before createProtobufObject copies the scalar fields and each entry in
 * insertion order. The Location copy stays local and never goes into the message.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import android.location.Location;

import com.google.protobuf.Message;

import java.util.ArrayList;

import pl.lorletix.proto.messages.ParamsXYZMessage;
import pl.lorletix.proto.messages.SampleDataMessage;
import pl.lorletix.proto.messages.SampleDataMessageBuilder;
import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.util.SpeedUtils;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;

public class SampleData extends NetworkMessage {

    private long timestamp;
    private float latitude;
    private float longitude;
    private int speed;
    private int bearing;

    /**
     * Marked transient so that Java serialization skips the Location.
     */
    private transient Location location;

    /**
     * toString reads indices 0 to 5 as acc, geo, gra, gyr, lin and rot, so the insertion order
     * matters to it.
     */
    private ArrayList<ParamsXYZ> paramsXYZlist;

    /**
     * @return the timestamp
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * @return the latitude
     */
    public float getLatitude() {
        return latitude;
    }

    /**
     * @return the longitude
     */
    public float getLongitude() {
        return longitude;
    }

    /**
     * @return the speed
     */
    public int getSpeed() {
        return speed;
    }

    /**
     * @return the bearing
     */
    public int getBearing() {
        return bearing;
    }

    /**
     * @return the location
     */
    public Location getLocation() {
        return location;
    }

    public ArrayList<ParamsXYZ> getParamsXYZlist() {
        return paramsXYZlist;
    }

    public SampleData(Location location) {
        // A copy is taken so that later changes to the caller's Location do not affect this
        // sample.
        this.location = new Location(location);
        // The timestamp is the device clock at construction, not the fix time reported by the
        // Location.
        this.timestamp = System.currentTimeMillis();
        // Coordinates narrow from double to float, which keeps only about seven significant
        // digits.
        this.latitude = (float) location.getLatitude();
        this.longitude = (float) location.getLongitude();
        this.speed = SpeedUtils.msToKmh(location.getSpeed());
        // The cast truncates; for example, a bearing of 359.9 becomes 359.
        this.bearing = (int) location.getBearing();

        paramsXYZlist = new ArrayList<>();

    }

    public void addParamsXYZ(ParamsXYZ paramsXYZ) {
        paramsXYZlist.add(paramsXYZ);
    }

    @Override
    public Message createProtobufObject() {
        SampleDataMessageBuilder builder = SampleDataMessage
                .newBuilder();

        builder.setBearing(bearing);
        builder.setLatitude(latitude);
        builder.setLongitude(longitude);
        builder.setSpeed(speed);
        builder.setTimestamp(timestamp);

        for (ParamsXYZ paramsXYZ : paramsXYZlist) {
            builder.addParamsXYZ((ParamsXYZMessage) paramsXYZ
                    .createProtobufObject());
        }

        return builder.build();
    }

    /**
     * Throws IndexOutOfBoundsException unless at least six ParamsXYZ entries were added. It also
     * appends the global Activation.currentNick.
     */
    public String toString() {
        String dataString = "\nLat: " + latitude + "\n" +
                "Lon: " + longitude + "\n" +
                "Spd: " + speed + "\n" +
                "Bearing: " + bearing + "\n" +
                " x acc : " + paramsXYZlist.get(0).getX() + "| y acc : " + paramsXYZlist.get(0).getY() + " | z acc : " + paramsXYZlist.get(0).getZ() + "\n" +
                " x geo : " + paramsXYZlist.get(1).getX() + "| y geo : " + paramsXYZlist.get(1).getY() + " | z geo : " + paramsXYZlist.get(1).getZ() + "\n" +
                " x gra : " + paramsXYZlist.get(2).getX() + "| y gra : " + paramsXYZlist.get(2).getY() + " | z gra : " + paramsXYZlist.get(2).getZ() + "\n" +
                " x gyr : " + paramsXYZlist.get(3).getX() + "| y gyr : " + paramsXYZlist.get(3).getY() + " | z gyr : " + paramsXYZlist.get(3).getZ() + "\n" +
                " x lin : " + paramsXYZlist.get(4).getX() + "| y lin : " + paramsXYZlist.get(4).getY() + " | z lin : " + paramsXYZlist.get(4).getZ() + "\n" +
                " x rot : " + paramsXYZlist.get(5).getX() + "| y rot : " + paramsXYZlist.get(5).getY() + " | z rot : " + paramsXYZlist.get(5).getZ() + "\n" +
                " USERNAME: " + Activation.currentNick + "\n\n";

        return dataString;

    }
}
