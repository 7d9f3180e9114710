/*
 * Parcelable trip record, built either from a TrackProto or directly. It moves between Android
 * components by writing its five fields to a Parcel and reading them back, in the same order,
 * through CREATOR.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import pl.lorletix.proto.messages.TrackProto;

/**
 * One recorded OBD trip: its id, start and end places ("lat, lon" or a name) and times in seconds.
 */
public class Track implements Parcelable {

    public static final Parcelable.Creator<Track> CREATOR = new Parcelable.Creator<Track>() {
        @Override
        public Track createFromParcel(Parcel in) {
            // The read order must mirror writeToParcel: three strings, then two longs. Swapping
            // any two reads would silently move values between fields.
            return new Track(in.readString(), in.readString(), in.readString(), in.readLong(), in.readLong());
        }

        @Override
        public Track[] newArray(int size) {
            return new Track[size];
        }
    };

    private final String track_id;
    private final String startPlace;
    private final String endPlace;
    private final long startDate;
    private final long endDate;

    public Track(String trackId, String startPlace, String endPlace, long startDate, long endDate) {
        this.track_id = trackId;
        this.startPlace = startPlace;
        this.endPlace = endPlace;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public Track(TrackProto track) {
        // Passes the proto's values to the main constructor in its own argument order: id, start
        // place, end place, start time, end time.
        this(track.getTrackId(), track.getStartPlace(), track.getEndPlace(), track.getStartDate(), track.getEndDate());
    }

    public String getTrack_id() {
        return track_id;
    }

    public String getStartPlace() {
        return startPlace;
    }

    public String getEndPlace() {
        return endPlace;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract CREATOR reads back: id, start place, end place, start time,
        // end time.
        dest.writeString(track_id);
        dest.writeString(startPlace);
        dest.writeString(endPlace);
        dest.writeLong(startDate);
        dest.writeLong(endDate);
    }
}
