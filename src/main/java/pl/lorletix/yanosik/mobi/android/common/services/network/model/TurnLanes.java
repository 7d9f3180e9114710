/*
 * Holds the ordered list of turn directions available on a lane at a turn point, and converts it
 * between three forms. A protobuf message is read in the constructor and written by
 * createProtobufObject, an Android Parcel is read through CREATOR and written by writeToParcel,
 * and plain integer codes are accepted directly. Every path maps codes through
 * TurnLaneType.fromInt and toInt, so a code with no matching constant becomes UNKNOWN and is
 * written back as -1 rather than its original value. The parcel layout is a count followed by one
 * code per entry, and the reader and writer must keep that order.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.Message;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.messages.TurnLanesProto;
import pl.lorletix.messages.TurnLanesProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.ProtobufModel;

/**
 * Lane description at turn point.
 */
public class TurnLanes extends ProtobufModel implements Parcelable {

    private static final long serialVersionUID = -4583641400658263288L;

    /**
     * Order follows the input codes and duplicates are kept. The getter hands out this same list,
     * so changes made by callers show up in later serialization.
     */
    private List<TurnLaneType> possibleTurns;

    public TurnLanes(TurnLanesProto turnLanes) {
        possibleTurns = new ArrayList<>();
        for (int code : turnLanes.getPossibleTurnsList()) {
            possibleTurns.add(TurnLaneType.fromInt(code));
        }
    }

    /**
     * Accepts raw codes, e.g. (1, 7) gives [STRAIGHT, LEFT], while no arguments give an empty
     * list.
     */
    public TurnLanes(int... turns) {
        possibleTurns = new ArrayList<>();
        for (int code : turns) {
            possibleTurns.add(TurnLaneType.fromInt(code));
        }
    }

    private TurnLanes(Parcel in) {
        final int size = in.readInt();
        possibleTurns = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            possibleTurns.add(TurnLaneType.fromInt(in.readInt()));
        }
    }

    @Override
    public Message createProtobufObject() {
        TurnLanesProtoBuilder z = TurnLanesProto.newBuilder();
        List<Integer> pt = new ArrayList<>(possibleTurns.size());
        for (TurnLaneType ptt : possibleTurns) {
            pt.add(ptt.toInt());
        }
        z.addAllPossibleTurns(pt);
        return z.build();
    }

    public List<TurnLaneType> getPossibleTurns() {
        return possibleTurns;
    }

    @Override
    public String toString() {
        return String.valueOf(possibleTurns);
    }

    /*
            ----------
         PARCELABLE
         ----------
     */

    public static final Creator<TurnLanes> CREATOR = new Creator<TurnLanes>() {
        @Override
        public TurnLanes createFromParcel(Parcel in) {
            return new TurnLanes(in);
        }

        @Override
        public TurnLanes[] newArray(int size) {
            return new TurnLanes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(possibleTurns.size());
        for (TurnLaneType ptt : possibleTurns) {
            dest.writeInt(ptt.toInt());
        }
    }

    /**
     * Turn lane types.
     */
    public enum TurnLaneType {

        /**
         * Unknown or unspecified turn lane.
         */
        UNKNOWN(-1),
        /**
         * Straight drive.
         */
        STRAIGHT(1),
        /**
         * Slight right turn.
         */
        SLIGHT_RIGHT(2),
        /**
         * Right turn.
         */
        RIGHT(3),
        /**
         * Sharp right turn.
         */
        SHARP_RIGHT(4),
        /**
         * Turn around.
         */
        TURN_AROUND(5),
        /**
         * Sharp left turn.
         */
        SHARP_LEFT(6),
        /**
         * Left turn.
         */
        LEFT(7),
        /**
         * Slight left turn.
         */
        SLIGHT_LEFT(8);

        private int value;

        /**
         * Searches the constants one by one. For example, 9 or 0 matches none and returns UNKNOWN,
         * and -1 also returns UNKNOWN because that is its own value.
         */
        public static TurnLaneType fromInt(int code) {
            for (TurnLaneType type : TurnLaneType.values()) {
                if (type.value == code) return type;
            }
            return UNKNOWN;
        }

        public int toInt() {
            return value;
        }

        private TurnLaneType(int code) {
            value = code;
        }
    }
}
