/*
 * Immutable message holding an optional coordinates sub-message and an optional int32 type, each
 * with a presence bit in bits (0x1 for coordinates, 0x2 for type).
 * UndercoverProtoBuilder.buildPartial fills the package-private fields, and parseFrom decodes
 * bytes through that builder. toBuilder goes the other way by merging this message into a fresh
 * builder. writeTo and getSerializedSize emit only the fields whose bit is set, followed by any
 * unknown fields kept from parsing.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.proto.messages.CoordinatesProto;

public final class UndercoverProto extends GeneratedMessage {
    private static final UndercoverProto defaultInstance = new UndercoverProto();
    int bits;
    CoordinatesProto coordinates_ = CoordinatesProto.getDefaultInstance();
    int undercoverType_;
    /**
     * Cached serialized length, where -1 means not yet computed. After the first call the stored
     * total is returned without recounting.
     */
    private int size = -1;

    private UndercoverProto() {
    }

    UndercoverProto(UndercoverProtoBuilder builder) { super(builder); }
    public static UndercoverProto getDefaultInstance() { return defaultInstance; }
    public UndercoverProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public boolean hasCoordinates() { return (bits & 0x1) != 0; }
    /**
     * Returns the shared default coordinates when the field is unset; hasCoordinates tells the two
     * cases apart.
     */
    public CoordinatesProto getCoordinates() { return coordinates_; }
    public int getUndercoverType() { return undercoverType_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, coordinates_);
        // A type of 0 is still written when its bit is set, because the bit decides presence, not
        // the value.
        if ((bits & 0x2) != 0) output.writeInt32(2, undercoverType_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, coordinates_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, undercoverType_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static UndercoverProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static UndercoverProtoBuilder newBuilder() { return new UndercoverProtoBuilder(); }
    public UndercoverProtoBuilder newBuilderForType() { return newBuilder(); }
    public UndercoverProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected UndercoverProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
