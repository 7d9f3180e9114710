/*
 * Immutable message with six optional fields: three int32 values (category, imageId, type) and
 * three strings (message, time, title), numbered 1 to 6 on the wire. Each field has its own
 * presence bit in bits, starting at 0x1 for field 1 and doubling up to 0x20 for field 6. Getters
 * return the stored value or its default, while writeTo and getSerializedSize emit only fields
 * whose bit is set, in field-number order.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class HwMessageProto extends GeneratedMessage {
    private static final HwMessageProto defaultInstance = new HwMessageProto();
    int bits;
    int category_;
    int imageId_;
    String message_ = "";
    String time_ = "";
    String title_ = "";
    int type_;
    /**
     * Byte count cached on the first call to getSerializedSize, with -1 meaning not yet computed.
     * Fields don't change after build, so the cache stays valid.
     */
    private int size = -1;

    private HwMessageProto() {
    }

    HwMessageProto(HwMessageProtoBuilder builder) { super(builder); }
    public static HwMessageProto getDefaultInstance() { return defaultInstance; }
    public HwMessageProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public int getCategory() { return category_; }
    public int getImageId() { return imageId_; }
    public String getMessage() { return message_; }
    public String getTime() { return time_; }
    public String getTitle() { return title_; }
    public int getType() { return type_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt32(1, category_);
        if ((bits & 0x2) != 0) output.writeInt32(2, imageId_);
        if ((bits & 0x4) != 0) output.writeString(3, message_);
        if ((bits & 0x8) != 0) output.writeString(4, time_);
        if ((bits & 0x10) != 0) output.writeString(5, title_);
        if ((bits & 0x20) != 0) output.writeInt32(6, type_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // Each int32 costs a 1-byte tag plus its varint. A negative value always takes 10 varint
        // bytes, because int32 is sign-extended to 64 bits.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, category_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, imageId_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeStringSize(3, message_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, time_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeStringSize(5, title_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeInt32Size(6, type_);
        // Example: with category 1 and title "abc" set and no unknown fields, category costs 1+1
        // and the title costs 1 tag, 1 length and 3 bytes, giving 7.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static HwMessageProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static HwMessageProtoBuilder newBuilder() { return new HwMessageProtoBuilder(); }
    public HwMessageProtoBuilder newBuilderForType() { return newBuilder(); }
    public HwMessageProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected HwMessageProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
