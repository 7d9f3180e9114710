/*
 * Gathers a status and a growing list of track messages, then freezes them into a response
 * message. Status is set by setStatus or read from the stream with its presence bit. Tracks are
 * only ever appended, whether by addTracks, by addAllTracks, by merging another message or by
 * parsing. buildPartial copies the list so that the message and the builder never share it.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.AutostopRouteBuilder;
import pl.lorletix.messages.AutostopRouteProto;

public final class AutostopSearchUserTracksResponseProtoBuilder extends GeneratedMessage.Builder<AutostopSearchUserTracksResponseProtoBuilder> {
    int bits;
    int status_;
    /**
     * Mutable and owned by the builder; it is never handed out directly.
     */
    List<AutostopRouteProto> tracks_ = new ArrayList<AutostopRouteProto>();

    AutostopSearchUserTracksResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public AutostopSearchUserTracksResponseProto getDefaultInstanceForType() { return AutostopSearchUserTracksResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public AutostopSearchUserTracksResponseProto build() { return buildPartial(); }
    /**
     * Called from the message's parseFrom without further checks.
     */
    AutostopSearchUserTracksResponseProto buildParsed() { return buildPartial(); }

    public AutostopSearchUserTracksResponseProto buildPartial() {
        AutostopSearchUserTracksResponseProto result = new AutostopSearchUserTracksResponseProto(this);
        result.bits = bits;
        result.status_ = status_;
        // Because the list is copied before wrapping, tracks added to the builder afterwards never
        // show up in messages already built.
        result.tracks_ = Collections.unmodifiableList(new ArrayList<AutostopRouteProto>(tracks_));
        onBuilt();
        return result;
    }

    public AutostopSearchUserTracksResponseProtoBuilder mergeFrom(AutostopSearchUserTracksResponseProto other) {
        if ((other.bits & 0x1) != 0) status_ = other.status_;
        // Tracks are appended, not replaced: merging a message with 2 tracks into a builder
        // holding 1 leaves 3.
        tracks_.addAll(other.tracks_);
        // Only status uses a bit, so this OR can only add 0x1.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AutostopSearchUserTracksResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Existing unknown fields are kept so that repeated merges accumulate them.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 8 is field 1 as a varint; a later status entry overwrites an earlier one.
                case 8: status_ = input.readInt32(); bits |= 0x1; break;
                // Tag 18 is field 2, length-delimited; each occurrence appends one track, so order
                // in the bytes is list order.
                case 18: AutostopRouteBuilder sub2 = AutostopRouteProto.newBuilder(); input.readMessage(sub2, registry); tracks_.add(sub2.buildPartial()); break;
                // Unrecognized fields are stored for re-serialization; a false result from
                // parseUnknownField ends the parse.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public AutostopSearchUserTracksResponseProtoBuilder setStatus(int value) { status_ = value; bits |= 0x1; onChanged(); return this; }

    public AutostopSearchUserTracksResponseProtoBuilder addTracks(AutostopRouteProto value) {
        // Nulls are rejected before anything is added.
        if (value == null) throw new NullPointerException();
        tracks_.add(value); onChanged(); return this;
    }

    public AutostopSearchUserTracksResponseProtoBuilder addAllTracks(Iterable<? extends AutostopRouteProto> values) {
        // Each element goes through addTracks, so a null part-way throws after the earlier
        // elements have already been added.
        for (AutostopRouteProto v : values) addTracks(v);
        return this;
    }
}
