/*
 * Holds six optional scalar fields, an int, four strings and a long, for a device description
 * request, and writes only those whose presence bits are set. DeviceInfoRequestProtoBuilder sets
 * the values and bits; parseFrom reads bytes through a new builder, and toBuilder copies the
 * message back for editing. The wire size is computed once and then cached.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class DeviceInfoRequestProto extends GeneratedMessage {
    private static final DeviceInfoRequestProto defaultInstance = new DeviceInfoRequestProto();
    /**
     * Bit n-1 marks field n as set: 0x1 for appVersionId_ through 0x20 for timestamp_.
     */
    int bits;
    int appVersionId_;
    /**
     * Strings start empty, so a getter on an unset string field returns an empty string rather
     * than null.
     */
    String countryCode_ = "";
    String description_ = "";
    String deviceInfo_ = "";
    String systemInfo_ = "";
    long timestamp_;
    /**
     * Cached wire size; -1 means not yet computed.
     */
    private int size = -1;

    private DeviceInfoRequestProto() {
    }

    DeviceInfoRequestProto(DeviceInfoRequestProtoBuilder builder) { super(builder); }
    public static DeviceInfoRequestProto getDefaultInstance() { return defaultInstance; }
    public DeviceInfoRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public int getAppVersionId() { return appVersionId_; }
    public String getCountryCode() { return countryCode_; }
    public String getDescription() { return description_; }
    public String getDeviceInfo() { return deviceInfo_; }
    public String getSystemInfo() { return systemInfo_; }
    public long getTimestamp() { return timestamp_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // int32 is a varint; a negative appVersionId_ is sign-extended and takes 10 bytes.
        if ((bits & 0x1) != 0) output.writeInt32(1, appVersionId_);
        if ((bits & 0x2) != 0) output.writeString(2, countryCode_);
        if ((bits & 0x4) != 0) output.writeString(3, description_);
        if ((bits & 0x8) != 0) output.writeString(4, deviceInfo_);
        if ((bits & 0x10) != 0) output.writeString(5, systemInfo_);
        // Fields are written in ascending field-number order, ending with the int64 timestamp.
        if ((bits & 0x20) != 0) output.writeInt64(6, timestamp_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Returns the cached total after the first call.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, appVersionId_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, countryCode_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeStringSize(3, description_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, deviceInfo_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeStringSize(5, systemInfo_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeInt64Size(6, timestamp_);
        // Set fields plus unknown fields; e.g. only appVersionId_ = 5 set gives 1 tag byte + 1
        // value byte = 2.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static DeviceInfoRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Parses through a new builder with no required-field check.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static DeviceInfoRequestProtoBuilder newBuilder() { return new DeviceInfoRequestProtoBuilder(); }
    public DeviceInfoRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * The builder's mergeFrom copies only fields whose bits are set, so the copy keeps this
     * message's presence pattern.
     */
    public DeviceInfoRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected DeviceInfoRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
