/*
 * Immutable two-field protobuf reply, with a boolean status as field 1 and a reason string as
 * field 2, each marked present by a bit in bits. It is produced by CarDetailsResponseProtoBuilder
 * or parseFrom and serialised by writeTo, whose byte count getSerializedSize precomputes and
 * caches.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class CarDetailsResponseProto extends GeneratedMessage {
    private static final CarDetailsResponseProto defaultInstance = new CarDetailsResponseProto();
    /**
     * 0x1 marks status and 0x2 marks reason.
     */
    int bits;
    boolean status_;
    String reason_ = "";
    /**
     * Cached size, -1 until getSerializedSize first runs.
     */
    private int size = -1;

    private CarDetailsResponseProto() {
    }

    CarDetailsResponseProto(CarDetailsResponseProtoBuilder builder) { super(builder); }
    public static CarDetailsResponseProto getDefaultInstance() { return defaultInstance; }
    public CarDetailsResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public boolean getStatus() { return status_; }
    public String getReason() { return reason_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeBool(1, status_);
        if ((bits & 0x2) != 0) output.writeString(2, reason_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        // Example: status true and reason "ok" give 2 bytes for field 1 (tag, value) and 4 for
        // field 2 (tag, length, two chars), so 6 in total with no unknown fields. A status set to
        // false still counts, because the bit decides, not the value.
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeBoolSize(1, status_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, reason_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static CarDetailsResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static CarDetailsResponseProtoBuilder newBuilder() { return new CarDetailsResponseProtoBuilder(); }
    public CarDetailsResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public CarDetailsResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected CarDetailsResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
