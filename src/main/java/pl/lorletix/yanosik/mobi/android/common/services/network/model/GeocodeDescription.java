/*
 * Address result model that travels both ways. The proto constructor copies the server's fields,
 * createProtobufObject builds the same message back, and saveState and restoreState carry the
 * object through an Android Bundle under one key. distance and course are local only:
 * updateDistanceAndCourse computes them against the device position, and they are neither sent nor
 * restored. Icons are chosen from placeType alone.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import android.location.Location;
import android.os.Bundle;

import com.google.protobuf.Message;

import pl.lorletix.messages.GeocodeProto;
import pl.lorletix.messages.GeocodeProtoBuilder;
import pl.lorletix.proto.messages.CoordinatesProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PlaceType;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;

/**
 * One address search result, history or favourite entry. extraState marks a list placeholder
 * instead of a place: 1 connection error, 2 similar results follow, 3 no results.
 */
public class GeocodeDescription extends NetworkMessage {

    private static final long serialVersionUID = 1L;
    /**
     * A fixed Bundle key means one Bundle holds at most one saved description; a second saveState
     * overwrites the first.
     */
    private static final String STATE_KEY = "geocode_description";

    private String name;
    private String placeName;
    private String cityName;
    private String district;
    private String region;
    private String community;
    private String quarter;
    private String poiName;
    /**
     * Starts as UNKNOWN, so a description built without a proto still has a place type to send and
     * to choose icons from.
     */
    private PlaceType placeType = PlaceType.UNKNOWN;
    private Coordinates coordinates;
    private int mistakes;
    /**
     * 0 for a real place. Placeholder codes are set only through the int constructor, because
     * there is no setter.
     */
    private int extraState;
    private double distance;
    private int course;

    public GeocodeDescription() {
    }

    /**
     * Builds a placeholder row: all text fields and coordinates stay null, and placeType stays
     * UNKNOWN.
     */
    public GeocodeDescription(int extraState) {
        this.extraState = extraState;
    }

    /**
     * Copies every field the server sends; extraState, distance and course stay 0. A Coordinates
     * object is always built from the proto's coordinates.
     */
    public GeocodeDescription(GeocodeProto proto) {
        name = proto.getName();
        placeName = proto.getPlaceName();
        cityName = proto.getCityName();
        district = proto.getDistrict();
        region = proto.getRegion();
        community = proto.getCommunity();
        quarter = proto.getQuarter();
        poiName = proto.getPoiName();
        placeType = PlaceType.valueOf(proto.getPlaceType());
        coordinates = new Coordinates(proto.getCoordinates());
        mistakes = proto.getMistakes();
    }

    @Override
    public Message createProtobufObject() {
        GeocodeProtoBuilder b = GeocodeProto.newBuilder();
        // Null strings are left unset instead of being passed to the builder. placeType and
        // mistakes are always written.
        if (name != null) b.setName(name);
        if (placeName != null) b.setPlaceName(placeName);
        if (cityName != null) b.setCityName(cityName);
        if (district != null) b.setDistrict(district);
        if (region != null) b.setRegion(region);
        if (community != null) b.setCommunity(community);
        if (quarter != null) b.setQuarter(quarter);
        if (poiName != null) b.setPoiName(poiName);
        b.setPlaceType(placeType.value());
        // Coordinates builds its own protobuf message, which is cast here to the CoordinatesProto
        // the builder takes.
        if (coordinates != null) b.setCoordinates((CoordinatesProto) coordinates.createProtobufObject());
        b.setMistakes(mistakes);
        return b.build();
    }

    /**
     * Distance in metres and bearing in degrees from the given position.
     */
    public void updateDistanceAndCourse(Location location) {
        // Without coordinates nothing changes, and the previous distance and course stay. location
        // must not be null.
        if (coordinates != null) {
            Location target = Coordinates.getLocation(coordinates);
            distance = location.distanceTo(target);
            // bearingTo gives degrees between -180 and 180, and the int cast truncates toward
            // zero. For example, -45.7 becomes -45 and 12.9 becomes 12.
            course = (int) location.bearingTo(target);
        }
    }

    public void saveState(Bundle bundle) {
        // Stores this object as a Serializable under STATE_KEY.
        bundle.putSerializable(STATE_KEY, this);
    }

    public void restoreState(Bundle bundle) {
        // getSerializable gives null when nothing was saved under the key; the current fields are
        // then kept as they are.
        GeocodeDescription saved = (GeocodeDescription) bundle.getSerializable(STATE_KEY);
        if (saved != null) {
            // Copies field by field into this instance, so references already held to it stay
            // valid. distance and course are not copied and need updateDistanceAndCourse again.
            name = saved.name; placeName = saved.placeName; cityName = saved.cityName;
            district = saved.district; region = saved.region; community = saved.community;
            quarter = saved.quarter; poiName = saved.poiName; placeType = saved.placeType;
            coordinates = saved.coordinates; mistakes = saved.mistakes; extraState = saved.extraState;
        }
    }

    public int getIcon() {
        // USER_PLACE gets the home icon and any other type gets the map pin. getIconDark picks
        // from the darker pair the same way.
        return placeType == PlaceType.USER_PLACE ? DrawableRes.icon_home_white : DrawableRes.map_pin_red;
    }

    public int getIconDark() {
        return placeType == PlaceType.USER_PLACE ? DrawableRes.icon_home_blue : DrawableRes.map_pin_green;
    }

    public int getIconDashboard() {
        // The dashboard always shows the dark variant.
        return getIconDark();
    }

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPlaceName() { return placeName; }
    public void setPlaceName(String placeName) { this.placeName = placeName; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getRegion() { return region; }
    public void setRegion(String region) { this.region = region; }
    public String getCommunity() { return community; }
    public void setCommunity(String community) { this.community = community; }
    public String getQuarter() { return quarter; }
    public void setQuarter(String quarter) { this.quarter = quarter; }
    public String getPoiName() { return poiName; }
    public void setPoiName(String poiName) { this.poiName = poiName; }
    public PlaceType getPlaceType() { return placeType; }
    public void setPlaceType(PlaceType placeType) { this.placeType = placeType; }
    public Coordinates getCoordinates() { return coordinates; }
    public void setCoordinates(Coordinates coordinates) { this.coordinates = coordinates; }
    public int getMistakes() { return mistakes; }
    public int getExtraState() { return extraState; }
    public double getDistance() { return distance; }
    public int getCourse() { return course; }

    /**
     * With nonNull, a missing community reads as "".
     */
    public String getCommunity(boolean nonNull) {
        // Example: with community null, getCommunity(true) returns "" and getCommunity(false)
        // returns null. A community that is set comes back unchanged either way.
        return nonNull && community == null ? "" : community;
    }

    @Override
    public String toString() {
        // Region fields, mistakes and extraState are left out of the text.
        return "GeocodeDescription [name=" + name + ", placeName=" + placeName + ", cityName=" + cityName
                + ", poiName=" + poiName + ", placeType=" + placeType + ", coordinates=" + coordinates + "]";
    }
}
