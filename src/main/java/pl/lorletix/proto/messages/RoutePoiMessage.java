/*
 * Holds one point of interest on a route in immutable wire form: a name, ids, a nested place and
 * position, a type code, a rating, a discount and two advertising flags. Each field is tracked as
 * present or absent by one bit in bits. Instances come only from
 * RoutePoiMessageBuilder.buildPartial, which assigns the package-private fields directly, or from
 * the shared empty default instance. writeTo and getSerializedSize walk the same bits in the same
 * field order, so the length computed for a nested, length-prefixed copy matches the bytes
 * written. parseFrom runs the builder's stream parser and then builds.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.PoiPlaceMessage;

public final class RoutePoiMessage extends GeneratedMessage {
    private static final RoutePoiMessage defaultInstance = new RoutePoiMessage();
    /**
     * Presence mask, with bit 0x1 for field 1 (name) up to 0x200 for field 10. A field is
     * serialized only when its bit is set, so a zero, false or empty value that was explicitly set
     * still goes on the wire.
     */
    int bits;
    String name_ = "";
    int nearestCheckpointId_;
    long poiId_;
    PoiPlaceMessage poiPlace_ = PoiPlaceMessage.getDefaultInstance();
    int poiTypeCode_;
    CoordinatesProto position_ = CoordinatesProto.getDefaultInstance();
    int rating_;
    int restaurantDiscount_;
    boolean advertisedOnTheList_;
    boolean advertisedOnTheMap_;
    /**
     * Cached result of getSerializedSize, where -1 means not yet computed. The cache stays correct
     * only while no field is assigned after the first size call; buildPartial finishes all its
     * assignments before returning the message.
     */
    private int size = -1;

    private RoutePoiMessage() {
    }

    RoutePoiMessage(RoutePoiMessageBuilder builder) { super(builder); }
    public static RoutePoiMessage getDefaultInstance() { return defaultInstance; }
    public RoutePoiMessage getDefaultInstanceForType() { return defaultInstance; }
    /**
     * No descriptor table exists, so any library path that reaches fields through descriptors ends
     * in this exception, and all access goes through the typed getters.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public String getName() { return name_; }
    public int getNearestCheckpointId() { return nearestCheckpointId_; }
    public long getPoiId() { return poiId_; }
    /**
     * Only poiPlace and rating have a has-check. For the other fields an absent value and a
     * default value (0, false, an empty name or the default nested message) read the same.
     */
    public boolean hasPoiPlace() { return (bits & 0x8) != 0; }
    public PoiPlaceMessage getPoiPlace() { return poiPlace_; }
    public int getPoiTypeCode() { return poiTypeCode_; }
    public CoordinatesProto getPosition() { return position_; }
    public boolean hasRating() { return (bits & 0x40) != 0; }
    public int getRating() { return rating_; }
    public int getRestaurantDiscount() { return restaurantDiscount_; }
    public boolean isAdvertisedOnTheList() { return advertisedOnTheList_; }
    public boolean isAdvertisedOnTheMap() { return advertisedOnTheMap_; }
    /**
     * No field is required, so nothing is checked before writing.
     */
    @Override
    public final boolean isInitialized() { return true; }

    /**
     * Fields are written in ascending field number, then unknown fields kept from parsing are
     * re-emitted, so a parse-and-write round trip keeps data this class does not model.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeString(1, name_);
        if ((bits & 0x2) != 0) output.writeInt32(2, nearestCheckpointId_);
        if ((bits & 0x4) != 0) output.writeInt64(3, poiId_);
        if ((bits & 0x8) != 0) output.writeMessage(4, poiPlace_);
        if ((bits & 0x10) != 0) output.writeInt32(5, poiTypeCode_);
        if ((bits & 0x20) != 0) output.writeMessage(6, position_);
        if ((bits & 0x40) != 0) output.writeInt32(7, rating_);
        if ((bits & 0x80) != 0) output.writeInt32(8, restaurantDiscount_);
        if ((bits & 0x100) != 0) output.writeBool(9, advertisedOnTheList_);
        if ((bits & 0x200) != 0) output.writeBool(10, advertisedOnTheMap_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // A string costs a tag byte, a length varint and its bytes, so name "abc" adds 1 + 1 + 3 =
        // 5. A rating of 300 adds 1 tag byte plus a 2-byte varint = 3, while a negative int32
        // takes a 10-byte varint.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, name_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, nearestCheckpointId_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt64Size(3, poiId_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeMessageSize(4, poiPlace_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt32Size(5, poiTypeCode_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeMessageSize(6, position_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeInt32Size(7, rating_);
        if ((bits & 0x80) != 0) n += CodedOutputStream.computeInt32Size(8, restaurantDiscount_);
        if ((bits & 0x100) != 0) n += CodedOutputStream.computeBoolSize(9, advertisedOnTheList_);
        if ((bits & 0x200) != 0) n += CodedOutputStream.computeBoolSize(10, advertisedOnTheMap_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    /**
     * Throws InvalidProtocolBufferException on malformed or truncated input. An empty array yields
     * a message with no bits set.
     */
    public static RoutePoiMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static RoutePoiMessageBuilder newBuilder() { return new RoutePoiMessageBuilder(); }
    public RoutePoiMessageBuilder newBuilderForType() { return newBuilder(); }
    /**
     * The fresh builder has no bits set, so every present field is copied over rather than merged
     * with anything, giving an equal copy that can be edited on its own.
     */
    public RoutePoiMessageBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected RoutePoiMessageBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
