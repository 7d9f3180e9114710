/*
 * Mutable builder for AutostopTrackOfferConfirmRequestProto that gathers a header sub-message, a
 * confirm flag and two int64 ids, marking each with a bit in bits as it is set. Values arrive
 * through the setters, through mergeFrom of another message, or through mergeFrom of a
 * CodedInputStream that decodes wire tags. buildPartial then copies the fields and bits into a
 * fresh message and calls onBuilt. Every path calls onChanged after mutating, and the header
 * setter rejects null.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class AutostopTrackOfferConfirmRequestProtoBuilder extends GeneratedMessage.Builder<AutostopTrackOfferConfirmRequestProtoBuilder> {
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    boolean confirm_;
    long creandiId_;
    long trackOfferId_;

    AutostopTrackOfferConfirmRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public AutostopTrackOfferConfirmRequestProto getDefaultInstanceForType() { return AutostopTrackOfferConfirmRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public AutostopTrackOfferConfirmRequestProto build() { return buildPartial(); }
    AutostopTrackOfferConfirmRequestProto buildParsed() { return buildPartial(); }

    public AutostopTrackOfferConfirmRequestProto buildPartial() {
        AutostopTrackOfferConfirmRequestProto result = new AutostopTrackOfferConfirmRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.confirm_ = confirm_;
        result.creandiId_ = creandiId_;
        result.trackOfferId_ = trackOfferId_;
        onBuilt();
        return result;
    }

    public AutostopTrackOfferConfirmRequestProtoBuilder mergeFrom(AutostopTrackOfferConfirmRequestProto other) {
        // When both sides carry a header, the two are merged field by field through a temporary
        // header builder; otherwise the other message's header instance is taken as is.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) confirm_ = other.confirm_;
        if ((other.bits & 0x4) != 0) creandiId_ = other.creandiId_;
        if ((other.bits & 0x8) != 0) trackOfferId_ = other.trackOfferId_;
        // Or-ing the masks keeps fields set here that the other message lacks; for example, 0x1 |
        // 0xA gives 0xB.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AutostopTrackOfferConfirmRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // The unknown set is seeded with the existing unknown fields, so a second parse appends to
        // what earlier input left instead of dropping it.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 with wire type 2 (length-delimited); a header read here
                // replaces any earlier one instead of merging with it.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 16: confirm_ = input.readBool(); bits |= 0x2; break;
                case 24: creandiId_ = input.readInt64(); bits |= 0x4; break;
                case 32: trackOfferId_ = input.readInt64(); bits |= 0x8; break;
                // Unrecognised tags are kept in the unknown set; parsing stops early only when
                // parseUnknownField reports that the tag ends a group.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public AutostopTrackOfferConfirmRequestProtoBuilder setHeader(CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public AutostopTrackOfferConfirmRequestProtoBuilder setConfirm(boolean value) { confirm_ = value; bits |= 0x2; onChanged(); return this; }
    public AutostopTrackOfferConfirmRequestProtoBuilder setCreandiId(long value) { creandiId_ = value; bits |= 0x4; onChanged(); return this; }
    public AutostopTrackOfferConfirmRequestProtoBuilder setTrackOfferId(long value) { trackOfferId_ = value; bits |= 0x8; onChanged(); return this; }
}
