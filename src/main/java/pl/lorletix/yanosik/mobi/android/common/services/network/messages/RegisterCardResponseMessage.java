/*
 * Extends MergeableMessage, decodes a card registration reply into a status flag and reason text,
 * and lets the caller overwrite the status through setStatus.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.proto.messages.RegisterCardResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.MergeableMessage;

public class RegisterCardResponseMessage extends MergeableMessage {

    private boolean status;
    private String reason;

    /**
     * Both fields are replaced on each successful parse; until then status is false and reason is
     * null.
     */
    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        RegisterCardResponseProto registerCardResponse = RegisterCardResponseProto.parseFrom(data);
        this.status = registerCardResponse.getStatus();
        this.reason = registerCardResponse.getReason();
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

    /**
     * @param status the status to set
     */
    public void setStatus(boolean status) {
        // A later parseFrom call overwrites any value set here.
        this.status = status;
    }

    @Override
    public String toString() {
        return "OrlenVitayRegisterCardResponseMessage [status=" + status + ", reason=" + reason + "]";
    }


}
