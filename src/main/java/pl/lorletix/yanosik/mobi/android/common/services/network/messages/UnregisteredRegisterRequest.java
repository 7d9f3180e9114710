/*
 * Builds an email-and-password sign-up request with two flags, placing the fields into a protobuf
 * message after a fresh header. toString masks the password.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.proto.messages.UnregisteredRegisterRequestProto;
import pl.lorletix.proto.messages.UnregisteredRegisterRequestProtoBuilder;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class UnregisteredRegisterRequest extends NetworkMessage {

    private String email;
    private String password;
    private boolean newsletter;
    private boolean receiveCommercialInfo;

    @Override
    public Message createProtobufObject() {
        UnregisteredRegisterRequestProtoBuilder builder = UnregisteredRegisterRequestProto.newBuilder();
        builder.setHeader((CukHeaderProto) new Header().createProtobufObject());
        builder.setEmail(email);
        builder.setPassword(password);
        builder.setNewsletter(newsletter);
        builder.setReceiveCommercialInfo(receiveCommercialInfo);
        return builder.build();
    }

    @Override
    public String toString() {
        // The password is shown as asterisks so printing the message does not reveal it, while a
        // null password prints as null to tell unset from set. For example, the password "abc"
        // prints as "***".
        return String.format("UnregisteredRegisterRequestMessage:  email=%s, password=%s, ", email, password == null ? null : "***")
                + "newsletter " + String.valueOf(newsletter) + "receiveCommercialInfo " + String.valueOf(receiveCommercialInfo);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Kept in plain form until createProtobufObject copies it into the message.
     */
    public void setPassword(String password) {
        this.password = password;
    }
}
