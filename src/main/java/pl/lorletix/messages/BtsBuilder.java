/*
 * Gathers three int32 values for a BtsProto (cell id, lac and signal strength) through setters,
 * merges or the wire parser, and marks each one in a presence mask as 0x1, 0x2 and 0x4.
 * buildPartial copies the values and the mask into a new BtsProto, which serialises only the
 * marked fields. Because isInitialized is always true, build never rejects a message, even one
 * with no fields set.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class BtsBuilder extends GeneratedMessage.Builder<BtsBuilder> {
    int bits;
    int cellId_;
    int lac_;
    int signalStrength_;

    BtsBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public BtsProto getDefaultInstanceForType() { return BtsProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public BtsProto build() { return buildPartial(); }
    BtsProto buildParsed() { return buildPartial(); }

    public BtsProto buildPartial() {
        BtsProto result = new BtsProto(this);
        result.bits = bits;
        result.cellId_ = cellId_;
        result.lac_ = lac_;
        result.signalStrength_ = signalStrength_;
        onBuilt();
        return result;
    }

    public BtsBuilder mergeFrom(BtsProto other) {
        if ((other.bits & 0x1) != 0) cellId_ = other.cellId_;
        if ((other.bits & 0x2) != 0) lac_ = other.lac_;
        if ((other.bits & 0x4) != 0) signalStrength_ = other.signalStrength_;
        // Merging keeps this builder's existing values for fields the other message lacks, since
        // only the other message's set bits are ORed in.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public BtsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            // Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type 0 (field*8). Negative
            // int32 values arrive as ten-byte varints, but readInt32 still restores them.
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 8: cellId_ = input.readInt32(); bits |= 0x1; break;
                case 16: lac_ = input.readInt32(); bits |= 0x2; break;
                case 24: signalStrength_ = input.readInt32(); bits |= 0x4; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public BtsBuilder setCellId(int value) { cellId_ = value; bits |= 0x1; onChanged(); return this; }
    public BtsBuilder setLac(int value) { lac_ = value; bits |= 0x2; onChanged(); return this; }
    public BtsBuilder setSignalStrength(int value) { signalStrength_ = value; bits |= 0x4; onChanged(); return this; }
}
