/*
 * Decodes search results into a status code and a list of AutostopRoute models, in the order the
 * reply lists them. parseFrom replaces the list each time, and getTracks returns null before the
 * first parse.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.messages.AutostopRouteProto;
import pl.lorletix.proto.messages.AutostopSearchUserTracksResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopRoute;

public class AutostopSearchUserTracksResponse extends NetworkMessage2 {

    private int status;
    private List<AutostopRoute> tracks;

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        AutostopSearchUserTracksResponseProto command = AutostopSearchUserTracksResponseProto.parseFrom(data);
        this.status = command.getStatus();
        // Capacity comes from the protobuf count, so the loop fills the list without resizing;
        // zero tracks yields an empty list.
        tracks = new ArrayList<>(command.getTracksCount());

        // Each route proto is wrapped by the AutostopRoute constructor.
        for (AutostopRouteProto track : command.getTracksList()) {
            tracks.add(new AutostopRoute(track));
        }
    }

    public List<AutostopRoute> getTracks() {
        return tracks;
    }

    @Override
    public String toString() {
        return "AutostopSearchUserTracksResponseMessage [status=" + status + ", tracks=" + tracks + "]";
    }
}
