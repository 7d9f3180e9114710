/*
 * Decodes a portal activation response into plain fields. parseFrom copies success, reason,
 * activation id, nick and the nick proposals out of PortalActivationResponseProto, then logs the
 * result through toString.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

import pl.lorletix.proto.messages.PortalActivationResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class PortalActivationResponseMessage extends NetworkMessage2 {


    /**
     * udalo sie przetworzyc?
     */
    private boolean success;

    /**
     * powod
     */
    private String reason;

    /**
     * id aktywacji
     */
    private long activationId;

    /**
     * nick usera
     */
    private String nick;


    /**
     * propozycja nicku
     */
    private List<String> proposals;


    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // A malformed buffer throws InvalidProtocolBufferException before any field is assigned,
        // so the previous values stay in place.
        PortalActivationResponseProto response = PortalActivationResponseProto.parseFrom(data);

        this.success = response.getSuccess();
        this.reason = response.getReason();
        this.activationId = response.getActivationId();
        this.nick = response.getNick();
        this.proposals = response.getProposalsList();

        DebugLog.debug(this.toString());
    }


    @Override
    public String toString() {
        // Used by the debug log in parseFrom; all five fields appear, and proposals print through
        // the list's own toString.
        return String.format("PortalActivationResponse: success=%s, activationId=%s, reason=%s, nick=%s, proposals=%s", success, activationId, reason, nick, proposals);
    }

}
