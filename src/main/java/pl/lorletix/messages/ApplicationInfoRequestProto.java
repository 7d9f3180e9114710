/*
 * Immutable request message carrying a nested CukHeaderProto and three optional strings, each with
 * a presence bit from 0x1 to 0x8 in field order. Serialization writes only fields whose bit is
 * set, the header as a length-prefixed nested message, then any unknown fields. The total size is
 * cached after its first use.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class ApplicationInfoRequestProto extends GeneratedMessage {
    private static final ApplicationInfoRequestProto defaultInstance = new ApplicationInfoRequestProto();
    int bits;
    /**
     * Starts as the header type's shared default instance, so an unset header reads back as that
     * default rather than null.
     */
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    String bluetoothAddress_ = "";
    String deviceId_ = "";
    String simSerialNumber_ = "";
    /**
     * -1 means getSerializedSize has not run yet; any other value is returned as is.
     */
    private int size = -1;

    private ApplicationInfoRequestProto() {
    }

    ApplicationInfoRequestProto(ApplicationInfoRequestProtoBuilder builder) { super(builder); }
    public static ApplicationInfoRequestProto getDefaultInstance() { return defaultInstance; }
    public ApplicationInfoRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    public String getBluetoothAddress() { return bluetoothAddress_; }
    public String getDeviceId() { return deviceId_; }
    public String getSimSerialNumber() { return simSerialNumber_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // The fields go out in order 1 to 4, and getSerializedSize has to count exactly what this
        // method writes.
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeString(2, bluetoothAddress_);
        if ((bits & 0x4) != 0) output.writeString(3, deviceId_);
        if ((bits & 0x8) != 0) output.writeString(4, simSerialNumber_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // The header's share is its own serialized size plus its tag and length prefix.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, bluetoothAddress_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeStringSize(3, deviceId_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, simSerialNumber_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static ApplicationInfoRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static ApplicationInfoRequestProtoBuilder newBuilder() { return new ApplicationInfoRequestProtoBuilder(); }
    public ApplicationInfoRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    public ApplicationInfoRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected ApplicationInfoRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
