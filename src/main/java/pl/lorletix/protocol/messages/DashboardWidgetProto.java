/*
 * Immutable message holding a widget's id, type and four flags (closable, enabled, extended,
 * movable), with each field's presence tracked in bits. Instances come from
 * DashboardWidgetProtoBuilder.buildPartial or from parseFrom, which decodes bytes through a fresh
 * builder. toBuilder goes the other way by merging this message into a new builder. writeTo and
 * getSerializedSize test the same presence bits for the same fields, so the size matches what is
 * written.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class DashboardWidgetProto extends GeneratedMessage {
    /**
     * Shared instance with no bits set, so none of its own fields are written.
     */
    private static final DashboardWidgetProto defaultInstance = new DashboardWidgetProto();
    /**
     * Presence mask: 0x1 closable, 0x2 enabled, 0x4 extended, 0x8 id, 0x10 movable, 0x20 type.
     * Only fields whose bit is set are written, and getters return false or 0 for unset fields.
     */
    int bits;
    boolean closable_;
    boolean enabled_;
    boolean extended_;
    int id_;
    boolean movable_;
    int type_;
    /**
     * Cached serialized size, where -1 means not yet computed. The cache relies on the fields not
     * changing after the message is built.
     */
    private int size = -1;

    private DashboardWidgetProto() {
    }

    DashboardWidgetProto(DashboardWidgetProtoBuilder builder) { super(builder); }
    public static DashboardWidgetProto getDefaultInstance() { return defaultInstance; }
    public DashboardWidgetProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public boolean getClosable() { return closable_; }
    public boolean getEnabled() { return enabled_; }
    public boolean getExtended() { return extended_; }
    public int getId() { return id_; }
    public boolean getMovable() { return movable_; }
    public int getType() { return type_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are emitted in ascending field number, followed by any unknown fields kept from
        // parsing.
        if ((bits & 0x1) != 0) output.writeBool(1, closable_);
        if ((bits & 0x2) != 0) output.writeBool(2, enabled_);
        if ((bits & 0x4) != 0) output.writeBool(3, extended_);
        if ((bits & 0x8) != 0) output.writeInt32(4, id_);
        if ((bits & 0x10) != 0) output.writeBool(5, movable_);
        if ((bits & 0x20) != 0) output.writeInt32(6, type_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeBoolSize(1, closable_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeBoolSize(2, enabled_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeBoolSize(3, extended_);
        // Int32 values are varint-encoded with sign extension, so a negative id costs 11 bytes (1
        // tag byte plus 10 value bytes), while id 5 costs 2.
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt32Size(4, id_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeBoolSize(5, movable_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeInt32Size(6, type_);
        // Assigning and returning in one expression stores the total, so later calls return at the
        // cache check.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static DashboardWidgetProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // mergeFrom(byte[]) is the library method that feeds the builder's CodedInputStream
        // overload. Malformed input surfaces as InvalidProtocolBufferException.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static DashboardWidgetProtoBuilder newBuilder() { return new DashboardWidgetProtoBuilder(); }
    public DashboardWidgetProtoBuilder newBuilderForType() { return newBuilder(); }
    public DashboardWidgetProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected DashboardWidgetProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
