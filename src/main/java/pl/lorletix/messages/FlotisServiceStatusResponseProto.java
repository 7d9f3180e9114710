/*
 * Holds a service-status reply with three optional fields: a company name, a last-customers-update
 * time and a service status flag, tracked by bits 0x1, 0x2 and 0x4 of bits. Instances come from
 * FlotisServiceStatusResponseProtoBuilder.buildPartial, which fills the fields directly, or from
 * parseFrom, which runs the builder's stream parser. writeTo and getSerializedSize test the same
 * bits in the same order, so the size one reports matches what the other emits as long as the two
 * stay in step.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class FlotisServiceStatusResponseProto extends GeneratedMessage {
    /**
     * Shared instance created with no bits set, so writeTo emits none of the three fields for it.
     */
    private static final FlotisServiceStatusResponseProto defaultInstance = new FlotisServiceStatusResponseProto();
    int bits;
    String companyName_ = "";
    long lastCustomersUpdateTime_;
    boolean serviceStatus_;
    /**
     * Serialized-size cache, where -1 means not yet computed.
     */
    private int size = -1;

    private FlotisServiceStatusResponseProto() {
    }

    FlotisServiceStatusResponseProto(FlotisServiceStatusResponseProtoBuilder builder) { super(builder); }
    public static FlotisServiceStatusResponseProto getDefaultInstance() { return defaultInstance; }
    public FlotisServiceStatusResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    /**
     * Getters ignore bits, so an unset field reads back as its initial value and cannot be told
     * apart from one explicitly set to that value.
     */
    public String getCompanyName() { return companyName_; }
    public long getLastCustomersUpdateTime() { return lastCustomersUpdateTime_; }
    public boolean getServiceStatus() { return serviceStatus_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A field is written only when its bit is set, so an explicitly set 0 or false still
        // reaches the wire while an unset field never does.
        if ((bits & 0x1) != 0) output.writeString(1, companyName_);
        if ((bits & 0x2) != 0) output.writeInt64(2, lastCustomersUpdateTime_);
        if ((bits & 0x4) != 0) output.writeBool(3, serviceStatus_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The first call stores its total in size, and every later call returns that stored value
        // without recounting.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, companyName_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt64Size(2, lastCustomersUpdateTime_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeBoolSize(3, serviceStatus_);
        // Unknown fields are counted too, because writeTo appends them after the known ones.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static FlotisServiceStatusResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Merges the bytes into a fresh builder and builds the result. Malformed input surfaces as
        // InvalidProtocolBufferException.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static FlotisServiceStatusResponseProtoBuilder newBuilder() { return new FlotisServiceStatusResponseProtoBuilder(); }
    public FlotisServiceStatusResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public FlotisServiceStatusResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected FlotisServiceStatusResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
