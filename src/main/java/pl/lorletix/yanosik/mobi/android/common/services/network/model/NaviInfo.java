/*
 * Converts a NaviInfoMessage into a NetworkMessage holding a city name, exit number, label, turn
 * degree and NaviType, and converts it back. The constructor reads every field from the message,
 * turns the integer maneuver code into a NaviType through fromInt, and prints toString to standard
 * output. createProtobufObject does the reverse and writes the NaviType back through toInt. A code
 * with no matching constant is read as NONE, so a round trip sends 30 instead of the code that was
 * received.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.model;

import com.google.protobuf.Message;

import pl.lorletix.messages.NaviInfoMessage;
import pl.lorletix.messages.NaviInfoMessageBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;

public class NaviInfo extends NetworkMessage {

    private static final long serialVersionUID = 5908541563927802112L;

    /**
     * Each maneuver is tied to a fixed integer code used in the message. The codes have gaps: 10,
     * 12, 14 and 16 to 20 have no constant.
     */
    public enum NaviType {

        CONTINUE(0),
        STRAIGHT(1),
        SLIGHT_RIGHT(2),
        RIGHT(3),
        SHARP_RIGHT(4),
        TURN_AROUND(5),
        SHARP_LEFT(6),
        LEFT(7),
        SLIGHT_LEFT(8),
        ROUNDABOUT_STRAIGHT(9),
        ROUNDABOUT_RIGHT(11),
        ROUNDABOUT_TURN_BACK(13),
        ROUNDABOUT_LEFT(15),
        KEEP_RIGHT(21),
        KEEP_LEFT(22),
        NONE(30);

        private int type;

        public int toInt() {
            return type;
        }

        private NaviType(int type) {
            this.type = type;
        }

        /**
         * Searches all constants in order by code. fromInt(11) returns ROUNDABOUT_RIGHT, while
         * fromInt(10) or any negative value falls through to NONE instead of throwing.
         */
        public static NaviType fromInt(int i) {
            for (NaviType naviType : NaviType.values()) {
                if (naviType.toInt() == i) return naviType;
            }
            return NONE;
        }

    }

    private String cityName;
    private int exitNumber;
    private String label;
    private int turnDegree;
    private NaviType naviInfoType = NaviType.NONE;

    public NaviInfo(NaviInfoMessage naviInfo) {
        this.cityName = naviInfo.getCityName();
        this.exitNumber = naviInfo.getExitNumber();
        this.label = naviInfo.getLabel();
        this.turnDegree = naviInfo.getTurnDegree();
        this.naviInfoType = NaviType.fromInt(naviInfo.getNaviInfoType());
        System.out.println(toString());
    }

    @Override
    public Message createProtobufObject() {
        NaviInfoMessageBuilder builder = NaviInfoMessage.newBuilder();
        builder.setCityName(cityName);
        builder.setExitNumber(exitNumber);
        builder.setLabel(label);
        builder.setTurnDegree(turnDegree);
        // Sends the enum's own code, not its ordinal. ROUNDABOUT_RIGHT goes out as 11 even though
        // its ordinal is 10.
        builder.setNaviInfoType(naviInfoType.toInt());
        return builder.build();
    }

    @Override
    public String toString() {
        return String.format(
                " - NaviInfo: %s, %s, %s, %s, %s",
                cityName,
                exitNumber,
                label,
                turnDegree,
                naviInfoType);
    }

    public String getCityName() {
        return this.cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getExitNumber() {
        return this.exitNumber;
    }

    public void setExitNumber(int exitNumber) {
        this.exitNumber = exitNumber;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getTurnDegree() {
        return this.turnDegree;
    }

    public void setTurnDegree(int turnDegree) {
        this.turnDegree = turnDegree;
    }

    public NaviType getNaviInfoType() {
        return this.naviInfoType;
    }

    public void setNaviInfoType(NaviType naviInfoType) {
        this.naviInfoType = naviInfoType;
    }

}
