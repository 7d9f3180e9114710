/*
 * Gathers TrackDataProto entries in a growable list and, on build, hands the message an
 * unmodifiable copy. Entries arrive from add calls, from merges, or as parsed field-1 messages.
 * Every path appends, so entries keep their arrival order and duplicates are kept.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class TrackDetailsResponseProtoBuilder extends GeneratedMessage.Builder<TrackDetailsResponseProtoBuilder> {
    int bits;
    List<TrackDataProto> trackData_ = new ArrayList<TrackDataProto>();

    TrackDetailsResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public TrackDetailsResponseProto getDefaultInstanceForType() { return TrackDetailsResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public TrackDetailsResponseProto build() { return buildPartial(); }
    TrackDetailsResponseProto buildParsed() { return buildPartial(); }

    public TrackDetailsResponseProto buildPartial() {
        TrackDetailsResponseProto result = new TrackDetailsResponseProto(this);
        result.bits = bits;
        // Copying first means later add calls on this builder cannot change a message already
        // built.
        result.trackData_ = Collections.unmodifiableList(new ArrayList<TrackDataProto>(trackData_));
        onBuilt();
        return result;
    }

    public TrackDetailsResponseProtoBuilder mergeFrom(TrackDetailsResponseProto other) {
        // Appends after the existing entries: 3 held plus 2 in other gives 5, in that order.
        trackData_.addAll(other.trackData_);
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public TrackDetailsResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the unknown fields already held, so a second parse keeps earlier ones.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 length-delimited. Each occurrence is parsed as a nested
                // message and appended, so repeated occurrences accumulate.
                case 10: TrackDataProtoBuilder sub1 = TrackDataProto.newBuilder(); input.readMessage(sub1, registry); trackData_.add(sub1.buildPartial()); break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public TrackDetailsResponseProtoBuilder addTrackData(TrackDataProto value) {
        // Null is refused so writeTo and getSerializedSize never meet a null entry.
        if (value == null) throw new NullPointerException();
        trackData_.add(value); onChanged(); return this;
    }

    public TrackDetailsResponseProtoBuilder addAllTrackData(Iterable<? extends TrackDataProto> values) {
        // Each element goes through addTrackData, so a null element throws after the earlier
        // elements have already been added.
        for (TrackDataProto v : values) addTrackData(v);
        return this;
    }
}
