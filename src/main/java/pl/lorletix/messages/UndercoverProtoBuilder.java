/*
 * Mutable builder for UndercoverProto that keeps each field together with a presence bit in bits,
 * using the same masks the message reads (0x1 for coordinates, 0x2 for type). Setters,
 * mergeFrom(message) and wire parsing all update a field and its bit together, and buildPartial
 * copies both into a new message.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.proto.messages.CoordinatesProto;
import pl.lorletix.proto.messages.CoordinatesProtoBuilder;

public final class UndercoverProtoBuilder extends GeneratedMessage.Builder<UndercoverProtoBuilder> {
    int bits;
    CoordinatesProto coordinates_ = CoordinatesProto.getDefaultInstance();
    int undercoverType_;

    UndercoverProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public UndercoverProto getDefaultInstanceForType() { return UndercoverProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public UndercoverProto build() { return buildPartial(); }
    UndercoverProto buildParsed() { return buildPartial(); }

    public UndercoverProto buildPartial() {
        UndercoverProto result = new UndercoverProto(this);
        result.bits = bits;
        result.coordinates_ = coordinates_;
        result.undercoverType_ = undercoverType_;
        onBuilt();
        return result;
    }

    public UndercoverProtoBuilder mergeFrom(UndercoverProto other) {
        // When both sides hold coordinates, the existing value is merged with other's through a
        // CoordinatesProto builder instead of being replaced. When only other has them, its
        // instance is used directly.
        if ((other.bits & 0x1) != 0) coordinates_ = (bits & 0x1) != 0 ? coordinates_.toBuilder().mergeFrom(other.coordinates_).buildPartial() : other.coordinates_;
        if ((other.bits & 0x2) != 0) undercoverType_ = other.undercoverType_;
        // Presence bits are ORed, so a field set here stays set even when other lacks it.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public UndercoverProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1, length-delimited (1 << 3 | 2). The nested bytes go into a
                // fresh sub-builder, so a repeated field 1 replaces the earlier coordinates
                // instead of merging with them.
                case 10: CoordinatesProtoBuilder sub1 = CoordinatesProto.newBuilder(); input.readMessage(sub1, registry); coordinates_ = sub1.buildPartial(); bits |= 0x1; break;
                case 16: undercoverType_ = input.readInt32(); bits |= 0x2; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public UndercoverProtoBuilder setCoordinates(CoordinatesProto value) {
        // Null is rejected before any state changes, so a failed call leaves the coordinates and
        // their bit as they were.
        if (value == null) throw new NullPointerException();
        coordinates_ = value; bits |= 0x1; onChanged(); return this;
    }

    public UndercoverProtoBuilder setUndercoverType(int value) { undercoverType_ = value; bits |= 0x2; onChanged(); return this; }
}
