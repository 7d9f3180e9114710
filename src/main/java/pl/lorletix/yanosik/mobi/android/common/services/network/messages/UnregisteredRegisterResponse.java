/*
 * Decodes the email sign-up reply into status, creandiId and status text. These are the same
 * fields, from the same protobuf type, that the Facebook sign-up reply reads.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.proto.messages.UnregisteredRegisterResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class UnregisteredRegisterResponse extends NetworkMessage2 {
    private int status;
    private String creandiId;
    private String statusText;

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        UnregisteredRegisterResponseProto command = UnregisteredRegisterResponseProto.parseFrom(data);
        this.status = command.getStatus();
        this.creandiId = command.getCreandiId();
        // The status text goes through the public setter, which callers can also use to overwrite
        // it after parsing.
        this.setStatusText(command.getStatusText());
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    @Override
    public String toString() {
        return String.format("UnregisteredRegisterResponseMessage: status=%s, statusText=%s, creandiId=%s",
                String.valueOf(status), statusText, creandiId);
    }
}
