/*
 * Decodes the reply to a Facebook sign-up into status, status text and creandiId. It parses the
 * same protobuf type that the email sign-up reply uses.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.proto.messages.UnregisteredRegisterResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class UnregisteredRegisterFacebookResponse extends NetworkMessage2 {

    private int status;
    /**
     * Held as a String, as the protobuf getter returns it, while the request classes store
     * creandiId as a long.
     */
    private String creandiId;
    private String statusText;

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        UnregisteredRegisterResponseProto command = UnregisteredRegisterResponseProto.parseFrom(data);
        this.status = command.getStatus();
        this.creandiId = command.getCreandiId();
        this.statusText = command.getStatusText();
    }

    @Override
    public String toString() {
        return String.format("UnregisteredRegisterFacebookResponseMessage: status=%s, statusText=%s, creandiId=%s",
                String.valueOf(status), statusText, creandiId);
    }
}
