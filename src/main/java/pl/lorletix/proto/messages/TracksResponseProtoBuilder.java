/*
 * Mutable builder that collects TrackProto entries and produces TracksResponseProto instances.
 * Tracks arrive through addTracks, addAllTracks, merging another message, or decoding a byte
 * stream in mergeFrom; buildPartial then snapshots the list so later additions don't leak into
 * messages already built.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class TracksResponseProtoBuilder extends GeneratedMessage.Builder<TracksResponseProtoBuilder> {
    int bits;
    List<TrackProto> tracks_ = new ArrayList<TrackProto>();

    TracksResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public TracksResponseProto getDefaultInstanceForType() { return TracksResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public TracksResponseProto build() { return buildPartial(); }
    TracksResponseProto buildParsed() { return buildPartial(); }

    public TracksResponseProto buildPartial() {
        TracksResponseProto result = new TracksResponseProto(this);
        result.bits = bits;
        // Copying before wrapping means each built message owns a fixed list; adding another track
        // afterwards changes only the builder.
        result.tracks_ = Collections.unmodifiableList(new ArrayList<TrackProto>(tracks_));
        onBuilt();
        return result;
    }

    public TracksResponseProtoBuilder mergeFrom(TracksResponseProto other) {
        // Appends rather than replaces: a builder holding 2 tracks merged with a message of 3 ends
        // up with 5.
        tracks_.addAll(other.tracks_);
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public TracksResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 signals end of input, so the unknown fields gathered so far are
                // stored and parsing stops.
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited nested
                // TrackProto that is decoded and appended.
                case 10: TrackProtoBuilder sub1 = TrackProto.newBuilder(); input.readMessage(sub1, registry); tracks_.add(sub1.buildPartial()); break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public TracksResponseProtoBuilder addTracks(TrackProto value) {
        if (value == null) throw new NullPointerException();
        tracks_.add(value); onChanged(); return this;
    }

    public TracksResponseProtoBuilder addAllTracks(Iterable<? extends TrackProto> values) {
        for (TrackProto v : values) addTracks(v);
        return this;
    }
}
