/*
 * Immutable message with four optional fields, two int32 values and two strings, each tracked by a
 * presence bit from 0x1 for field 1 up to 0x8 for field 4. writeTo and getSerializedSize walk the
 * same bits in the same order, and the size is cached after its first computation.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class AdvertisingProto extends GeneratedMessage {
    private static final AdvertisingProto defaultInstance = new AdvertisingProto();
    int bits;
    int idx_;
    /**
     * An unset string reads back as the empty string; only the bit tells an unset field apart from
     * an explicit empty value.
     */
    String link_ = "";
    int type_;
    String url_ = "";
    private int size = -1;

    private AdvertisingProto() {
    }

    AdvertisingProto(AdvertisingProtoBuilder builder) { super(builder); }
    public static AdvertisingProto getDefaultInstance() { return defaultInstance; }
    public AdvertisingProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public int getIdx() { return idx_; }
    public String getLink() { return link_; }
    public int getType() { return type_; }
    public String getUrl() { return url_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt32(1, idx_);
        // An explicitly set empty link is still written: field 2 with length 0 takes two bytes,
        // one for the tag and one for the length.
        if ((bits & 0x2) != 0) output.writeString(2, link_);
        if ((bits & 0x4) != 0) output.writeInt32(3, type_);
        if ((bits & 0x8) != 0) output.writeString(4, url_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, idx_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, link_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt32Size(3, type_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, url_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static AdvertisingProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Malformed input surfaces as InvalidProtocolBufferException from the library's
        // mergeFrom(byte[]).
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AdvertisingProtoBuilder newBuilder() { return new AdvertisingProtoBuilder(); }
    public AdvertisingProtoBuilder newBuilderForType() { return newBuilder(); }
    public AdvertisingProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected AdvertisingProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
