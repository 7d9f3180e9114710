/*
 * Holds a GamificationSectionPoi request with an optional nested header, an email and an operation
 * type. Unlike the action request, the bits here are 0x1 for the header, 0x2 for the email and 0x4
 * for the operation type, so masks from the two message types do not line up. Values come from
 * GamificationSectionPoiRequestProtoBuilder.buildPartial, directly or via parseFrom. writeTo and
 * getSerializedSize test the same bits in field order and end with the unknown fields.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class GamificationSectionPoiRequestProto extends GeneratedMessage {
    private static final GamificationSectionPoiRequestProto defaultInstance = new GamificationSectionPoiRequestProto();
    int bits;
    /**
     * Default header instance, so getHeader returns a non-null value even when bit 0x1 is clear.
     */
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    String email_ = "";
    int operationType_;
    private int size = -1;

    private GamificationSectionPoiRequestProto() {
    }

    GamificationSectionPoiRequestProto(GamificationSectionPoiRequestProtoBuilder builder) { super(builder); }
    public static GamificationSectionPoiRequestProto getDefaultInstance() { return defaultInstance; }
    public GamificationSectionPoiRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    /**
     * Email presence is tested with bit 0x2 here, not 0x4 as in the action request.
     */
    public boolean hasEmail() { return (bits & 0x2) != 0; }
    public String getEmail() { return email_; }
    /**
     * Operation type has no presence query, so an unset value reads as 0.
     */
    public int getOperationType() { return operationType_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // The header goes out length-prefixed as field 1, followed by the email as field 2 and the
        // operation type as field 3.
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeString(2, email_);
        if ((bits & 0x4) != 0) output.writeInt32(3, operationType_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A cached size is reused; -1 means it has not been computed yet.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, email_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt32Size(3, operationType_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static GamificationSectionPoiRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Invalid bytes raise InvalidProtocolBufferException.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static GamificationSectionPoiRequestProtoBuilder newBuilder() { return new GamificationSectionPoiRequestProtoBuilder(); }
    public GamificationSectionPoiRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    public GamificationSectionPoiRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected GamificationSectionPoiRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
