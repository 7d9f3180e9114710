/*
 * Immutable message with two optional strings, link as field 1 and url as field 2, made by
 * MainAdvertisingMessageBuilder or parsed from a byte array or a ByteString. Bits 0x1 and 0x2 mark
 * which were set. Unset fields read as empty strings and are left out of writeTo and
 * getSerializedSize.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class MainAdvertisingMessage extends GeneratedMessage {
    private static final MainAdvertisingMessage defaultInstance = new MainAdvertisingMessage();
    int bits;
    String link_ = "";
    String url_ = "";
    /**
     * Cached serialized length, -1 until first computed. The fields don't change after build, so
     * it stays valid.
     */
    private int size = -1;

    private MainAdvertisingMessage() {
    }

    MainAdvertisingMessage(MainAdvertisingMessageBuilder builder) { super(builder); }
    public static MainAdvertisingMessage getDefaultInstance() { return defaultInstance; }
    public MainAdvertisingMessage getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public String getLink() { return link_; }
    public String getUrl() { return url_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeString(1, link_);
        if ((bits & 0x2) != 0) output.writeString(2, url_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, link_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, url_);
        // Example: url "xy" alone, with no unknown fields, costs 1 tag byte, 1 length byte and 2
        // bytes, 4 in total.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static MainAdvertisingMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static MainAdvertisingMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Takes the same path as the byte-array overload. Malformed input raises
        // InvalidProtocolBufferException.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static MainAdvertisingMessageBuilder newBuilder() { return new MainAdvertisingMessageBuilder(); }
    public MainAdvertisingMessageBuilder newBuilderForType() { return newBuilder(); }
    public MainAdvertisingMessageBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected MainAdvertisingMessageBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
