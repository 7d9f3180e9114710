/*
 * Immutable request message carrying an optional CukHeaderProto header and an optional phone
 * string, encoded and decoded in protobuf wire format. Its fields are set by
 * AutostopSaveYanosikPhoneRequestProtoBuilder, with bits recording which were given. writeTo and
 * getSerializedSize consult the same bits, so the written bytes and the computed size agree. The
 * size is cached after the first computation.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;

public final class AutostopSaveYanosikPhoneRequestProto extends GeneratedMessage {
    private static final AutostopSaveYanosikPhoneRequestProto defaultInstance = new AutostopSaveYanosikPhoneRequestProto();
    /**
     * Bit 0x1 means header is set, and bit 0x2 means phone is set.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    /**
     * Starts empty rather than null, so getPhone returns an empty string when phone was never set.
     */
    String phone_ = "";
    private int size = -1;

    private AutostopSaveYanosikPhoneRequestProto() {
    }

    AutostopSaveYanosikPhoneRequestProto(AutostopSaveYanosikPhoneRequestProtoBuilder builder) { super(builder); }
    public static AutostopSaveYanosikPhoneRequestProto getDefaultInstance() { return defaultInstance; }
    public AutostopSaveYanosikPhoneRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    public String getPhone() { return phone_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        // A phone set to an empty string is still written as a tag and a zero length, whereas an
        // unset phone writes nothing.
        if ((bits & 0x2) != 0) output.writeString(2, phone_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        // computeStringSize counts the UTF-8 byte length. So a phone of 9 ASCII digits costs 1 tag
        // byte, 1 length byte and 9 content bytes, 11 in total.
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, phone_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static AutostopSaveYanosikPhoneRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Parsing fills a fresh builder and returns its partial build.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AutostopSaveYanosikPhoneRequestProtoBuilder newBuilder() { return new AutostopSaveYanosikPhoneRequestProtoBuilder(); }
    public AutostopSaveYanosikPhoneRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    public AutostopSaveYanosikPhoneRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected AutostopSaveYanosikPhoneRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
