/*
 * Defines an immutable response message with two optional int fields, edit type and status, whose
 * presence is held in a bit mask. Only fields with their bit set are written or counted in the
 * size. The message is created and filled only by its builder, which parseFrom uses to read bytes.
 * Reflective access through an accessor table throws.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class AutostopTrackEditResponseProto extends GeneratedMessage {
    private static final AutostopTrackEditResponseProto defaultInstance = new AutostopTrackEditResponseProto();
    /**
     * Bits: 0x1 editType, 0x2 status.
     */
    int bits;
    int editType_;
    int status_;
    /**
     * -1 means the size has not been computed; the first computation is cached here.
     */
    private int size = -1;

    private AutostopTrackEditResponseProto() {
    }

    AutostopTrackEditResponseProto(AutostopTrackEditResponseProtoBuilder builder) { super(builder); }
    public static AutostopTrackEditResponseProto getDefaultInstance() { return defaultInstance; }
    public AutostopTrackEditResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public int getEditType() { return editType_; }
    public int getStatus() { return status_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order, each only if its bit is set.
        if ((bits & 0x1) != 0) output.writeInt32(1, editType_);
        if ((bits & 0x2) != 0) output.writeInt32(2, status_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // For example, with editType = 2 and status = 0 both set, each costs 2 bytes, giving 4
        // before unknown fields.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, editType_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, status_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static AutostopTrackEditResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Missing fields never fail parsing; they keep the value 0 and a clear bit.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AutostopTrackEditResponseProtoBuilder newBuilder() { return new AutostopTrackEditResponseProtoBuilder(); }
    public AutostopTrackEditResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * The copy keeps exactly the fields whose bits are set here.
     */
    public AutostopTrackEditResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected AutostopTrackEditResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
