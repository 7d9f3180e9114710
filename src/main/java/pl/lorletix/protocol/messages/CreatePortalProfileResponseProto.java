/*
 * Immutable protobuf reply with a reason string as field 1 and a boolean status as field 2, the
 * reverse numbering of CarDetailsResponseProto, so the same field numbers mean different things in
 * the two replies. Values come from CreatePortalProfileResponseProtoBuilder or parseFrom, and
 * writeTo and getSerializedSize use the same presence bits.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class CreatePortalProfileResponseProto extends GeneratedMessage {
    private static final CreatePortalProfileResponseProto defaultInstance = new CreatePortalProfileResponseProto();
    /**
     * 0x1 marks reason and 0x2 marks status.
     */
    int bits;
    String reason_ = "";
    boolean status_;
    /**
     * Cached size, -1 until computed and reused for every later call.
     */
    private int size = -1;

    private CreatePortalProfileResponseProto() {
    }

    CreatePortalProfileResponseProto(CreatePortalProfileResponseProtoBuilder builder) { super(builder); }
    public static CreatePortalProfileResponseProto getDefaultInstance() { return defaultInstance; }
    public CreatePortalProfileResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public String getReason() { return reason_; }
    public boolean getStatus() { return status_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeString(1, reason_);
        if ((bits & 0x2) != 0) output.writeBool(2, status_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // Example: reason "no" and status false give 4 bytes (tag, length, two chars) plus 2 (tag,
        // value), 6 in total.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, reason_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeBoolSize(2, status_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static CreatePortalProfileResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static CreatePortalProfileResponseProtoBuilder newBuilder() { return new CreatePortalProfileResponseProtoBuilder(); }
    public CreatePortalProfileResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Copies this message's set fields and unknown fields into a new builder.
     */
    public CreatePortalProfileResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected CreatePortalProfileResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
