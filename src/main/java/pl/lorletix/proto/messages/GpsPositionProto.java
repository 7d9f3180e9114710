/*
 * Immutable GPS position message. Its optional fields are a BtsProto (1), a CoordinatesProto (2),
 * course (3), speed (4) and a 64-bit time (5). GpsPositionProtoBuilder fills the fields and the
 * presence mask after construction. writeTo and getSerializedSize walk the same bits in field
 * order, and the size is cached after the first call. parseFrom and toBuilder both go through a
 * fresh builder.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.BtsProto;

public final class GpsPositionProto extends GeneratedMessage {
    private static final GpsPositionProto defaultInstance = new GpsPositionProto();
    /**
     * Presence mask: 0x1 btsInfo, 0x2 coordinates, 0x4 course, 0x8 speed, 0x10 time. It is set
     * only by the builder.
     */
    int bits;
    BtsProto btsInfo_ = BtsProto.getDefaultInstance();
    CoordinatesProto coordinates_ = CoordinatesProto.getDefaultInstance();
    int course_;
    int speed_;
    long time_;
    private int size = -1;

    private GpsPositionProto() {
    }

    GpsPositionProto(GpsPositionProtoBuilder builder) { super(builder); }
    public static GpsPositionProto getDefaultInstance() { return defaultInstance; }
    public GpsPositionProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public BtsProto getBtsInfo() { return btsInfo_; }
    /**
     * The only presence check offered. The other getters return 0 or the default instance when
     * their field is absent, which cannot be told apart from a value that was set explicitly to
     * those.
     */
    public boolean hasCoordinates() { return (bits & 0x2) != 0; }
    public CoordinatesProto getCoordinates() { return coordinates_; }
    public int getCourse() { return course_; }
    public int getSpeed() { return speed_; }
    public long getTime() { return time_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field-number order, followed by the unknown fields.
        // Unset fields produce no bytes.
        if ((bits & 0x1) != 0) output.writeMessage(1, btsInfo_);
        if ((bits & 0x2) != 0) output.writeMessage(2, coordinates_);
        if ((bits & 0x4) != 0) output.writeInt32(3, course_);
        if ((bits & 0x8) != 0) output.writeInt32(4, speed_);
        if ((bits & 0x10) != 0) output.writeInt64(5, time_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Caches the length once it is computed. For example, a message with only course 90 set
        // costs computeInt32Size(3, 90), which is one tag byte plus one value byte, so 2 bytes.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, btsInfo_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeMessageSize(2, coordinates_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt32Size(3, course_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt32Size(4, speed_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt64Size(5, time_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static GpsPositionProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static GpsPositionProtoBuilder newBuilder() { return new GpsPositionProtoBuilder(); }
    public GpsPositionProtoBuilder newBuilderForType() { return newBuilder(); }
    public GpsPositionProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected GpsPositionProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
