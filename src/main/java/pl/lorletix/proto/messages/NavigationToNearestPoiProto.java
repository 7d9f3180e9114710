/*
 * Holds an immutable nearest-POI navigation request of eleven optional fields and turns it into
 * protobuf wire bytes. NavigationToNearestPoiBuilder fills the package-private fields and the
 * presence mask in buildPartial, and parseFrom routes raw bytes through that builder. writeTo and
 * getSerializedSize then emit or count only fields whose bit is set, followed by any unknown
 * fields kept from parsing. The size is computed once and cached.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;

public final class NavigationToNearestPoiProto extends GeneratedMessage {
    private static final NavigationToNearestPoiProto defaultInstance = new NavigationToNearestPoiProto();
    /**
     * Bit 1 << (n - 1) marks field n as present, so poiLabelPattern_, field 6, is 0x20. The bit,
     * not the value, decides output: an empty pattern with its bit set is still written.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    int course_;
    boolean noFerryboat_;
    boolean noToll_;
    boolean outOfTheRoute_;
    String poiLabelPattern_ = "";
    int poiType_;
    int routeType_;
    int segmentExtraInfoTimeRange_;
    int speed_;
    CoordinatesProto start_ = CoordinatesProto.getDefaultInstance();
    /**
     * Cached result of getSerializedSize, where -1 means not yet counted. It is never reset, so it
     * assumes the fields no longer change after building.
     */
    private int size = -1;

    private NavigationToNearestPoiProto() {
    }

    NavigationToNearestPoiProto(NavigationToNearestPoiBuilder builder) { super(builder); }
    public static NavigationToNearestPoiProto getDefaultInstance() { return defaultInstance; }
    public NavigationToNearestPoiProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    public int getCourse() { return course_; }
    public boolean getNoFerryboat() { return noFerryboat_; }
    public boolean getNoToll() { return noToll_; }
    public boolean getOutOfTheRoute() { return outOfTheRoute_; }
    public String getPoiLabelPattern() { return poiLabelPattern_; }
    public int getPoiType() { return poiType_; }
    public int getRouteType() { return routeType_; }
    public int getSegmentExtraInfoTimeRange() { return segmentExtraInfoTimeRange_; }
    public int getSpeed() { return speed_; }
    public CoordinatesProto getStart() { return start_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field number, then the unknown fields, so a parsed
        // message keeps unrecognised data when written again.
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeInt32(2, course_);
        if ((bits & 0x4) != 0) output.writeBool(3, noFerryboat_);
        if ((bits & 0x8) != 0) output.writeBool(4, noToll_);
        if ((bits & 0x10) != 0) output.writeBool(5, outOfTheRoute_);
        if ((bits & 0x20) != 0) output.writeString(6, poiLabelPattern_);
        if ((bits & 0x40) != 0) output.writeInt32(7, poiType_);
        if ((bits & 0x80) != 0) output.writeInt32(8, routeType_);
        if ((bits & 0x100) != 0) output.writeInt32(9, segmentExtraInfoTimeRange_);
        if ((bits & 0x200) != 0) output.writeInt32(10, speed_);
        if ((bits & 0x400) != 0) output.writeMessage(11, start_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Example: with only poiLabelPattern_ set to a four-character ASCII string, field 6 costs
        // one tag byte, one length byte and four data bytes, 6 in all, before unknown fields are
        // added.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, course_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeBoolSize(3, noFerryboat_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeBoolSize(4, noToll_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeBoolSize(5, outOfTheRoute_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeStringSize(6, poiLabelPattern_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeInt32Size(7, poiType_);
        if ((bits & 0x80) != 0) n += CodedOutputStream.computeInt32Size(8, routeType_);
        if ((bits & 0x100) != 0) n += CodedOutputStream.computeInt32Size(9, segmentExtraInfoTimeRange_);
        if ((bits & 0x200) != 0) n += CodedOutputStream.computeInt32Size(10, speed_);
        if ((bits & 0x400) != 0) n += CodedOutputStream.computeMessageSize(11, start_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static NavigationToNearestPoiProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Bytes are decoded into a fresh builder. Input that ends in the middle of a field throws
        // InvalidProtocolBufferException instead of returning a partial message.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static NavigationToNearestPoiBuilder newBuilder() { return new NavigationToNearestPoiBuilder(); }
    public NavigationToNearestPoiBuilder newBuilderForType() { return newBuilder(); }
    /**
     * A fresh builder has no bits set, so the merge copies each set field and takes header_ and
     * start_ by reference instead of merging them.
     */
    public NavigationToNearestPoiBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected NavigationToNearestPoiBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
