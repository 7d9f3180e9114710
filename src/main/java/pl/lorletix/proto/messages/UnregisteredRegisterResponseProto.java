/*
 * Holds a decoded registration response of three optional fields: an id string, an int status and
 * a status text, with presence recorded in bits. Instances come only from
 * UnregisteredRegisterResponseProtoBuilder, which fills the package-private fields, or from
 * parseFrom, which decodes bytes through that builder. writeTo and getSerializedSize emit only the
 * fields whose bit is set, followed by the unknown fields kept from parsing.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class UnregisteredRegisterResponseProto extends GeneratedMessage {
    private static final UnregisteredRegisterResponseProto defaultInstance = new UnregisteredRegisterResponseProto();
    /**
     * Mask layout: 0x1 creandiId, 0x2 status, 0x4 statusText. The getters ignore it and return the
     * field defaults when a field is unset.
     */
    int bits;
    String creandiId_ = "";
    int status_;
    String statusText_ = "";
    /**
     * Cached result of getSerializedSize; -1 means not yet computed.
     */
    private int size = -1;

    private UnregisteredRegisterResponseProto() {
    }

    UnregisteredRegisterResponseProto(UnregisteredRegisterResponseProtoBuilder builder) { super(builder); }
    public static UnregisteredRegisterResponseProto getDefaultInstance() { return defaultInstance; }
    public UnregisteredRegisterResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public String getCreandiId() { return creandiId_; }
    public int getStatus() { return status_; }
    public String getStatusText() { return statusText_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeString(1, creandiId_);
        if ((bits & 0x2) != 0) output.writeInt32(2, status_);
        if ((bits & 0x4) != 0) output.writeString(3, statusText_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, creandiId_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, status_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeStringSize(3, statusText_);
        // With only status 5 set, the size is 1 tag byte plus 1 varint byte, giving 2 before
        // unknown fields.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static UnregisteredRegisterResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Malformed input surfaces as InvalidProtocolBufferException from the builder's parse.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static UnregisteredRegisterResponseProtoBuilder newBuilder() { return new UnregisteredRegisterResponseProtoBuilder(); }
    public UnregisteredRegisterResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Every set field and its bit carries over into the fresh builder.
     */
    public UnregisteredRegisterResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected UnregisteredRegisterResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
