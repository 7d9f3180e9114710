/*
 * Immutable POI action report whose package-private fields and presence mask are filled in by
 * ReportPoiActionRequestBuilder. writeTo and getSerializedSize walk the same nine bit checks,
 * emitting only present fields, followed by any unknown fields kept from parsing. Getters return
 * the stored value, or the field's default when it was never set.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;

public final class ReportPoiActionRequestProto extends GeneratedMessage {
    /**
     * Made by the private constructor, so bits is 0 and every field holds its default; it encodes
     * to zero bytes.
     */
    private static final ReportPoiActionRequestProto defaultInstance = new ReportPoiActionRequestProto();
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    int actionType_;
    boolean lowerCaseNick_;
    String nick_ = "";
    long poiId_;
    int poiType_;
    GpsPositionProto position_ = GpsPositionProto.getDefaultInstance();
    boolean stationary_;
    int undercoverModel_;
    /**
     * -1 means the size has not been computed yet.
     */
    private int size = -1;

    private ReportPoiActionRequestProto() {
    }

    /**
     * buildPartial assigns the field values after this constructor returns.
     */
    ReportPoiActionRequestProto(ReportPoiActionRequestBuilder builder) { super(builder); }
    public static ReportPoiActionRequestProto getDefaultInstance() { return defaultInstance; }
    public ReportPoiActionRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    public int getActionType() { return actionType_; }
    public boolean getLowerCaseNick() { return lowerCaseNick_; }
    public String getNick() { return nick_; }
    public long getPoiId() { return poiId_; }
    public int getPoiType() { return poiType_; }
    public GpsPositionProto getPosition() { return position_; }
    public boolean getStationary() { return stationary_; }
    public int getUndercoverModel() { return undercoverModel_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Present fields are written in ascending field number, 1 through 9, and an unset field
        // costs no bytes.
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeInt32(2, actionType_);
        if ((bits & 0x4) != 0) output.writeBool(3, lowerCaseNick_);
        if ((bits & 0x8) != 0) output.writeString(4, nick_);
        if ((bits & 0x10) != 0) output.writeInt64(5, poiId_);
        if ((bits & 0x20) != 0) output.writeInt32(6, poiType_);
        if ((bits & 0x40) != 0) output.writeMessage(7, position_);
        if ((bits & 0x80) != 0) output.writeBool(8, stationary_);
        if ((bits & 0x100) != 0) output.writeInt32(9, undercoverModel_);
        // Unknown fields go last, so unrecognized data from parsed bytes appears again on output.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Only actionType 5 set gives one tag byte plus one varint byte, so 2; a negative int32
        // takes ten varint bytes, so -1 would give 11.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, actionType_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeBoolSize(3, lowerCaseNick_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, nick_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt64Size(5, poiId_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeInt32Size(6, poiType_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeMessageSize(7, position_);
        if ((bits & 0x80) != 0) n += CodedOutputStream.computeBoolSize(8, stationary_);
        if ((bits & 0x100) != 0) n += CodedOutputStream.computeInt32Size(9, undercoverModel_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static ReportPoiActionRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Decodes into a fresh builder; malformed input throws InvalidProtocolBufferException
        // instead of returning a partial message.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static ReportPoiActionRequestBuilder newBuilder() { return new ReportPoiActionRequestBuilder(); }
    public ReportPoiActionRequestBuilder newBuilderForType() { return newBuilder(); }
    public ReportPoiActionRequestBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected ReportPoiActionRequestBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
