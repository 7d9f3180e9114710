/*
 * Immutable protobuf message recording a POI notification event. It holds two nested GPS positions
 * (the first notification position and the current one), a 64-bit POI id, an int POI type and a
 * stationary flag, as fields 1 to 5. Presence bits 0x1 to 0x10 in bits decide which fields writeTo
 * and getSerializedSize emit, in the same order. parseFrom hands the bytes to the builder returned
 * by newBuilder and returns the result of its buildParsed.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.proto.messages.GpsPositionProto;

public final class PoiNotifyEventMessage extends GeneratedMessage {
    private static final PoiNotifyEventMessage defaultInstance = new PoiNotifyEventMessage();
    /**
     * Presence mask: 0x1 firstNotifyGpsPosition, 0x2 notifyGpsPosition, 0x4 poiId, 0x8 poiType,
     * 0x10 stationary.
     */
    int bits;
    /**
     * Both positions start as the shared default instance, so their getters never return null even
     * when unset.
     */
    GpsPositionProto firstNotifyGpsPosition_ = GpsPositionProto.getDefaultInstance();
    GpsPositionProto notifyGpsPosition_ = GpsPositionProto.getDefaultInstance();
    long poiId_;
    int poiType_;
    boolean stationary_;
    /**
     * Cached serialized size; -1 means not yet computed.
     */
    private int size = -1;

    private PoiNotifyEventMessage() {
    }

    PoiNotifyEventMessage(PoiNotifyEventMessageBuilder builder) { super(builder); }
    public static PoiNotifyEventMessage getDefaultInstance() { return defaultInstance; }
    public PoiNotifyEventMessage getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    /**
     * No has-methods exist here; an unset position looks the same as the default instance returned
     * by this getter.
     */
    public GpsPositionProto getFirstNotifyGpsPosition() { return firstNotifyGpsPosition_; }
    public GpsPositionProto getNotifyGpsPosition() { return notifyGpsPosition_; }
    public long getPoiId() { return poiId_; }
    public int getPoiType() { return poiType_; }
    public boolean getStationary() { return stationary_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Positions are written as length-prefixed nested messages, each sized by the nested
        // message itself.
        if ((bits & 0x1) != 0) output.writeMessage(1, firstNotifyGpsPosition_);
        if ((bits & 0x2) != 0) output.writeMessage(2, notifyGpsPosition_);
        // poiId is an int64 varint: an id of 1000 takes 2 bytes plus a 1-byte tag.
        if ((bits & 0x4) != 0) output.writeInt64(3, poiId_);
        if ((bits & 0x8) != 0) output.writeInt32(4, poiType_);
        if ((bits & 0x10) != 0) output.writeBool(5, stationary_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The size is computed once and reused on later calls.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, firstNotifyGpsPosition_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeMessageSize(2, notifyGpsPosition_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt64Size(3, poiId_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt32Size(4, poiType_);
        // A set stationary flag always costs 2 bytes (tag 40 plus 1 byte), whether it is true or
        // false.
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeBoolSize(5, stationary_);
        // Unknown fields kept from parsing are included, so the total matches what writeTo emits.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static PoiNotifyEventMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static PoiNotifyEventMessageBuilder newBuilder() { return new PoiNotifyEventMessageBuilder(); }
    public PoiNotifyEventMessageBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Builds a new builder and merges this message into it, carrying over the present fields and
     * the unknown fields.
     */
    public PoiNotifyEventMessageBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected PoiNotifyEventMessageBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
