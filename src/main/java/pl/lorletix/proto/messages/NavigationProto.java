package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class NavigationProto extends GeneratedMessage {
    private static final NavigationProto defaultInstance = new NavigationProto();
    int bits;
    int course_ = 0;
    CoordinatesProto end_ = CoordinatesProto.getDefaultInstance();
    pl.lorletix.messages.CukHeaderProto header_ = pl.lorletix.messages.CukHeaderProto.getDefaultInstance();
    boolean noFerryboat_ = false;
    boolean noToll_ = false;
    boolean outOfTheRoute_ = false;
    int routeType_ = 0;
    int segmentDetailsLength_ = 0;
    int speed_ = 0;
    CoordinatesProto start_ = CoordinatesProto.getDefaultInstance();
    private int size = -1;

    private NavigationProto() {
    }

    NavigationProto(NavigationBuilder builder) {
        super(builder);
    }

    public static NavigationProto getDefaultInstance() {
        return defaultInstance;
    }

    public NavigationProto getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public boolean hasCourse() {
        return (bits & 0x1) != 0;
    }

    public int getCourse() {
        return course_;
    }

    public boolean hasEnd() {
        return (bits & 0x2) != 0;
    }

    public CoordinatesProto getEnd() {
        return end_;
    }

    public boolean hasHeader() {
        return (bits & 0x4) != 0;
    }

    public pl.lorletix.messages.CukHeaderProto getHeader() {
        return header_;
    }

    public boolean hasNoFerryboat() {
        return (bits & 0x8) != 0;
    }

    public boolean getNoFerryboat() {
        return noFerryboat_;
    }

    public boolean hasNoToll() {
        return (bits & 0x10) != 0;
    }

    public boolean getNoToll() {
        return noToll_;
    }

    public boolean hasOutOfTheRoute() {
        return (bits & 0x20) != 0;
    }

    public boolean getOutOfTheRoute() {
        return outOfTheRoute_;
    }

    public boolean hasRouteType() {
        return (bits & 0x40) != 0;
    }

    public int getRouteType() {
        return routeType_;
    }

    public boolean hasSegmentDetailsLength() {
        return (bits & 0x80) != 0;
    }

    public int getSegmentDetailsLength() {
        return segmentDetailsLength_;
    }

    public boolean hasSpeed() {
        return (bits & 0x100) != 0;
    }

    public int getSpeed() {
        return speed_;
    }

    public boolean hasStart() {
        return (bits & 0x200) != 0;
    }

    public CoordinatesProto getStart() {
        return start_;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt32(1, course_);
        if ((bits & 0x2) != 0) output.writeMessage(2, end_);
        if ((bits & 0x4) != 0) output.writeMessage(3, header_);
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
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, course_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeMessageSize(2, end_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeMessageSize(3, header_);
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

    public static NavigationBuilder newBuilder() {
        return new NavigationBuilder();
    }

    public NavigationBuilder newBuilderForType() {
        return newBuilder();
    }

    public NavigationBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    protected NavigationBuilder newBuilderForType(BuilderParent parent) {
        return newBuilder();
    }
}
