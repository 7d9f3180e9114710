/*
 * Builds a track search request from a fresh header, creandiId and, when one was set, the
 * searchTrack route. The route is converted through its own createProtobufObject.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.Message;

import pl.lorletix.messages.AutostopRouteProto;
import pl.lorletix.proto.messages.AutostopSearchUserTracksRequestProto;
import pl.lorletix.proto.messages.AutostopSearchUserTracksRequestProtoBuilder;
import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopRoute;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Header;

public class AutostopSearchUserTracksRequest extends NetworkMessage {

    private long creandiId;
    private AutostopRoute searchTrack;

    @Override
    public Message createProtobufObject() {
        AutostopSearchUserTracksRequestProtoBuilder builder = AutostopSearchUserTracksRequestProto.newBuilder();
        builder.setHeader((CukHeaderProto) new Header().createProtobufObject());
        builder.setCreandiId(creandiId);

        // The route is optional. If setSearchTrack was never called or was given null, the field
        // is left out of the message instead of being dereferenced.
        if (searchTrack != null)
            builder.setSearchTrack((AutostopRouteProto) searchTrack.createProtobufObject());

        return builder.build();
    }

    public void setSearchTrack(AutostopRoute searchTrack) {
        this.searchTrack = searchTrack;
    }

    @Override
    public String toString() {
        return "AutostopSearchUserTracksRequestMessage [creandiId=" + creandiId + ", searchTrack=" + searchTrack + "]";
    }
}
