/*
 * Wraps one optional header message as a request and writes it in the protobuf wire format.
 * CustomersRequestProtoBuilder sets header_ and its presence bit; writeTo and getSerializedSize
 * emit the header only when bit 0x1 is set, followed by any unknown fields kept from parsing.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class CustomersRequestProto extends GeneratedMessage {
    private static final CustomersRequestProto defaultInstance = new CustomersRequestProto();
    /**
     * Bit 0x1 marks header_ as present; with it clear the message writes no field bytes, although
     * getHeader still returns the default header.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    /**
     * Cached wire size; -1 means not yet computed.
     */
    private int size = -1;

    private CustomersRequestProto() {
    }

    CustomersRequestProto(CustomersRequestProtoBuilder builder) { super(builder); }
    public static CustomersRequestProto getDefaultInstance() { return defaultInstance; }
    public CustomersRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // A nested message costs its one-byte tag, a varint length and the header's own serialized
        // size.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static CustomersRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Parses through a new builder and skips any required-field check.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static CustomersRequestProtoBuilder newBuilder() { return new CustomersRequestProtoBuilder(); }
    public CustomersRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    public CustomersRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected CustomersRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
