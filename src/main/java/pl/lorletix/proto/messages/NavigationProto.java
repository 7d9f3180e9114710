/*
 * Holds one immutable navigation message of ten optional fields, including a header and start and
 * end coordinates, and turns it into protobuf wire bytes. Each field lives in a package-private
 * member, and a presence bit in bits records whether it was set. Only set fields are written or
 * counted. Instances come from NavigationBuilder through the builder constructor, or from
 * parseFrom, which feeds bytes through a fresh builder. The private constructor serves only the
 * shared default instance.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;

public final class NavigationProto extends GeneratedMessage {
    private static final NavigationProto defaultInstance = new NavigationProto();
    /**
     * Presence mask with bit 1 << (n - 1) for field n, so speed, field 9, is 0x100. writeTo and
     * getSerializedSize test only these bits, so a field holding its default value is still
     * written when its bit is set.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    int course_;
    CoordinatesProto end_ = CoordinatesProto.getDefaultInstance();
    boolean noFerryboat_;
    boolean noToll_;
    boolean outOfTheRoute_;
    int routeType_;
    int segmentDetailsLength_;
    int speed_;
    CoordinatesProto start_ = CoordinatesProto.getDefaultInstance();
    /**
     * Byte count cached by getSerializedSize, with -1 meaning not yet computed. Nothing clears it,
     * so it stays right only while the fields stay as the builder left them.
     */
    private int size = -1;

    private NavigationProto() {
    }

    NavigationProto(NavigationBuilder builder) { super(builder); }
    public static NavigationProto getDefaultInstance() { return defaultInstance; }
    public NavigationProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    public int getCourse() { return course_; }
    public CoordinatesProto getEnd() { return end_; }
    public boolean getNoFerryboat() { return noFerryboat_; }
    public boolean getNoToll() { return noToll_; }
    public boolean getOutOfTheRoute() { return outOfTheRoute_; }
    public int getRouteType() { return routeType_; }
    public int getSegmentDetailsLength() { return segmentDetailsLength_; }
    public int getSpeed() { return speed_; }
    public CoordinatesProto getStart() { return start_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in ascending field number, and unknown fields kept from parsing follow, so
        // a parsed message re-serializes without dropping fields this class does not model.
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeInt32(2, course_);
        if ((bits & 0x4) != 0) output.writeMessage(3, end_);
        if ((bits & 0x8) != 0) output.writeBool(4, noFerryboat_);
        if ((bits & 0x10) != 0) output.writeBool(5, noToll_);
        if ((bits & 0x20) != 0) output.writeBool(6, outOfTheRoute_);
        if ((bits & 0x40) != 0) output.writeInt32(7, routeType_);
        if ((bits & 0x80) != 0) output.writeInt32(8, segmentDetailsLength_);
        if ((bits & 0x100) != 0) output.writeInt32(9, speed_);
        if ((bits & 0x200) != 0) output.writeMessage(10, start_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Worked size: with only course_ = 150 set, field 2 costs one tag byte plus a two-byte
        // varint, 3 in all. A negative int32 is sign-extended to a ten-byte varint, so course_ =
        // -1 costs 11.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, course_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeMessageSize(3, end_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeBoolSize(4, noFerryboat_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeBoolSize(5, noToll_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeBoolSize(6, outOfTheRoute_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeInt32Size(7, routeType_);
        if ((bits & 0x80) != 0) n += CodedOutputStream.computeInt32Size(8, segmentDetailsLength_);
        if ((bits & 0x100) != 0) n += CodedOutputStream.computeInt32Size(9, speed_);
        if ((bits & 0x200) != 0) n += CodedOutputStream.computeMessageSize(10, start_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static NavigationProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static NavigationBuilder newBuilder() { return new NavigationBuilder(); }
    public NavigationBuilder newBuilderForType() { return newBuilder(); }
    public NavigationBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected NavigationBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
