/*
 * Immutable response message holding a repeated HwMessageProto list (field 1) and an optional
 * int32 status (field 2). The status is tracked by bit 0x2 in bits, while the list is written in
 * full whatever the bits say. The fields are set from a HWGetInformationResponseProtoBuilder after
 * construction. Serialization walks the list and then the status, and the size is cached after the
 * first computation.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class HWGetInformationResponseProto extends GeneratedMessage {
    private static final HWGetInformationResponseProto defaultInstance = new HWGetInformationResponseProto();
    int bits;
    List<HwMessageProto> messages_ = Collections.emptyList();
    /**
     * Emitted only when bit 0x2 is set. getStatus returns 0 when the status was never set.
     */
    int status_;
    private int size = -1;

    private HWGetInformationResponseProto() {
    }

    HWGetInformationResponseProto(HWGetInformationResponseProtoBuilder builder) { super(builder); }
    public static HWGetInformationResponseProto getDefaultInstance() { return defaultInstance; }
    public HWGetInformationResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public List<HwMessageProto> getMessagesList() { return messages_; }
    public int getMessagesCount() { return messages_.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getMessagesCount()-1.
     */
    public HwMessageProto getMessages(int index) { return messages_.get(index); }
    public int getStatus() { return status_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each HwMessageProto is written as its own length-delimited field 1 entry, in list order.
        // The status follows.
        for (HwMessageProto v : messages_) output.writeMessage(1, v);
        // A status of 0 that was set explicitly still costs two bytes: tag 16 and the value 0.
        if ((bits & 0x2) != 0) output.writeInt32(2, status_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Cached once computed. For example, one nested message of 5 bytes plus status 1 gives
        // 1+1+5 plus 1+1, which is 9 bytes before unknown fields.
        if (size != -1) return size;
        int n = 0;
        for (HwMessageProto v : messages_) n += CodedOutputStream.computeMessageSize(1, v);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, status_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static HWGetInformationResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Routes the bytes through a fresh builder and returns the message without checking any
        // required fields.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static HWGetInformationResponseProtoBuilder newBuilder() { return new HWGetInformationResponseProtoBuilder(); }
    public HWGetInformationResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public HWGetInformationResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected HWGetInformationResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
