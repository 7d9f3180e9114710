/*
 * Builds a request that changes a track. It sets a fresh header, creandiId, the kind of edit as a
 * SyncAction code and the track in its protobuf form. Both setEditType and setTrack must be called
 * before createProtobufObject, because the method dereferences both fields without null checks.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.AutostopRouteProto;
import pl.lorletix.proto.messages.AutostopTrackEditRequestProto;
import pl.lorletix.proto.messages.AutostopTrackEditRequestProtoBuilder;
import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.SyncAction;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopRoute;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class AutostopTrackEditRequest extends NetworkMessage {

    private long creandiId;
    private SyncAction editType;
    private AutostopRoute track;

    @Override
    public Message createProtobufObject() {
        AutostopTrackEditRequestProtoBuilder builder = AutostopTrackEditRequestProto.newBuilder();
        builder.setHeader((CukHeaderProto) new Header().createProtobufObject());
        builder.setCreandiId(creandiId);
        // A null editType throws NullPointerException here, before the track is read.
        builder.setEditType(editType.getCode());
        // The track is converted by its own createProtobufObject and then cast; a null track
        // throws NullPointerException.
        builder.setTrack((AutostopRouteProto) track.createProtobufObject());
        return builder.build();
    }

    public void setEditType(SyncAction editType) {
        this.editType = editType;
    }

    public void setTrack(AutostopRoute track) {
        this.track = track;
    }

    @Override
    public String toString() {
        return "AutostopTrackEditRequestMessage [creandiId=" + creandiId + ", editType=" + editType + ", track=" + track + "]";
    }
}
