/*
 * Parses a tracks response into Track objects, one for each TrackProto, in payload order. The list
 * is created once together with the object, and parseFrom appends to it, so parsing twice on the
 * same instance accumulates tracks from both payloads. getTracks returns that same list.
 */
package pl.lorletix.yanosik.mobi.android.common.services.network.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.proto.messages.TrackProto;
import pl.lorletix.proto.messages.TracksResponseProto;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage2;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Track;

public class TracksResponseMessage extends NetworkMessage2 {


    private List<Track> tracks = new ArrayList<>();

    @Override
    public void parseFrom(byte[] data) throws InvalidProtocolBufferException {
        TracksResponseProto proto = TracksResponseProto.parseFrom(data);
        for (TrackProto track : proto.getTracksList()) {
            tracks.add(new Track(track));
        }
    }

    public List<Track> getTracks() {
        return tracks;
    }


}
