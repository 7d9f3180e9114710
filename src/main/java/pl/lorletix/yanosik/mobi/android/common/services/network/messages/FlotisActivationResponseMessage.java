/*
 * Decodes an activation response into a success flag, a reason and an activation id, then logs
 * them. The nickname is not read from the payload; it holds only what setNickname stored.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.messages.FlotisActivationResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class FlotisActivationResponseMessage extends NetworkMessage2 {
    private boolean success;
    private String reason;
    private long activationId;
    /**
     * Null until setNickname is called.
     */
    private String nickname;

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        FlotisActivationResponseProto message = FlotisActivationResponseProto.parseFrom(data);
        success = message.getSuccess();
        reason = message.getReason();
        activationId = message.getActivationId();

        // toString leaves out nickname, so this log line shows only the three parsed fields.
        DebugLog.debug(toString());
    }

    @Override
    public String toString() {
        return String.format("FlotisActivationResponseMessage: success=%s, activationId=%s, reason=%s",
                success, activationId, reason);
    }

    public boolean getSuccess() {
        return success;
    }

    public String getReason() {
        return reason;
    }

    public long getActivationId() {
        return activationId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
