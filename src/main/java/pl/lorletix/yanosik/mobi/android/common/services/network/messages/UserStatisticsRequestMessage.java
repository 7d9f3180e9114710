/*
 * Requests a user's statistics by nick. setNick stores the name, and createProtobufObject puts a
 * new header and that nick into a UserStatisticsRequestProto sent over SOCKET_KAFKA.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.UserStatisticsRequestProto;
import pl.lorletix.proto.messages.UserStatisticsRequestProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.CommunicationType;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class UserStatisticsRequestMessage extends NetworkMessage {

    /**
     * The only payload besides the header; null until setNick is called.
     */
    private String nick;


    public UserStatisticsRequestMessage() {
        // The channel is fixed in the constructor, so each request uses SOCKET_KAFKA without
        // further setup.
        super.setCommunicationType(CommunicationType.SOCKET_KAFKA);
    }


    @Override
    public Message createProtobufObject() {
        UserStatisticsRequestProtoBuilder userStatisticsRequest = UserStatisticsRequestProto.newBuilder();
        userStatisticsRequest.setHeader((CukHeaderProto) new Header().createProtobufObject());
        userStatisticsRequest.setNick(nick);

        return userStatisticsRequest.build();
    }


    public void setNick(String nick) {
        this.nick = nick;
    }


    @Override
    public String toString() {
        // Prints only the nick; the header is not shown.
        return "VitayUserStatisticsRequestMessage [nick=" + nick + "]";
    }


}
