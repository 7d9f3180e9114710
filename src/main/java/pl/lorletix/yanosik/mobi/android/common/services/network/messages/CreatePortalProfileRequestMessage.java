/*
 * Builds a request to create a portal profile from a nick, an email and a phone number, each set
 * through its setter before createProtobufObject runs. There is no constructor here, so the
 * communication type is whatever NetworkMessage sets by default, unlike the SOCKET_KAFKA requests
 * next to it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.protocol.messages.CreatePortalProfileRequestProto;
import pl.lorletix.protocol.messages.CreatePortalProfileRequestProtoBuilder;
import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class CreatePortalProfileRequestMessage extends NetworkMessage {

    private String email;
    private String nick;
    private String phone;

    @Override
    public Message createProtobufObject() {
        CreatePortalProfileRequestProtoBuilder builder = CreatePortalProfileRequestProto.newBuilder();
        // A fresh header is created for each build. All three string fields are then copied as
        // they stand, with no trimming or lower-casing.
        builder.setHeader((CukHeaderProto) new Header().createProtobufObject());
        builder.setNick(nick);
        builder.setEmail(email);
        builder.setPhone(phone);

        return builder.build();
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
