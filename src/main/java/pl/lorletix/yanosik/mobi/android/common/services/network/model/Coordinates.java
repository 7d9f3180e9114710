/*
 * Holds a latitude/longitude/elevation triple and converts it between Android Location, Intent
 * extras, GeoPoint, Gson JSON and two protobuf shapes. The JSON names are "lat", "lng" and
 * "elevation". Values are stored here as doubles but narrowed when written to protobuf: latitude
 * and longitude to float, elevation to int. equals and hashCode both use all three values bit for
 * bit, so they stay consistent with each other.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.google.protobuf.Message;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import pl.lorletix.proto.messages.CoordinatesProto;
import pl.lorletix.proto.messages.CoordinatesProtoBuilder;
import pl.lorletix.proto.messages.ExtendedCoordinatesProto;
import pl.lorletix.proto.messages.ExtendedCoordinatesProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.roadindex.geo.GeoPoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.MessageType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;

public class Coordinates extends NetworkMessage {

    private static final long serialVersionUID = -7912519736497310184L;
    /**
     * Extra keys read by parseFrom.
     */
    public static final String LAT = "lat";
    public static final String LON = "lon";

    @SerializedName("lat")
    @Expose
    private double latitude;
    @SerializedName("lng")
    @Expose
    private double longitude;
    @Expose
    private double elevation;

    public Coordinates() {

    }

    public Coordinates(double lat, double lng) {
        this.latitude = lat;
        this.longitude = lng;
    }

    public Coordinates(double lat, double lng, double elevation) {
        this.latitude = lat;
        this.longitude = lng;
        this.elevation = elevation;
    }

    public Coordinates(Location location) {
        // A null Location leaves all three values at 0.0 instead of throwing.
        if (location != null) {
            this.latitude = location.getLatitude();
            this.longitude = location.getLongitude();
            this.elevation = location.getAltitude();
        }
    }

    public Coordinates(Coordinates coordinates) {
        // Dereferences its argument, so null throws NullPointerException. The copy is a new
        // object, which is how Customer keeps coordinates of its own.
        this.latitude = coordinates.getLatitude();
        this.longitude = coordinates.getLongitude();
        this.elevation = coordinates.getElevation();
    }

    public Coordinates(GeoPoint geoPoint) {
        // Only latitude and longitude are read from the GeoPoint, so elevation stays 0.0.
        this.latitude = geoPoint.getLatitude();
        this.longitude = geoPoint.getLongitude();
    }

    /**
     * GeoPoint takes longitude first, then latitude, both narrowed to float.
     */
    public GeoPoint getCoordinatesClean() {
        return new GeoPoint((float) this.longitude, (float) this.latitude);
    }

    public Coordinates(CoordinatesProto protoObj) {
        this.latitude = protoObj.getLatitude();
        this.longitude = protoObj.getLongitude();
        this.elevation = protoObj.getElevation();
    }

    @Override
    public Message createProtobufObject() {
        CoordinatesProtoBuilder coordBuilder = CoordinatesProto.newBuilder();
        // Float keeps about seven significant digits, so 52.2296756 may come back as roughly
        // 52.22968. The int cast truncates toward zero: an elevation of 123.9 becomes 123 and -0.5
        // becomes 0.
        coordBuilder.setLatitude((float) this.latitude);
        coordBuilder.setLongitude((float) this.longitude);
        coordBuilder.setElevation((int) this.elevation);
        return coordBuilder.build();
    }

    public Message createProtobufObject(NetworkMessage extendedMessage) {

        // The group comes from the class of the message passed in, not from this object. For any
        // group other than 4 the method returns null, so callers must handle that. The narrowing
        // is the same as in the plain createProtobufObject.
        MessageType mt = MessageType.fromRequestClass(extendedMessage.getClass());

        // only messages of group 4 carry extended coordinates
        switch (mt.getGroup()) {
            case 4:
                ExtendedCoordinatesProtoBuilder coordBuilder = ExtendedCoordinatesProto.newBuilder();
                coordBuilder.setLatitude((float) this.latitude);
                coordBuilder.setLongitude((float) this.longitude);
                coordBuilder.setElevation((int) this.elevation);
                return coordBuilder.build();
            default:
                return null;
        }
    }

    public static Coordinates parseFrom(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            double latitude, longitude;

            // Each value is assigned inside the condition, and a value of exactly 0 counts as
            // missing. A point on the equator or the prime meridian therefore yields null, and the
            // longitude is only read when the latitude is non-zero.
            if ((latitude = bundle.getDouble(Coordinates.LAT, 0)) != 0 && (longitude = bundle.getDouble(Coordinates.LON, 0)) != 0) {
                return new Coordinates(latitude, longitude);
            }
        }
        return null;
    }

    public static Location getLocation(final Coordinates coord) {
        // Only latitude and longitude are copied; altitude is left unset on the returned Location.
        // A null coord throws.
        final Location loc = new Location("");
        loc.setLatitude(coord.getLatitude());
        loc.setLongitude(coord.getLongitude());
        return loc;
    }

    @Override
    public String toString() {
        return String.format("Coordinates: %s, %s", latitude, longitude);
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getElevation() {
        return elevation;
    }

    public void setElevation(double elevation) {
        this.elevation = elevation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Coordinates that = (Coordinates) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
        // doubleToLongBits values used in hashCode. Elevation counts too, so two points at the
        // same position but different heights are unequal.
        if (Double.compare(that.elevation, elevation) != 0) return false;
        if (Double.compare(that.latitude, latitude) != 0) return false;
        if (Double.compare(that.longitude, longitude) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(latitude);
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(elevation);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    public String getCSVRepresentation() {
        // Example: latitude 52.0 and longitude 21.0 give "52.0, 21.0"; elevation is left out.
        return latitude + ", " + longitude;
    }

}
