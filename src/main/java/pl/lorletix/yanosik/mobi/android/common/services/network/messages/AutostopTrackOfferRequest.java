/*
 * Builds a track offer request from a fresh header, creandiId and the trackId given through
 * setTrackId.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.proto.messages.AutostopTrackOfferRequestProto;
import pl.lorletix.proto.messages.AutostopTrackOfferRequestProtoBuilder;
import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class AutostopTrackOfferRequest extends NetworkMessage {

    private long creandiId;
    private long trackId;

    @Override
    public Message createProtobufObject() {
        AutostopTrackOfferRequestProtoBuilder builder = AutostopTrackOfferRequestProto.newBuilder();
        builder.setHeader((CukHeaderProto) new Header().createProtobufObject());
        builder.setCreandiId(creandiId);
        // trackId is a long copied as it is; if setTrackId was not called, it is sent as 0.
        builder.setTrackId(trackId);
        return builder.build();
    }

    public void setTrackId(long trackId) {
        this.trackId = trackId;
    }

    @Override
    public String toString() {
        return "AutostopTrackOfferRequestMessage [creandiId=" + creandiId + ", trackId=" + trackId + "]";
    }
}
