/*
 * Models a point of interest on top of AbstractPoi. It can be filled from a PoiMessage, from a
 * Parcel, or directly from coordinates and a type. The PoiMessage constructor copies the base
 * fields through AbstractPoi setters and the rest into this class's fields, and promotes a speed
 * camera flagged as traffic-light to TRAFFIC_LIGHT_SPEED_CAMERA. For Parcelable support,
 * writeToParcel is paired with the Parcel constructor and CREATOR, so both must handle the fields
 * in the same order.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import pl.lorletix.messages.PoiMessage;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.SectionPoiState;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class Poi extends AbstractPoi {

    /**
     * Public constant equal to this class's fully qualified name.
     */
    public static final String EXTRA_BUNDLE = "pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi";

    private Coordinates coordinates;
    private boolean confirmed;
    private boolean stationary;
    private long poiImageId;
    private Polygon polygon;
    private String nick;
    private boolean userClickConfirmed;
    private int rating;
    /**
     * Starts as UNKNOWN so that a Poi built by the no-argument or coordinates constructor still
     * gives PoiTypeAction.onAction a non-null value to switch on.
     */
    private PoiTypeAction poiTypeAction = PoiTypeAction.UNKNOWN;
    private boolean trafficLightSpeedCamera;
    private long lastNotify;
    private AutoStopUser autoStopUser;
    private boolean navigationEnabled;
    private boolean directinformEnabled;
    private String websiteUrl;

    /**
     * Declared over AbstractPoi, so createFromParcel returns a Poi through the base type and
     * newArray produces AbstractPoi arrays.
     */
    public static final Parcelable.Creator<AbstractPoi> CREATOR = new Parcelable.Creator<AbstractPoi>() {
        @Override
        public AbstractPoi createFromParcel(Parcel source) {
            return new Poi(source);
        }

        @Override
        public AbstractPoi[] newArray(int size) {
            return new AbstractPoi[size];
        }
    };

    /**
     * Starts with empty Coordinates and Polygon instead of null, while nick, websiteUrl and
     * autoStopUser stay null.
     */
    public Poi() {
        super();

        this.coordinates = new Coordinates();
        this.polygon = new Polygon();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, after AbstractPoi has
     * consumed its own part. Booleans travel as ints: 1 means true and any other value means
     * false.
     */
    protected Poi(Parcel in) {
        super(in);

        this.coordinates = (Coordinates) in.readSerializable();
        this.confirmed = in.readInt() == 1;
        this.stationary = in.readInt() == 1;
        this.polygon = (Polygon) in.readSerializable();
        this.poiImageId = in.readLong();
        this.nick = in.readString();
        this.rating = in.readInt();
        this.trafficLightSpeedCamera = in.readInt() == 1;
        this.lastNotify = in.readLong();
        this.autoStopUser = (AutoStopUser) in.readSerializable();
        this.navigationEnabled = in.readInt() == 1;
        this.directinformEnabled = in.readInt() == 1;
        this.websiteUrl = in.readString();
        this.poiTypeAction = (PoiTypeAction) in.readSerializable();
    }

    /**
     * Writes the AbstractPoi part first, then each field in the order the Parcel constructor reads
     * it. A new field must be added at the same position in both methods or every later read is
     * shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeSerializable(this.coordinates);
        dest.writeInt(this.confirmed ? 1 : 0);
        dest.writeInt(this.stationary ? 1 : 0);
        dest.writeSerializable(this.polygon);
        dest.writeLong(this.poiImageId);
        dest.writeString(this.nick);
        dest.writeInt(this.rating);
        dest.writeInt(this.trafficLightSpeedCamera ? 1 : 0);
        dest.writeLong(this.lastNotify);
        dest.writeSerializable(this.autoStopUser);
        dest.writeInt(this.navigationEnabled ? 1 : 0);
        dest.writeInt(this.directinformEnabled ? 1 : 0);
        dest.writeString(this.websiteUrl);
        dest.writeSerializable(this.poiTypeAction);
    }

    /**
     * Copies a PoiMessage. Base-class fields go through AbstractPoi setters, and the poi type is
     * decoded from its code by PoiType.fromCode.
     */
    public Poi(PoiMessage poi) {
        super();

        setPoiId(poi.getPoiId());
        setPoiType(PoiType.fromCode(poi.getPoiType()));
        setSpeedLimit(poi.getSpeedLimit());
        setInform(poi.getInform());
        setMiniature(poi.getMiniature());
        this.coordinates = new Coordinates(poi.getCoordinates());
        this.confirmed = poi.getConfirmed();
        this.stationary = poi.getStationary();
        this.polygon = new Polygon(poi.getPolygon());
        this.poiImageId = poi.getPoiImageId();
        this.nick = poi.getNick();
        this.rating = poi.getRating();
        this.trafficLightSpeedCamera = poi.getTrafficLightSpeedCamera();
        this.lastNotify = poi.getLastNotify();
        this.navigationEnabled = poi.getNavigationEnabled();
        this.directinformEnabled = poi.getDirectinformEnabled();
        // autoStopUser is only filled when the message carries one; otherwise it stays null.
        if (poi.hasAutoStopUser()) {
            this.autoStopUser = new AutoStopUser(poi.getAutoStopUser());
        }

        // Must run after both the poi type and trafficLightSpeedCamera are set. A SPEED_CAMERA
        // whose flag is true becomes TRAFFIC_LIGHT_SPEED_CAMERA, and any other type is left
        // unchanged.
        if (getPoiType() == PoiType.SPEED_CAMERA && isTrafficLightSpeedCamera()) {
            setPoiType(PoiType.TRAFFIC_LIGHT_SPEED_CAMERA);
        }

        this.websiteUrl = poi.getWebsiteUrl();

        // Every Poi built from a message starts in SectionPoiState.UNKNOWN.
        setSectionPoiState(SectionPoiState.UNKNOWN);
        // The integer action code goes through PoiTypeAction.valueOf: 2 gives SCHOOL, while an
        // unlisted code such as 7 gives UNKNOWN.
        setPoiActionType(PoiTypeAction.valueOf(poi.getPoiTypeAction()));

        DebugLog.debug(toString());
    }

    /**
     * Keeps the coordinates exactly as passed and leaves the polygon null, unlike the no-argument
     * constructor, which creates an empty one.
     */
    public Poi(Coordinates coordinates, PoiType poiType) {
        super();

        this.coordinates = coordinates;
        setPoiType(poiType);
    }

    public boolean isDirectionInformEnabled() {
        return directinformEnabled;
    }

    public boolean isNavigationEnabled() {
        return navigationEnabled;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public boolean isStationary() {
        return stationary;
    }

    public void setStationary(boolean stationary) {
        this.stationary = stationary;
    }


    public long getPoiImageId() {
        return poiImageId;
    }

    public void setPoiImageId(long poiImageId) {
        this.poiImageId = poiImageId;
    }

    public Polygon getPolygon() {
        return polygon;
    }

    public void setPolygon(Polygon polygon) {
        this.polygon = polygon;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public boolean isTrafficLightSpeedCamera() {
        return trafficLightSpeedCamera;
    }

    public void setTrafficLightSpeedCamera(boolean trafficLightSpeedCamera) {
        this.trafficLightSpeedCamera = trafficLightSpeedCamera;
    }

    public long getLastNotify() {
        return lastNotify;
    }

    public void setLastNotify(long lastNotify) {
        this.lastNotify = lastNotify;
    }

    public AutoStopUser getAutoStopUser() {
        return autoStopUser;
    }

    public void setAutoStopUser(AutoStopUser autoStopUser) {
        this.autoStopUser = autoStopUser;
    }

    public boolean isUserClickConfirmed() {
        return userClickConfirmed;
    }

    public void setUserClickConfirmed(boolean userClickConfirmed) {
        this.userClickConfirmed = userClickConfirmed;
    }

    /**
     * Builds the text from the getters plus the AbstractPoi toString, the class and the hash code.
     * The PoiMessage constructor passes the result to DebugLog.debug.
     */
    @Override
    public String toString() {
        return "Poi [getCoordinates()=" + getCoordinates() + ", isConfirmed()=" + isConfirmed() + ", isStationary()="
                + isStationary() + ", getPoiImageId()=" + getPoiImageId() + ", getPolygon()=" + getPolygon()
                + ", getNick()=" + getNick() + ", getRating()=" + getRating() + ", isTrafficLightSpeedCamera()="
                + isTrafficLightSpeedCamera() + ", getLastNotify()=" + getLastNotify() + ", getAutoStopUser()="
                + getAutoStopUser() + ", getPoiId()=" + getPoiId() + ", getPoiType()=" + getPoiType()
                + " PoiTypeAction " + poiTypeAction + ", getSpeedLimit()=" + getSpeedLimit() + ", isInform()=" + isInform()
                + ", isMiniature()=" + isMiniature() + ", getDistance()=" + getDistance() + ", getCourse()="
                + getCourse() + ", toString()=" + super.toString() + ", getClass()=" + getClass() + ", hashCode()="
                + hashCode() + "]";
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    /**
     * The setter is named setPoiActionType while the getter is getPoiTypeAction. Both use the same
     * poiTypeAction field that PoiTypeAction.onAction switches on.
     */
    public void setPoiActionType(PoiTypeAction poiActionType) {
        poiTypeAction = poiActionType;
    }

    public PoiTypeAction getPoiTypeAction() {
        return poiTypeAction;
    }

}
