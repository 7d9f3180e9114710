/*
 * Decodes the dashboard-customize response into a success flag and a reason string, which the
 * getters expose after parseFrom.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.protocol.messages.DashboardCustomizeResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class DashboardCustomizeResponseMessage extends NetworkMessage2 {
    private boolean status;
    private String reason;

    /**
     * Parsowanie wiadomosci przychodzacej
     */
    @Override
    public void parseFrom(byte[] message) throws InvalidProtocolBufferException {
        // An InvalidProtocolBufferException thrown here leaves the status and reason from any
        // previous parse unchanged.
        DashboardCustomizeResponseProto proto = DashboardCustomizeResponseProto.parseFrom(message);

        status = proto.getStatus();
        // The reason is copied exactly as the protobuf reports it.
        reason = proto.getReason();
    }

    public boolean getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "DashboardCustomizeResponseMessage [status=" + status + ", reason=" + reason + "]";
    }

}
