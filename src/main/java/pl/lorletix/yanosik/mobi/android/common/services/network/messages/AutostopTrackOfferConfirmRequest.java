/*
 * Builds the answer to a track offer. It contains a fresh header, creandiId, the offer id and a
 * boolean confirm flag, each set on the builder in that order before build().
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.proto.messages.AutostopTrackOfferConfirmRequestProto;
import pl.lorletix.proto.messages.AutostopTrackOfferConfirmRequestProtoBuilder;
import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class AutostopTrackOfferConfirmRequest extends NetworkMessage {

    private long creandiId;
    private long trackOfferId;
    /**
     * Defaults to false, so a request built without calling setConfirm carries false.
     */
    private boolean confirm;

    @Override
    public Message createProtobufObject() {
        AutostopTrackOfferConfirmRequestProtoBuilder builder = AutostopTrackOfferConfirmRequestProto.newBuilder();
        builder.setHeader((CukHeaderProto) new Header().createProtobufObject());
        builder.setCreandiId(creandiId);
        builder.setTrackOfferId(trackOfferId);
        builder.setConfirm(confirm);
        return builder.build();
    }

    /**
     * Identifies the offer the answer refers to; an id that was never set goes out as 0.
     */
    public void setTrackOfferId(long trackOfferId) {
        this.trackOfferId = trackOfferId;
    }

    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }

    @Override
    public String toString() {
        return "AutostopTrackOfferConfirmRequestMessage [creandiId=" + creandiId + ", trackOfferId=" + trackOfferId + ", confirm=" + confirm + "]";
    }
}
