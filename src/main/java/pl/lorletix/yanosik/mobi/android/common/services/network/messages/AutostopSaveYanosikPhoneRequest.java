/*
 * Builds the request that sends a phone number, made of a fresh header plus the string stored
 * through setPhone.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.proto.messages.AutostopSaveYanosikPhoneRequestProto;
import pl.lorletix.proto.messages.AutostopSaveYanosikPhoneRequestProtoBuilder;
import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class AutostopSaveYanosikPhoneRequest extends NetworkMessage {

    private String phone;

    @Override
    public Message createProtobufObject() {
        AutostopSaveYanosikPhoneRequestProtoBuilder builder = AutostopSaveYanosikPhoneRequestProto.newBuilder();
        builder.setHeader((CukHeaderProto) new Header().createProtobufObject());
        // The phone string goes to the builder exactly as stored; nothing here trims or checks its
        // format.
        builder.setPhone(phone);
        return builder.build();
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String toString()  {
        // The phone number appears in full in this text, so anything that prints the message also
        // prints the number.
        return "AutostopSaveYanosikPhoneRequestMessage [phone="+phone+"]";
    }
}
