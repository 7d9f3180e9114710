/*
 * Mutable builder for BenefiaMessage, holding the six fields and a presence mask. The setters, the
 * message merge and the stream merge all update that mask with the same bit per field.
 * buildPartial copies every field and the mask into a new message, so a later setter call changes
 * only this builder. String setters reject null, while numeric setters accept any value.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class BenefiaMessageBuilder extends GeneratedMessage.Builder<BenefiaMessageBuilder> {
    /**
     * Bits 0x1 through 0x20 map to fields 1 through 6 in declaration order.
     */
    int bits;
    String aztecCode_ = "";
    long distance_;
    long secondaryPotSize_;
    int sectionLevel_;
    String secret_ = "";
    int sectionPoiCount_;

    BenefiaMessageBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public BenefiaMessage getDefaultInstanceForType() { return BenefiaMessage.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public BenefiaMessage build() { return buildPartial(); }
    BenefiaMessage buildParsed() { return buildPartial(); }

    public BenefiaMessage buildPartial() {
        BenefiaMessage result = new BenefiaMessage(this);
        result.bits = bits;
        result.aztecCode_ = aztecCode_;
        result.distance_ = distance_;
        result.secondaryPotSize_ = secondaryPotSize_;
        result.sectionLevel_ = sectionLevel_;
        result.secret_ = secret_;
        result.sectionPoiCount_ = sectionPoiCount_;
        onBuilt();
        return result;
    }

    public BenefiaMessageBuilder mergeFrom(BenefiaMessage other) {
        // Each field is taken from the other message only when its bit is set there; fields not
        // set there keep their current values here.
        if ((other.bits & 0x1) != 0) aztecCode_ = other.aztecCode_;
        if ((other.bits & 0x2) != 0) distance_ = other.distance_;
        if ((other.bits & 0x4) != 0) secondaryPotSize_ = other.secondaryPotSize_;
        if ((other.bits & 0x8) != 0) sectionLevel_ = other.sectionLevel_;
        if ((other.bits & 0x10) != 0) secret_ = other.secret_;
        if ((other.bits & 0x20) != 0) sectionPoiCount_ = other.sectionPoiCount_;
        // After the copies, the union of the masks marks every field that is present on either
        // side.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public BenefiaMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1, length-delimited; readString decodes the bytes as UTF-8.
                case 10: aztecCode_ = input.readString(); bits |= 0x1; break;
                case 16: distance_ = input.readInt64(); bits |= 0x2; break;
                case 24: secondaryPotSize_ = input.readInt64(); bits |= 0x4; break;
                case 32: sectionLevel_ = input.readInt32(); bits |= 0x8; break;
                // Tag 42 is 5 << 3 | 2, the second string field.
                case 42: secret_ = input.readString(); bits |= 0x10; break;
                // Tag 48 is 6 << 3 | 0, the varint for the POI count.
                case 48: sectionPoiCount_ = input.readInt32(); bits |= 0x20; break;
                // Unknown tags are collected into the unknown set, which the message built later
                // re-emits in writeTo.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public BenefiaMessageBuilder setAztecCode(String value) {
        if (value == null) throw new NullPointerException();
        aztecCode_ = value; bits |= 0x1; onChanged(); return this;
    }

    public BenefiaMessageBuilder setDistance(long value) { distance_ = value; bits |= 0x2; onChanged(); return this; }
    public BenefiaMessageBuilder setSecondaryPotSize(long value) { secondaryPotSize_ = value; bits |= 0x4; onChanged(); return this; }
    public BenefiaMessageBuilder setSectionLevel(int value) { sectionLevel_ = value; bits |= 0x8; onChanged(); return this; }

    public BenefiaMessageBuilder setSecret(String value) {
        if (value == null) throw new NullPointerException();
        secret_ = value; bits |= 0x10; onChanged(); return this;
    }

    public BenefiaMessageBuilder setSectionPoiCount(int value) { sectionPoiCount_ = value; bits |= 0x20; onChanged(); return this; }
}
