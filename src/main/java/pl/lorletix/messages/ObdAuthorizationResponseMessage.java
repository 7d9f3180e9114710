/*
 * Immutable protobuf message carrying a single optional int32 response code as field 1. Unlike the
 * other messages here, it exposes hasResponse, which lets callers tell an unset response from an
 * explicit 0. ObdAuthorizationResponseMessageBuilder fills the field from a setter or from parsed
 * bytes and copies it in. writeTo and getSerializedSize emit the field only when bit 0x1 is set.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class ObdAuthorizationResponseMessage extends GeneratedMessage {
    private static final ObdAuthorizationResponseMessage defaultInstance = new ObdAuthorizationResponseMessage();
    /**
     * Only bit 0x1 is used; it records whether response_ was set.
     */
    int bits;
    int response_;
    /**
     * Cached serialized size; -1 means not yet computed.
     */
    private int size = -1;

    private ObdAuthorizationResponseMessage() {
    }

    ObdAuthorizationResponseMessage(ObdAuthorizationResponseMessageBuilder builder) { super(builder); }
    public static ObdAuthorizationResponseMessage getDefaultInstance() { return defaultInstance; }
    public ObdAuthorizationResponseMessage getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    /**
     * Needed because getResponse returns 0 both when the response is unset and when it was set to
     * 0.
     */
    public boolean hasResponse() { return (bits & 0x1) != 0; }
    public int getResponse() { return response_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An unset response writes nothing, so an empty message serializes to just its unknown
        // fields.
        if ((bits & 0x1) != 0) output.writeInt32(1, response_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The size is computed once per instance and reused afterwards.
        if (size != -1) return size;
        int n = 0;
        // For example, a response of 1 costs 2 bytes (tag 8 plus a 1-byte varint), and a response
        // of -1 costs 11 bytes (tag plus a 10-byte sign-extended varint).
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, response_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static ObdAuthorizationResponseMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Decoding goes through a fresh builder; buildParsed never rejects input because the
        // message has no required fields.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static ObdAuthorizationResponseMessageBuilder newBuilder() { return new ObdAuthorizationResponseMessageBuilder(); }
    public ObdAuthorizationResponseMessageBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Carries over the response only when its bit is set, together with any unknown fields.
     */
    public ObdAuthorizationResponseMessageBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected ObdAuthorizationResponseMessageBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
