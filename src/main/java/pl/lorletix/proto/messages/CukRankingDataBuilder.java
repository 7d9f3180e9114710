/*
 * Mutable builder for CukRankingData that records each written field in bits and copies values and
 * bits into a new message in buildPartial. mergeFrom(CukRankingData) layers another message's
 * present fields over this one. mergeFrom(CodedInputStream, ...) decodes wire data tag by tag and
 * keeps unrecognised fields.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class CukRankingDataBuilder extends GeneratedMessage.Builder<CukRankingDataBuilder> {
    int bits;
    String maxValue_ = "";
    String minValue_ = "";
    int type_;
    int value_;

    CukRankingDataBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukRankingData getDefaultInstanceForType() { return CukRankingData.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public CukRankingData build() { return buildPartial(); }
    CukRankingData buildParsed() { return buildPartial(); }

    public CukRankingData buildPartial() {
        CukRankingData result = new CukRankingData(this);
        result.bits = bits;
        result.maxValue_ = maxValue_;
        result.minValue_ = minValue_;
        result.type_ = type_;
        result.value_ = value_;
        onBuilt();
        return result;
    }

    public CukRankingDataBuilder mergeFrom(CukRankingData other) {
        // Only fields present in other are copied, so an unset default-valued field there cannot
        // erase a value held here.
        if ((other.bits & 0x1) != 0) maxValue_ = other.maxValue_;
        if ((other.bits & 0x2) != 0) minValue_ = other.minValue_;
        if ((other.bits & 0x4) != 0) type_ = other.type_;
        if ((other.bits & 0x8) != 0) value_ = other.value_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public CukRankingDataBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tags 10 and 18 are fields 1 and 2 with wire type 2 (length-delimited strings),
                // and 24 and 32 are fields 3 and 4 as varints. Tag 0 signals the end of input.
                case 0: return setUnknownFields(unknown.build());
                case 10: maxValue_ = input.readString(); bits |= 0x1; break;
                case 18: minValue_ = input.readString(); bits |= 0x2; break;
                case 24: type_ = input.readInt32(); bits |= 0x4; break;
                case 32: value_ = input.readInt32(); bits |= 0x8; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public CukRankingDataBuilder setMaxValue(String value) {
        // Null is rejected here so the built message's string fields hold only non-null values.
        if (value == null) throw new NullPointerException();
        maxValue_ = value; bits |= 0x1; onChanged(); return this;
    }

    public CukRankingDataBuilder setMinValue(String value) {
        if (value == null) throw new NullPointerException();
        minValue_ = value; bits |= 0x2; onChanged(); return this;
    }

    /**
     * Setting 0 still raises the bit, so the zero is written out.
     */
    public CukRankingDataBuilder setType(int value) { type_ = value; bits |= 0x4; onChanged(); return this; }
    public CukRankingDataBuilder setValue(int value) { value_ = value; bits |= 0x8; onChanged(); return this; }
}
