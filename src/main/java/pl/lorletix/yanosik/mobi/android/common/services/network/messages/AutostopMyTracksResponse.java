/*
 * Decodes the reply listing autostop tracks into a status code and a list of AutostopRoute models,
 * one per protobuf route, in the order received. The list is rebuilt on every parseFrom, and
 * getTracks returns null until the first parse.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.proto.messages.AutostopMyTracksResponseProto;
import pl.lorletix.messages.AutostopRouteProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopRoute;

public class AutostopMyTracksResponse extends NetworkMessage2 {


    private int status;
    private List<AutostopRoute> tracks;

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        AutostopMyTracksResponseProto command = AutostopMyTracksResponseProto.parseFrom(data);

        this.status = command.getStatus();

        // Pre-sized to the protobuf count; a reply with no tracks gives an empty list, not null.
        tracks = new ArrayList<>(command.getTracksCount());

        for (AutostopRouteProto msg : command.getTracksList()) {
            tracks.add(new AutostopRoute(msg));
        }
    }

    public List<AutostopRoute> getTracks() {
        return tracks;
    }

    @Override
    public String toString()  {
        return "AutostopMyTracksResponseMessage [status="+status+", tracks="+tracks+"]";
    }
}
