/*
 * Decodes the reply to a phone-saving request and keeps only the integer status, which getStatus
 * exposes.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.proto.messages.AutostopSaveYanosikPhoneResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class AutostopSaveYanosikPhoneResponse extends NetworkMessage2 {

    private int status;

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        AutostopSaveYanosikPhoneResponseProto command = AutostopSaveYanosikPhoneResponseProto.parseFrom(data);
        // Kept as a raw int with no mapping to meanings here, so callers compare the number
        // themselves.
        this.status = command.getStatus();
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "AutostopSaveYanosikPhoneResponseMessage [status="+status+"]";
    }
}
