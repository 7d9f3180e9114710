/*
 * Immutable protobuf message describing a point of interest in 19 optional fields. They include
 * scalar flags, ids, a rating and a speed limit, two strings, and three nested messages:
 * coordinates, a polygon and an autostop user. Each field has one presence bit in bits, from 0x1
 * for field 1 to 0x40000 for field 19, and writeTo and getSerializedSize read that mask in the
 * same order. PoiMessageBuilder creates instances from setters, merges or parsed bytes. Only
 * coordinates, rating and autoStopUser expose has-methods; the other getters cannot tell an unset
 * field from its default.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.proto.messages.CoordinatesProto;

public final class PoiMessage extends GeneratedMessage {
    private static final PoiMessage defaultInstance = new PoiMessage();
    /**
     * Presence mask: bit (1 << (n - 1)) belongs to field number n, for example 0x200 for the
     * rating (field 10) and 0x2000 for autoStopUser (field 14).
     */
    int bits;
    boolean confirmed_;
    /**
     * Nested message fields start as the shared default instances rather than null, so their
     * getters never return null.
     */
    CoordinatesProto coordinates_ = CoordinatesProto.getDefaultInstance();
    boolean directinformEnabled_;
    long lastNotify_;
    boolean navigationEnabled_;
    String nick_ = "";
    long poiImageId_;
    int poiType_;
    PolygonData polygon_ = PolygonData.getDefaultInstance();
    int rating_;
    boolean stationary_;
    boolean trafficLightSpeedCamera_;
    String websiteUrl_ = "";
    AutostopUserProto autoStopUser_ = AutostopUserProto.getDefaultInstance();
    boolean inform_;
    boolean miniature_;
    long poiId_;
    int poiTypeAction_;
    int speedLimit_;
    /**
     * Cached serialized size; -1 means not yet computed.
     */
    private int size = -1;

    private PoiMessage() {
    }

    PoiMessage(PoiMessageBuilder builder) { super(builder); }
    public static PoiMessage getDefaultInstance() { return defaultInstance; }
    public PoiMessage getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public boolean getConfirmed() { return confirmed_; }
    /**
     * Checks bit 0x2, because getCoordinates returns a default instance even when no coordinates
     * were set.
     */
    public boolean hasCoordinates() { return (bits & 0x2) != 0; }
    public CoordinatesProto getCoordinates() { return coordinates_; }
    public boolean getDirectinformEnabled() { return directinformEnabled_; }
    public long getLastNotify() { return lastNotify_; }
    public boolean getNavigationEnabled() { return navigationEnabled_; }
    public String getNick() { return nick_; }
    public long getPoiImageId() { return poiImageId_; }
    public int getPoiType() { return poiType_; }
    public PolygonData getPolygon() { return polygon_; }
    /**
     * Checks bit 0x200, because getRating returns 0 both when unset and when explicitly 0.
     */
    public boolean hasRating() { return (bits & 0x200) != 0; }
    public int getRating() { return rating_; }
    public boolean getStationary() { return stationary_; }
    public boolean getTrafficLightSpeedCamera() { return trafficLightSpeedCamera_; }
    public String getWebsiteUrl() { return websiteUrl_; }
    /**
     * Checks bit 0x2000; when it is clear, getAutoStopUser returns the default instance.
     */
    public boolean hasAutoStopUser() { return (bits & 0x2000) != 0; }
    public AutostopUserProto getAutoStopUser() { return autoStopUser_; }
    public boolean getInform() { return inform_; }
    public boolean getMiniature() { return miniature_; }
    public long getPoiId() { return poiId_; }
    public int getPoiTypeAction() { return poiTypeAction_; }
    public int getSpeedLimit() { return speedLimit_; }
    @Override
    public final boolean isInitialized() { return true; }

    /**
     * Fields are emitted in field-number order and only when their bit is set, followed by the
     * preserved unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeBool(1, confirmed_);
        // Nested messages are written with a length prefix, which writeMessage takes from the
        // nested message's own size.
        if ((bits & 0x2) != 0) output.writeMessage(2, coordinates_);
        if ((bits & 0x4) != 0) output.writeBool(3, directinformEnabled_);
        if ((bits & 0x8) != 0) output.writeInt64(4, lastNotify_);
        if ((bits & 0x10) != 0) output.writeBool(5, navigationEnabled_);
        if ((bits & 0x20) != 0) output.writeString(6, nick_);
        if ((bits & 0x40) != 0) output.writeInt64(7, poiImageId_);
        if ((bits & 0x80) != 0) output.writeInt32(8, poiType_);
        if ((bits & 0x100) != 0) output.writeMessage(9, polygon_);
        if ((bits & 0x200) != 0) output.writeInt32(10, rating_);
        if ((bits & 0x400) != 0) output.writeBool(11, stationary_);
        if ((bits & 0x800) != 0) output.writeBool(12, trafficLightSpeedCamera_);
        if ((bits & 0x1000) != 0) output.writeString(13, websiteUrl_);
        if ((bits & 0x2000) != 0) output.writeMessage(14, autoStopUser_);
        if ((bits & 0x4000) != 0) output.writeBool(15, inform_);
        // From field 16 on, the tag no longer fits one varint byte: (16 << 3) | 0 = 128 needs 2
        // bytes, so a set miniature flag costs 3 bytes instead of 2.
        if ((bits & 0x8000) != 0) output.writeBool(16, miniature_);
        if ((bits & 0x10000) != 0) output.writeInt64(17, poiId_);
        if ((bits & 0x20000) != 0) output.writeInt32(18, poiTypeAction_);
        if ((bits & 0x40000) != 0) output.writeInt32(19, speedLimit_);
        // Unknown fields received during parsing are written back out unchanged after the known
        // ones.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The cached size is returned once it has been computed.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeBoolSize(1, confirmed_);
        // computeMessageSize adds the tag, the varint length and the nested message's size; for
        // example, a 20-byte coordinates message costs 1 + 1 + 20 = 22 bytes.
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeMessageSize(2, coordinates_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeBoolSize(3, directinformEnabled_);
        // Negative int64 and int32 values are encoded as 10-byte varints, so a negative lastNotify
        // or rating grows the size accordingly.
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt64Size(4, lastNotify_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeBoolSize(5, navigationEnabled_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeStringSize(6, nick_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeInt64Size(7, poiImageId_);
        if ((bits & 0x80) != 0) n += CodedOutputStream.computeInt32Size(8, poiType_);
        if ((bits & 0x100) != 0) n += CodedOutputStream.computeMessageSize(9, polygon_);
        if ((bits & 0x200) != 0) n += CodedOutputStream.computeInt32Size(10, rating_);
        if ((bits & 0x400) != 0) n += CodedOutputStream.computeBoolSize(11, stationary_);
        if ((bits & 0x800) != 0) n += CodedOutputStream.computeBoolSize(12, trafficLightSpeedCamera_);
        if ((bits & 0x1000) != 0) n += CodedOutputStream.computeStringSize(13, websiteUrl_);
        if ((bits & 0x2000) != 0) n += CodedOutputStream.computeMessageSize(14, autoStopUser_);
        if ((bits & 0x4000) != 0) n += CodedOutputStream.computeBoolSize(15, inform_);
        if ((bits & 0x8000) != 0) n += CodedOutputStream.computeBoolSize(16, miniature_);
        if ((bits & 0x10000) != 0) n += CodedOutputStream.computeInt64Size(17, poiId_);
        if ((bits & 0x20000) != 0) n += CodedOutputStream.computeInt32Size(18, poiTypeAction_);
        if ((bits & 0x40000) != 0) n += CodedOutputStream.computeInt32Size(19, speedLimit_);
        // Stores the total in size as it returns, so later calls, including the length prefix when
        // this message is nested, skip the recomputation.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static PoiMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Parses through a fresh builder; nested messages are decoded by their own builders and
        // attached as built instances.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PoiMessageBuilder newBuilder() { return new PoiMessageBuilder(); }
    public PoiMessageBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the fields whose bits are set, plus unknown fields, so the new builder starts
     * with the same mask as this message.
     */
    public PoiMessageBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected PoiMessageBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
