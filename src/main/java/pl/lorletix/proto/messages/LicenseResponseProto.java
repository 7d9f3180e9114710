/*
 * Immutable message with two optional strings, user as field 1 and pass as field 2, produced by
 * LicenseResponseProtoBuilder or by parseFrom on bytes. Bits 0x1 and 0x2 mark which were set.
 * Getters return an empty string for unset fields, while writeTo and getSerializedSize leave those
 * fields out.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class LicenseResponseProto extends GeneratedMessage {
    private static final LicenseResponseProto defaultInstance = new LicenseResponseProto();
    int bits;
    String user_ = "";
    String pass_ = "";
    /**
     * Cached serialized length, -1 until getSerializedSize first runs. It stays valid because the
     * fields never change after build.
     */
    private int size = -1;

    private LicenseResponseProto() {
    }

    LicenseResponseProto(LicenseResponseProtoBuilder builder) { super(builder); }
    public static LicenseResponseProto getDefaultInstance() { return defaultInstance; }
    public LicenseResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public String getUser() { return user_; }
    public String getPass() { return pass_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeString(1, user_);
        if ((bits & 0x2) != 0) output.writeString(2, pass_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, user_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, pass_);
        // Each string costs a tag byte, its varint length and its UTF-8 bytes. User "ab" alone,
        // with no unknown fields, gives 1+1+2 = 4.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static LicenseResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static LicenseResponseProtoBuilder newBuilder() { return new LicenseResponseProtoBuilder(); }
    public LicenseResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public LicenseResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected LicenseResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
