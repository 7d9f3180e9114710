/*
 * Holds a response with an int64 activation id as field 1, a reason string as field 2 and a
 * success flag as field 3, each with its own presence bit. Values come only from the builder.
 * writeTo and getSerializedSize include only present fields plus unknown fields, and the size is
 * cached after its first computation.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class FlotisActivationResponseProto extends GeneratedMessage {
    private static final FlotisActivationResponseProto defaultInstance = new FlotisActivationResponseProto();
    /**
     * Presence mask: 0x1 is activationId_, 0x2 is reason_ and 0x4 is success_. It is copied from
     * the builder in buildPartial.
     */
    int bits;
    long activationId_;
    /**
     * Defaults to empty so that getReason and the string size calculation never see null.
     */
    String reason_ = "";
    boolean success_;
    /**
     * -1 means the size has not been computed yet; getSerializedSize stores the real count here.
     */
    private int size = -1;

    private FlotisActivationResponseProto() {
    }

    FlotisActivationResponseProto(FlotisActivationResponseProtoBuilder builder) { super(builder); }
    public static FlotisActivationResponseProto getDefaultInstance() { return defaultInstance; }
    public FlotisActivationResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public long getActivationId() { return activationId_; }
    public String getReason() { return reason_; }
    public boolean getSuccess() { return success_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt64(1, activationId_);
        if ((bits & 0x2) != 0) output.writeString(2, reason_);
        // When bit 0x4 is set, false is written explicitly, so the receiver can tell it from an
        // absent flag.
        if ((bits & 0x4) != 0) output.writeBool(3, success_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Later calls return the cached count. The fields are not changed after buildPartial
        // returns.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt64Size(1, activationId_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, reason_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeBoolSize(3, success_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static FlotisActivationResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Decoding runs through the builder's stream-based mergeFrom, then buildParsed. A missing
        // field keeps its default and a clear bit.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static FlotisActivationResponseProtoBuilder newBuilder() { return new FlotisActivationResponseProtoBuilder(); }
    public FlotisActivationResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Only fields with set bits, plus unknown fields, are copied, so presence is kept in the new
     * builder.
     */
    public FlotisActivationResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected FlotisActivationResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
