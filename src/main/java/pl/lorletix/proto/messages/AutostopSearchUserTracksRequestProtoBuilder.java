/*
 * Accumulates the three optional fields of a user-track search request and turns them into an
 * immutable message. Values arrive through the setters, through mergeFrom with another message, or
 * through mergeFrom with a protobuf stream. Each route sets the matching bit in the same mask the
 * message uses. buildPartial then copies the fields and the mask into a new message. No field is
 * required, so build never rejects the builder's state.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.AutostopRouteBuilder;
import pl.lorletix.messages.AutostopRouteProto;
import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class AutostopSearchUserTracksRequestProtoBuilder extends GeneratedMessage.Builder<AutostopSearchUserTracksRequestProtoBuilder> {
    /**
     * Same bit layout as the message: 0x1 header, 0x2 creandiId, 0x4 searchTrack; mergeFrom and
     * buildPartial rely on the two masks matching.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    long creandiId_;
    AutostopRouteProto searchTrack_ = AutostopRouteProto.getDefaultInstance();

    AutostopSearchUserTracksRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public AutostopSearchUserTracksRequestProto getDefaultInstanceForType() { return AutostopSearchUserTracksRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public AutostopSearchUserTracksRequestProto build() { return buildPartial(); }
    /**
     * Called from the message's parseFrom; nothing is checked after parsing.
     */
    AutostopSearchUserTracksRequestProto buildParsed() { return buildPartial(); }

    public AutostopSearchUserTracksRequestProto buildPartial() {
        // Nested messages are handed over by reference, and the builder keeps its values, so a
        // second build gives a message that shares them.
        AutostopSearchUserTracksRequestProto result = new AutostopSearchUserTracksRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.creandiId_ = creandiId_;
        result.searchTrack_ = searchTrack_;
        onBuilt();
        return result;
    }

    public AutostopSearchUserTracksRequestProtoBuilder mergeFrom(AutostopSearchUserTracksRequestProto other) {
        // When both sides hold a header, the two are merged field by field through a nested
        // builder; otherwise the incoming header simply replaces the default.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) creandiId_ = other.creandiId_;
        if ((other.bits & 0x4) != 0) searchTrack_ = (bits & 0x4) != 0 ? searchTrack_.toBuilder().mergeFrom(other.searchTrack_).buildPartial() : other.searchTrack_;
        // The nested checks above read the builder's own bits, so this OR must follow them; moving
        // it earlier would make the first merge combine with the default instance instead of
        // taking the value directly.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AutostopSearchUserTracksRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // The builder's existing unknown fields seed the set, so unknown data from earlier merges
        // is kept.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 means the input has ended.
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2); a repeated
                // header within one stream replaces the earlier one instead of merging with it.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                // Tag 16 is field 2 as a varint (2 << 3 | 0).
                case 16: creandiId_ = input.readInt64(); bits |= 0x2; break;
                case 26: AutostopRouteBuilder sub3 = AutostopRouteProto.newBuilder(); input.readMessage(sub3, registry); searchTrack_ = sub3.buildPartial(); bits |= 0x4; break;
                // Unrecognized fields are kept for re-serialization; parseUnknownField returns
                // false on an end-group tag, which also ends this loop.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public AutostopSearchUserTracksRequestProtoBuilder setHeader(CukHeaderProto value) {
        // Nulls are rejected here; presence is tracked only by the bit, never by a null value.
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public AutostopSearchUserTracksRequestProtoBuilder setCreandiId(long value) { creandiId_ = value; bits |= 0x2; onChanged(); return this; }

    public AutostopSearchUserTracksRequestProtoBuilder setSearchTrack(AutostopRouteProto value) {
        if (value == null) throw new NullPointerException();
        searchTrack_ = value; bits |= 0x4; onChanged(); return this;
    }
}
