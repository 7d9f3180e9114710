/*
 * Decodes a Facebook activation response into a success flag, a reason, an activation id, a
 * nickname and a list of proposals, then logs the parsed result.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

import pl.lorletix.messages.FacebookActivationResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class FacebookActivationResponseMessage extends NetworkMessage2 {
    private boolean success;
    private String reason;
    private long activationId;
    private String nickname;
    private List<String> proposal;

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        FacebookActivationResponseProto message = FacebookActivationResponseProto.parseFrom(data);
        success = message.getSuccess();
        reason = message.getReason();
        activationId = message.getActivationId();
        nickname = message.getNickname();
        proposal = message.getProposalList();

        // Logged after every field is assigned, so the debug line built by toString shows the
        // parsed values.
        DebugLog.debug("FacebookActivationResponseMessage parseFrom: " + toString());
    }

    @Override
    public String toString() {
        // Each %s prints its argument's string form. For example, the long id prints as digits and
        // the proposal list prints as [a, b].
        return String.format(
                "FacebookActivationResponseMessage: success=%s, reason=%s, activationId=%s, nickname=%s, proposal=%s",
                success,
                reason,
                activationId, nickname, proposal);
    }
}
