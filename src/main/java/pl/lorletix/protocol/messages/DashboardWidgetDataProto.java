/*
 * Immutable message holding a byte payload, two boolean flags (updated, extended) and two int32
 * values (id, type), numbered 1 to 5 with presence bits 0x1 to 0x10.
 * DashboardWidgetDataProtoBuilder builds it, and parseFrom decodes bytes through that builder.
 * writeTo and getSerializedSize include only fields whose bits are set, in field order, then
 * unknown fields.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class DashboardWidgetDataProto extends GeneratedMessage {
    private static final DashboardWidgetDataProto defaultInstance = new DashboardWidgetDataProto();
    /**
     * Presence mask: 0x1 data, 0x2 updated, 0x4 extended, 0x8 id, 0x10 type; only data has a
     * has-method.
     */
    int bits;
    /**
     * ByteString is immutable, so every instance can share the default empty payload.
     */
    ByteString data_ = ByteString.EMPTY;
    boolean updated_;
    boolean extended_;
    int id_;
    int type_;
    private int size = -1;

    private DashboardWidgetDataProto() {
    }

    DashboardWidgetDataProto(DashboardWidgetDataProtoBuilder builder) { super(builder); }
    public static DashboardWidgetDataProto getDefaultInstance() { return defaultInstance; }
    public DashboardWidgetDataProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public boolean hasData() { return (bits & 0x1) != 0; }
    public ByteString getData() { return data_; }
    public boolean getUpdated() { return updated_; }
    public boolean getExtended() { return extended_; }
    public int getId() { return id_; }
    public int getType() { return type_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeBytes(1, data_);
        if ((bits & 0x2) != 0) output.writeBool(2, updated_);
        if ((bits & 0x4) != 0) output.writeBool(3, extended_);
        if ((bits & 0x8) != 0) output.writeInt32(4, id_);
        if ((bits & 0x10) != 0) output.writeInt32(5, type_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // Bytes cost tag, length varint and content: a 3-byte payload adds 1 + 1 + 3 = 5.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeBytesSize(1, data_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeBoolSize(2, updated_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeBoolSize(3, extended_);
        // int32 values are varint-encoded, so a negative id or type takes 10 bytes plus its tag,
        // while 1 takes 1 byte plus its tag.
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt32Size(4, id_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt32Size(5, type_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static DashboardWidgetDataProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static DashboardWidgetDataProtoBuilder newBuilder() { return new DashboardWidgetDataProtoBuilder(); }
    public DashboardWidgetDataProtoBuilder newBuilderForType() { return newBuilder(); }
    public DashboardWidgetDataProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected DashboardWidgetDataProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
