/*
 * Builds a sign-up request from a Facebook id and an email address, plus the newsletter and
 * commercial-info flags. All of these are copied into a protobuf message after a fresh header.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.UnregisteredRegisterFacebookRequestProto;
import pl.lorletix.proto.messages.UnregisteredRegisterFacebookRequestProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class UnregisteredRegisterFacebookRequest extends NetworkMessage {

    private String facebookId;
    private String email;
    /**
     * Both flags start as false.
     */
    private boolean newsletter;
    private boolean receiveCommercialInfo;

    @Override
    public Message createProtobufObject() {
        UnregisteredRegisterFacebookRequestProtoBuilder builder = UnregisteredRegisterFacebookRequestProto.newBuilder();
        builder.setHeader((CukHeaderProto) new Header().createProtobufObject());
        // The fields go to the builder in declaration order; the header is set first.
        builder.setFacebookId(facebookId);
        builder.setEmail(email);
        builder.setNewsletter(newsletter);
        builder.setReceiveCommercialInfo(receiveCommercialInfo);
        return builder.build();
    }

    @Override
    public String toString() {
        // Prints facebookId and email in plain text, followed by the two flag values.
        return String.format("UnregisteredRegisterFacebookRequestMessage:  facebookId=%s, email=%s,", facebookId, email)
                + "newsletter " + String.valueOf(newsletter) + "receiveCommercialInfo " + String.valueOf(receiveCommercialInfo);
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
