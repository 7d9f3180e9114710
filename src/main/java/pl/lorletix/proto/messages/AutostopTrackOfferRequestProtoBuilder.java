/*
 * Collects a header and two int64 ids for AutostopTrackOfferRequestProto and turns them into a
 * message with buildPartial. The mask in bits records which fields were supplied, whether by
 * setters, by merging from a message or by decoding a stream. The mask is handed over unchanged,
 * so the message writes exactly those fields. onChanged follows every mutation, and onBuilt
 * follows each build.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class AutostopTrackOfferRequestProtoBuilder extends GeneratedMessage.Builder<AutostopTrackOfferRequestProtoBuilder> {
    int bits;
    /**
     * Starts as the default header so that buildPartial never hands a null to the message.
     */
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    long creandiId_;
    long trackId_;

    AutostopTrackOfferRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public AutostopTrackOfferRequestProto getDefaultInstanceForType() { return AutostopTrackOfferRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public AutostopTrackOfferRequestProto build() { return buildPartial(); }
    AutostopTrackOfferRequestProto buildParsed() { return buildPartial(); }

    public AutostopTrackOfferRequestProto buildPartial() {
        AutostopTrackOfferRequestProto result = new AutostopTrackOfferRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.creandiId_ = creandiId_;
        result.trackId_ = trackId_;
        onBuilt();
        return result;
    }

    public AutostopTrackOfferRequestProtoBuilder mergeFrom(AutostopTrackOfferRequestProto other) {
        // Header merge: an existing header absorbs the incoming header's set fields; when none is
        // set here, the incoming instance is reused without copying.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) creandiId_ = other.creandiId_;
        if ((other.bits & 0x4) != 0) trackId_ = other.trackId_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AutostopTrackOfferRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Field 1 uses tag 10 (1 << 3 | 2); the nested bytes are decoded by a fresh
                // CukHeaderProtoBuilder through readMessage, which honours the length prefix.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 16: creandiId_ = input.readInt64(); bits |= 0x2; break;
                // Tag 24 is field 3 as a varint; if the field appears twice, the last value wins.
                case 24: trackId_ = input.readInt64(); bits |= 0x4; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public AutostopTrackOfferRequestProtoBuilder setHeader(CukHeaderProto value) {
        // Null is rejected before any state changes, so a failed call leaves bits untouched.
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public AutostopTrackOfferRequestProtoBuilder setCreandiId(long value) { creandiId_ = value; bits |= 0x2; onChanged(); return this; }
    public AutostopTrackOfferRequestProtoBuilder setTrackId(long value) { trackId_ = value; bits |= 0x4; onChanged(); return this; }
}
