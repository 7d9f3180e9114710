/*
 * An immutable protobuf message with nine optional fields: eight strings and one int32 version. It
 * is written by hand, without a descriptor. The int `bits` records which fields were set, and both
 * writeTo and getSerializedSize read it, so only set fields reach the wire, in field-number order,
 * followed by any unknown fields. Instances are built from a builder passed to the package-private
 * constructor, or by parseFrom, which merges raw bytes into a fresh builder and builds.
 * getSerializedSize caches its total, so the field values must not change once the message exists.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class ActivationProto extends GeneratedMessage {
    private static final ActivationProto defaultInstance = new ActivationProto();
    /**
     * Presence mask with one bit per field number: 0x1 is field 1 (country) and 0x100 is field 9
     * (version). A field whose bit is clear is never serialized, even if its value is non-empty.
     */
    int bits;
    String country_ = "";
    String deviceId_ = "";
    String deviceInfo_ = "";
    String extraInfo_ = "";
    String networkType_ = "";
    String operatorName_ = "";
    String phoneNumber_ = "";
    String simSerialNumber_ = "";
    int version_;
    /**
     * Cached wire size. -1 means it has not been computed yet; getSerializedSize fills it on first
     * use.
     */
    private int size = -1;

    private ActivationProto() {
    }

    ActivationProto(ActivationBuilder builder) { super(builder); }
    public static ActivationProto getDefaultInstance() { return defaultInstance; }
    public ActivationProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public String getCountry() { return country_; }
    public String getDeviceId() { return deviceId_; }
    public String getDeviceInfo() { return deviceInfo_; }
    public String getExtraInfo() { return extraInfo_; }
    public String getNetworkType() { return networkType_; }
    public String getOperatorName() { return operatorName_; }
    /**
     * Phone number is the only field with a presence test. For the other fields, an empty string
     * from the getter cannot be told apart from a field that was never set.
     */
    public boolean hasPhoneNumber() { return (bits & 0x40) != 0; }
    public String getPhoneNumber() { return phoneNumber_; }
    public String getSimSerialNumber() { return simSerialNumber_; }
    public int getVersion() { return version_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeString(1, country_);
        if ((bits & 0x2) != 0) output.writeString(2, deviceId_);
        if ((bits & 0x4) != 0) output.writeString(3, deviceInfo_);
        if ((bits & 0x8) != 0) output.writeString(4, extraInfo_);
        if ((bits & 0x10) != 0) output.writeString(5, networkType_);
        if ((bits & 0x20) != 0) output.writeString(6, operatorName_);
        if ((bits & 0x40) != 0) output.writeString(7, phoneNumber_);
        if ((bits & 0x80) != 0) output.writeString(8, simSerialNumber_);
        if ((bits & 0x100) != 0) output.writeInt32(9, version_);
        // Unknown fields kept from parsing are re-emitted after the known ones, so a round trip
        // preserves fields this class does not model.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, country_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, deviceId_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeStringSize(3, deviceInfo_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, extraInfo_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeStringSize(5, networkType_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeStringSize(6, operatorName_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeStringSize(7, phoneNumber_);
        if ((bits & 0x80) != 0) n += CodedOutputStream.computeStringSize(8, simSerialNumber_);
        if ((bits & 0x100) != 0) n += CodedOutputStream.computeInt32Size(9, version_);
        // Example: only country set to "PL" gives 1 tag byte, plus 1 length byte, plus 2 UTF-8
        // bytes, so n is 4. With no unknown fields, 4 is cached and returned on every later call.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static ActivationProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Builds a builder, decodes the bytes into it, then builds. Malformed input surfaces as
        // InvalidProtocolBufferException before any message is returned.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static ActivationBuilder newBuilder() { return new ActivationBuilder(); }
    public ActivationBuilder newBuilderForType() { return newBuilder(); }
    public ActivationBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected ActivationBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
