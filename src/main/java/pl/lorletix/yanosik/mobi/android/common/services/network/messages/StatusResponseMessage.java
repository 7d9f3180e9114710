/*
 * Decodes a generic reply holding a boolean status and a reason string from StatusResponseProto
 * and exposes both through getters.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.proto.messages.StatusResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class StatusResponseMessage extends NetworkMessage2 {

    private boolean status;
    private String reason;


    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // A malformed buffer throws before either field changes; before the first parse, getStatus
        // returns false and getReason returns null.
        StatusResponseProto statusResponse = StatusResponseProto.parseFrom(data);

        this.status = statusResponse.getStatus();
        this.reason = statusResponse.getReason();
    }


    /**
     * @return the status
     */
    public boolean getStatus() {
        return status;
    }


    /**
     * @return the reason
     */
    public String getReason() {
        return reason;
    }


}
