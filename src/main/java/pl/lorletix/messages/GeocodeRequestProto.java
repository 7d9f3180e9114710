/*
 * Immutable request message carrying a nested header, an address string, nested coordinates and a
 * language string as optional fields 1 to 4. GeocodeRequestProtoBuilder sets the package-private
 * fields and the presence bits. writeTo and getSerializedSize emit the present fields in
 * field-number order, followed by unknown fields kept from parsing. parseFrom and toBuilder both
 * go through the builder.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.proto.messages.CoordinatesProto;

public final class GeocodeRequestProto extends GeneratedMessage {
    private static final GeocodeRequestProto defaultInstance = new GeocodeRequestProto();
    /**
     * Presence mask: 0x1 for header, 0x2 for address, 0x4 for coordinates and 0x8 for language.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    String address_ = "";
    CoordinatesProto coordinates_ = CoordinatesProto.getDefaultInstance();
    String language_ = "";
    /**
     * Memoized size, -1 until first computed. It stays valid only because the fields are fixed
     * once the builder returns the message.
     */
    private int size = -1;

    private GeocodeRequestProto() {
    }

    GeocodeRequestProto(GeocodeRequestProtoBuilder builder) { super(builder); }
    public static GeocodeRequestProto getDefaultInstance() { return defaultInstance; }
    public GeocodeRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    public String getAddress() { return address_; }
    /**
     * Coordinates is the only field whose presence is exposed. getHeader returns the header
     * default instance when no header was set, so callers cannot tell an absent header from an
     * empty one through this class.
     */
    public boolean hasCoordinates() { return (bits & 0x4) != 0; }
    public CoordinatesProto getCoordinates() { return coordinates_; }
    public String getLanguage() { return language_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeString(2, address_);
        if ((bits & 0x4) != 0) output.writeMessage(3, coordinates_);
        if ((bits & 0x8) != 0) output.writeString(4, language_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, address_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeMessageSize(3, coordinates_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, language_);
        // Example: with only language_ set to "ab", the size is 1 tag byte + 1 length byte + 2
        // data bytes = 4.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static GeocodeRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static GeocodeRequestProtoBuilder newBuilder() { return new GeocodeRequestProtoBuilder(); }
    public GeocodeRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    public GeocodeRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected GeocodeRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
