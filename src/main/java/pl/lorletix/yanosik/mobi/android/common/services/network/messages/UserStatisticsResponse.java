/*
 * Decodes user statistics into nick, the tracks and points counts, and the region and country
 * names. It then prints the result to standard output through toString.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.proto.messages.UserStatisticsResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class UserStatisticsResponse extends NetworkMessage2 {

    private String nick;
    private int tracks;
    private int points;
    private String regionName;
    private String countryName;

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        UserStatisticsResponseProto command = UserStatisticsResponseProto.parseFrom(data);
        this.nick = command.getNick();
        this.tracks = command.getTracks();
        this.points = command.getPoints();
        this.regionName = command.getRegionName();
        this.countryName = command.getCountryName();
        // Printing happens only after all five fields are set, so the output reflects this parse.
        System.out.println(toString());
    }

    @Override
    public String toString() {
        // The order differs from declaration order: region, country, nick, tracks, points. For
        // example, the output is "UserStatisticsResponseMessage: R, C, n, 3, 40".
        return String.format("UserStatisticsResponseMessage: %s, %s, %s, %s, %s", regionName, countryName, nick, tracks, points);
    }
}
