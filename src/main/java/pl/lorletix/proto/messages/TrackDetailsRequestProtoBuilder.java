/*
 * Assembles a track-details request from a header and a track id, then copies both values and the
 * presence mask into a new message on build. The values are supplied by setters, by merging
 * another request, or by parsing tags from a stream. The header is the only nested value, and the
 * only one merged field by field rather than replaced.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class TrackDetailsRequestProtoBuilder extends GeneratedMessage.Builder<TrackDetailsRequestProtoBuilder> {
    int bits;
    ObdHeaderProto header_ = ObdHeaderProto.getDefaultInstance();
    String trackId_ = "";

    TrackDetailsRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public TrackDetailsRequestProto getDefaultInstanceForType() { return TrackDetailsRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public TrackDetailsRequestProto build() { return buildPartial(); }
    TrackDetailsRequestProto buildParsed() { return buildPartial(); }

    public TrackDetailsRequestProto buildPartial() {
        TrackDetailsRequestProto result = new TrackDetailsRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.trackId_ = trackId_;
        onBuilt();
        return result;
    }

    public TrackDetailsRequestProtoBuilder mergeFrom(TrackDetailsRequestProto other) {
        // If this builder already has a header, the incoming one is merged into a copy of it;
        // otherwise other's header is taken as is. The track id is replaced whole.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) trackId_ = other.trackId_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public TrackDetailsRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Seeds the unknown set with the fields already held, so repeated parses into one builder
        // accumulate them.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 10 is field 1 length-delimited and 18 is field 2 length-delimited. A header
                // read here replaces any header already held instead of merging with it.
                case 0: return setUnknownFields(unknown.build());
                case 10: ObdHeaderProtoBuilder sub1 = ObdHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 18: trackId_ = input.readString(); bits |= 0x2; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public TrackDetailsRequestProtoBuilder setHeader(ObdHeaderProto value) {
        // Null is refused so a set bit always pairs with a non-null header for writeTo.
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public TrackDetailsRequestProtoBuilder setTrackId(String value) {
        // The same null check keeps writeString from receiving a null track id.
        if (value == null) throw new NullPointerException();
        trackId_ = value; bits |= 0x2; onChanged(); return this;
    }
}
