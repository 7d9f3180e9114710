/*
 * Builds a TrackProto from three strings and two int64 values, accepted through setters, by
 * merging another TrackProto or by reading tags from a stream. Every path sets the field's
 * presence bit. buildPartial copies the values and the mask into a new message and leaves the
 * builder usable. Fields set later overwrite earlier ones.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class TrackProtoBuilder extends GeneratedMessage.Builder<TrackProtoBuilder> {
    int bits;
    String trackId_ = "";
    String startPlace_ = "";
    String endPlace_ = "";
    long startDate_;
    long endDate_;

    TrackProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public TrackProto getDefaultInstanceForType() { return TrackProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public TrackProto build() { return buildPartial(); }
    TrackProto buildParsed() { return buildPartial(); }

    public TrackProto buildPartial() {
        TrackProto result = new TrackProto(this);
        result.bits = bits;
        result.trackId_ = trackId_;
        result.startPlace_ = startPlace_;
        result.endPlace_ = endPlace_;
        result.startDate_ = startDate_;
        result.endDate_ = endDate_;
        onBuilt();
        return result;
    }

    public TrackProtoBuilder mergeFrom(TrackProto other) {
        // Only fields present in other are copied, so a partial other updates just those fields
        // and leaves the rest of this builder untouched.
        if ((other.bits & 0x1) != 0) trackId_ = other.trackId_;
        if ((other.bits & 0x2) != 0) startPlace_ = other.startPlace_;
        if ((other.bits & 0x4) != 0) endPlace_ = other.endPlace_;
        if ((other.bits & 0x8) != 0) startDate_ = other.startDate_;
        if ((other.bits & 0x10) != 0) endDate_ = other.endDate_;
        // Combining masks keeps fields set earlier here marked as present even when other lacks
        // them.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public TrackProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the builder's existing unknown fields, so parsing twice accumulates them.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            // Tags 10, 18 and 26 are fields 1 to 3 length-delimited; 32 and 40 are fields 4 and 5
            // as varints. Tag 0 ends input. A known field number with the wrong wire type drops to
            // default and is kept as unknown.
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 10: trackId_ = input.readString(); bits |= 0x1; break;
                case 18: startPlace_ = input.readString(); bits |= 0x2; break;
                case 26: endPlace_ = input.readString(); bits |= 0x4; break;
                case 32: startDate_ = input.readInt64(); bits |= 0x8; break;
                case 40: endDate_ = input.readInt64(); bits |= 0x10; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public TrackProtoBuilder setTrackId(String value) {
        // Null is refused by all three string setters, keeping each set bit paired with a non-null
        // string.
        if (value == null) throw new NullPointerException();
        trackId_ = value; bits |= 0x1; onChanged(); return this;
    }

    public TrackProtoBuilder setStartPlace(String value) {
        if (value == null) throw new NullPointerException();
        startPlace_ = value; bits |= 0x2; onChanged(); return this;
    }

    public TrackProtoBuilder setEndPlace(String value) {
        if (value == null) throw new NullPointerException();
        endPlace_ = value; bits |= 0x4; onChanged(); return this;
    }

    /**
     * No range check is done; any long is stored and later encoded as a varint.
     */
    public TrackProtoBuilder setStartDate(long value) { startDate_ = value; bits |= 0x8; onChanged(); return this; }
    public TrackProtoBuilder setEndDate(long value) { endDate_ = value; bits |= 0x10; onChanged(); return this; }
}
