/*
 * Base state for a point of interest tracked while driving: its identity, type, speed limit,
 * display flags, distance, course, section state and a short history of speeds. setSpeedToPoi
 * keeps a sliding window of the latest speeds, and getAvgSpeedToPoi and getSpeedToPoi read from
 * it. The Parcel constructor and writeToParcel carry only part of the state, in one fixed order.
 * Distance, course, speed samples and the extended-notify state are not carried, so a copy rebuilt
 * from a Parcel starts them at 0, empty and NOT_SHOWN.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.SectionPoiState;

/**
 * Abstract with no CREATOR here, so each concrete subclass has to supply its own Parcel creation
 * on top of the protected Parcel constructor.
 */
public abstract class AbstractPoi implements Parcelable {

    public static final String EXTRA_BUNDLE = "pl.lorletix.yanosik.mobi.android.common.services.network.model.AbstractPoi";

    /**
     * setSpeedToPoi compares against the literal 5, not this constant, so changing the constant
     * alone leaves the window size as it is.
     */
    public static final int MAX_SPEED_SAMPLES = 5;

    private long poiId;
    private PoiType poiType;
    private int speedLimit;
    /**
     * The flags start with inform and miniature on and omit off.
     */
    private boolean inform = true;
    private boolean miniature = true;
    private boolean omit = false;
    private int distance;
    private int course;
    private SectionPoiState sectionPoiState = SectionPoiState.UNKNOWN;
    /**
     * Oldest sample at the head, newest at the tail. It is never written to a Parcel.
     */
    private Deque<Float> speedList = new LinkedList<>();
    private ExtendedNotifyStateType extendedNotify = ExtendedNotifyStateType.NOT_SHOWN;

    protected AbstractPoi() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Booleans come back from ints,
     * where 1 means true and anything else false.
     */
    protected AbstractPoi(Parcel p) {
        poiId = p.readLong();
        poiType = (PoiType) p.readSerializable();
        speedLimit = p.readInt();
        inform = p.readInt() == 1;
        miniature = p.readInt() == 1;
        omit = p.readInt() == 1;
        sectionPoiState = (SectionPoiState) p.readSerializable();
    }

    /**
     * @return the poiId
     */
    public long getPoiId() {
        return poiId;
    }

    /**
     * @param poiId the poiId to set
     */
    public void setPoiId(long poiId) {
        this.poiId = poiId;
    }

    /**
     * @return the poiType
     */
    public PoiType getPoiType() {
        return poiType;
    }

    /**
     * @param poiType the poiType to set
     */
    public void setPoiType(PoiType poiType) {
        this.poiType = poiType;
    }

    /**
     * @return the speedLimit
     */
    public int getSpeedLimit() {
        return speedLimit;
    }

    /**
     * @param speedLimit the speedLimit to set
     */
    public void setSpeedLimit(int speedLimit) {
        this.speedLimit = speedLimit;
    }

    /**
     * @return the inform
     */
    public boolean isInform() {
        return inform;
    }

    /**
     * @param inform the inform to set
     */
    public void setInform(boolean inform) {
        this.inform = inform;
    }

    /**
     * @return the miniature
     */
    public boolean isMiniature() {
        return miniature;
    }

    /**
     * @param miniature the miniature to set
     */
    public void setMiniature(boolean miniature) {
        this.miniature = miniature;
    }

    /**
     * @return the distance
     */
    public int getDistance() {
        return distance;
    }

    /**
     * @param distance the distance to set
     */
    public void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * @return the course
     */
    public int getCourse() {
        return course;
    }

    /**
     * @param course the course to set
     */
    public void setCourse(int course) {
        this.course = course;
    }

    /**
     * @return the sectionPoiState
     */
    public SectionPoiState getSectionPoiState() {
        return sectionPoiState;
    }

    /**
     * @param sectionPoiState the sectionPoiState to set
     */
    public void setSectionPoiState(SectionPoiState sectionPoiState) {
        this.sectionPoiState = sectionPoiState;
    }

    @Override
    public String toString() {
        return "AbstractPoi [poiId=" + poiId + ", poiType=" + poiType + ", speedLimit=" + speedLimit + ", inform=" + inform + ", miniature=" + miniature + ", omit=" + omit + ", distance=" + distance + ", course=" + course + "]";
    }

    public boolean isOmit() {
        return omit;
    }

    public void setOmit(boolean omit) {
        this.omit = omit;
    }

    // Keeps only the latest samples, dropping the oldest one when full.
    public void setSpeedToPoi(float speed) {
        // Once five samples are held, pop removes the head, which is the oldest sample because
        // addLast appends at the tail. For example, 10, 20, 30, 40, 50 followed by 60 leaves 20,
        // 30, 40, 50, 60.
        if (speedList.size() == 5) {
            speedList.pop();
        }
        speedList.addLast(speed);
    }

    /**
     * Averages whatever is in the window. For 10, 20 and 30 the sum is 60 and the count is 3, so
     * the result is 20. An empty window returns 0 instead of dividing by zero.
     */
    public float getAvgSpeedToPoi() {
        float sum = 0;
        int count = 0;
        Iterator<Float> iterator = speedList.iterator();
        while (iterator.hasNext()) {
            count++;
            sum += iterator.next();
        }
        if (count > 0) {
            return (sum / count);
        } else {
            return sum;
        }
    }

    public float getSpeedToPoi() {
        // Needs at least one setSpeedToPoi call first. On an empty deque peekLast returns null,
        // and unboxing that to float throws NullPointerException.
        return speedList.peekLast();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Any field added here must be read back at the same position in the Parcel constructor, or
     * every field after it is read from the wrong place.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(poiId);
        parcel.writeSerializable(poiType);
        parcel.writeInt(speedLimit);
        parcel.writeInt(inform ? 1 : 0);
        parcel.writeInt(miniature ? 1 : 0);
        parcel.writeInt(omit ? 1 : 0);
        parcel.writeSerializable(sectionPoiState);
    }

    public ExtendedNotifyStateType getExtendedNotifyState() {
        return this.extendedNotify;
    }

    public void setExtendedNotify(ExtendedNotifyStateType extendedNotify) {
        this.extendedNotify = extendedNotify;
    }

    /**
     * Display state of the extended notification for this POI.
     */
    public enum ExtendedNotifyStateType {

        NOT_SHOWN, SHOWN, SHOWING
    }
}
