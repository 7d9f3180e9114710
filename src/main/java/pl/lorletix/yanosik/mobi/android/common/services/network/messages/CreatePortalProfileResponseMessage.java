package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.b.ea;

import pl.lorletix.protocol.messages.CreatePortalProfileResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkResponseMessage;

public class CreatePortalProfileResponseMessage extends NetworkResponseMessage {

    private boolean status;
    private String reason;

    @Override
    public void parseFrom(byte[] message) throws ea {
        // Copies the status and reason, then prints toString() to standard output on every parse.
        CreatePortalProfileResponseProto proto = CreatePortalProfileResponseProto.parseFrom(message);

        reason = proto.getReason();
        status = proto.getStatus();
        System.out.println(toString());
    }

    @Override
    public String toString() {
        return String.format("CreatePortalProfileResponseMessage: %s | %s", status, reason);
    }
}
