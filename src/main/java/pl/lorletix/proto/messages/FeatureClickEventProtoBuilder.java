/*
 * Mutable builder for FeatureClickEventProto that fills data and featureType from setters, another
 * message or wire bytes, and flags each in bits. buildPartial hands the current values and flags
 * to a new message while the builder remains usable. No field is required, so build always
 * succeeds.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class FeatureClickEventProtoBuilder extends GeneratedMessage.Builder<FeatureClickEventProtoBuilder> {
    int bits;
    String data_ = "";
    int featureType_;

    FeatureClickEventProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public FeatureClickEventProto getDefaultInstanceForType() { return FeatureClickEventProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public FeatureClickEventProto build() { return buildPartial(); }
    FeatureClickEventProto buildParsed() { return buildPartial(); }

    public FeatureClickEventProto buildPartial() {
        FeatureClickEventProto result = new FeatureClickEventProto(this);
        result.bits = bits;
        result.data_ = data_;
        result.featureType_ = featureType_;
        onBuilt();
        return result;
    }

    public FeatureClickEventProtoBuilder mergeFrom(FeatureClickEventProto other) {
        // Only fields flagged in other are copied, and the flags are then ORed in, so set fields
        // here survive a merge with a message that lacks them.
        if ((other.bits & 0x1) != 0) data_ = other.data_;
        if ((other.bits & 0x2) != 0) featureType_ = other.featureType_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public FeatureClickEventProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Unknown fields already held are kept and extended by this parse.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1, length-delimited; readString decodes it as UTF-8.
                case 10: data_ = input.readString(); bits |= 0x1; break;
                // Tag 16 is field 2 as a varint (2 << 3 | 0). A repeated occurrence overwrites the
                // earlier value.
                case 16: featureType_ = input.readInt32(); bits |= 0x2; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public FeatureClickEventProtoBuilder setData(String value) {
        // Rejecting null keeps data_ non-null for writeTo and getSerializedSize.
        if (value == null) throw new NullPointerException();
        data_ = value; bits |= 0x1; onChanged(); return this;
    }

    /**
     * Flags the field even for 0, so zero is serialized explicitly.
     */
    public FeatureClickEventProtoBuilder setFeatureType(int value) { featureType_ = value; bits |= 0x2; onChanged(); return this; }
}
