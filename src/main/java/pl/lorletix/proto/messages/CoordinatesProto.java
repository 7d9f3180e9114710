/*
 * Holds an immutable protobuf coordinate: an int32 elevation and float latitude and longitude,
 * filled in by CoordinatesProtoBuilder. writeTo and getSerializedSize include only the fields
 * whose presence bit is set, in field-number order, followed by the unknown fields. The getters
 * return 0 for unset fields.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class CoordinatesProto extends GeneratedMessage {
    private static final CoordinatesProto defaultInstance = new CoordinatesProto();
    /**
     * Presence mask: 0x1 elevation, 0x2 latitude, 0x4 longitude.
     */
    int bits;
    int elevation_;
    float latitude_;
    float longitude_;
    private int size = -1;

    private CoordinatesProto() {
    }

    CoordinatesProto(CoordinatesProtoBuilder builder) { super(builder); }
    public static CoordinatesProto getDefaultInstance() { return defaultInstance; }
    public CoordinatesProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public int getElevation() { return elevation_; }
    public float getLatitude() { return latitude_; }
    public float getLongitude() { return longitude_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt32(1, elevation_);
        // Floats use fixed 32-bit encoding, so each set coordinate costs 5 bytes: one tag byte and
        // four data bytes.
        if ((bits & 0x2) != 0) output.writeFloat(2, latitude_);
        if ((bits & 0x4) != 0) output.writeFloat(3, longitude_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The first call stores its result, and later calls return it unchanged.
        if (size != -1) return size;
        int n = 0;
        // Example: elevation 100 plus latitude and longitude, all set, gives 2 + 5 + 5 = 12 bytes
        // before unknown fields.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, elevation_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeFloatSize(2, latitude_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeFloatSize(3, longitude_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static CoordinatesProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static CoordinatesProtoBuilder newBuilder() { return new CoordinatesProtoBuilder(); }
    public CoordinatesProtoBuilder newBuilderForType() { return newBuilder(); }
    public CoordinatesProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected CoordinatesProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
