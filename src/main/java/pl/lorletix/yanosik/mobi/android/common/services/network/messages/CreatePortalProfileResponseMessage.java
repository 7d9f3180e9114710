package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.protocol.messages.CreatePortalProfileResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

/**
 * Decodes the portal-profile response into a status and a reason, and prints the result to
 * standard output after each successful parse.
 */
public class CreatePortalProfileResponseMessage extends NetworkMessage2 {

    private boolean status;
    private String reason;

    @Override
    public void parseFrom(byte[] message) throws InvalidProtocolBufferException {
        CreatePortalProfileResponseProto proto = CreatePortalProfileResponseProto.parseFrom(message);

        // Both fields are assigned only after parseFrom succeeds, so malformed input leaves the
        // earlier values untouched.
        reason = proto.getReason();
        status = proto.getStatus();
        System.out.println(toString());
    }

    @Override
    public String toString() {
        // For example, status true with the reason "created" prints
        // "CreatePortalProfileResponseMessage: true | created".
        return String.format("CreatePortalProfileResponseMessage: %s | %s", status, reason);
    }
}
