/*
 * Immutable message holding one optional int32 type as field 1, whose presence is bit 0x1 of bits.
 * ReportTypeResponseProtoBuilder sets both the value and the bit. writeTo and getSerializedSize
 * consult that bit to decide whether the field is encoded at all.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class ReportTypeResponseProto extends GeneratedMessage {
    /**
     * bits is 0 here, so getType returns 0 and the message encodes to zero bytes.
     */
    private static final ReportTypeResponseProto defaultInstance = new ReportTypeResponseProto();
    int bits;
    int type_;
    /**
     * Holds -1 until getSerializedSize first runs.
     */
    private int size = -1;

    private ReportTypeResponseProto() {
    }

    ReportTypeResponseProto(ReportTypeResponseProtoBuilder builder) { super(builder); }
    public static ReportTypeResponseProto getDefaultInstance() { return defaultInstance; }
    public ReportTypeResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public int getType() { return type_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An unset type writes nothing, while a type explicitly set to 0 still writes its tag and
        // a zero byte, so presence survives a round trip.
        if ((bits & 0x1) != 0) output.writeInt32(1, type_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, type_);
        // Type 300 set gives one tag byte plus a two-byte varint, so 3, and later calls return the
        // cached value.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static ReportTypeResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static ReportTypeResponseProtoBuilder newBuilder() { return new ReportTypeResponseProtoBuilder(); }
    public ReportTypeResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public ReportTypeResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected ReportTypeResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
