/*
 * Decodes the reply to a card unregistration into a status flag and reason text, readable through
 * the getters after parseFrom.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import pl.lorletix.proto.messages.UnRegisterCardResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;

public class UnRegisterCardResponseMessage extends NetworkMessage2 {

    private boolean status;
    private String reason;


    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Parsing replaces both fields; if it throws InvalidProtocolBufferException neither
        // changes, and an unparsed instance reports false and null.
        UnRegisterCardResponseProto unRegisterCardResponse = UnRegisterCardResponseProto.parseFrom(data);
        this.status = unRegisterCardResponse.getStatus();
        this.reason = unRegisterCardResponse.getReason();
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


    @Override
    public String toString() {
        // Shows both decoded fields, with a null reason if parseFrom has not yet run.
        return "OrlenVitayUnRegisterCardResponseMessage [status=" + status + ", reason=" + reason + "]";
    }


}
