/*
 * Immutable message with an optional string, data, at field 1 and an optional int32, featureType,
 * at field 2. Presence is tracked in bits as 0x1 and 0x2. Only data exposes a presence check;
 * getFeatureType returns 0 when unset. Serialization writes flagged fields and then preserved
 * unknown fields, and the size is cached after the first computation.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class FeatureClickEventProto extends GeneratedMessage {
    private static final FeatureClickEventProto defaultInstance = new FeatureClickEventProto();
    int bits;
    /**
     * Starts as the empty string so getData never returns null, even when hasData is false.
     */
    String data_ = "";
    int featureType_;
    private int size = -1;

    private FeatureClickEventProto() {
    }

    FeatureClickEventProto(FeatureClickEventProtoBuilder builder) { super(builder); }
    public static FeatureClickEventProto getDefaultInstance() { return defaultInstance; }
    public FeatureClickEventProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    /**
     * Tells an unset data apart from one explicitly set to the empty string, which getData alone
     * cannot do.
     */
    public boolean hasData() { return (bits & 0x1) != 0; }
    public String getData() { return data_; }
    public int getFeatureType() { return featureType_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Strings go out as UTF-8 with a length prefix.
        if ((bits & 0x1) != 0) output.writeString(1, data_);
        if ((bits & 0x2) != 0) output.writeInt32(2, featureType_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        // Example: data "abc" costs 1 tag byte, 1 length byte and 3 content bytes, which is 5;
        // featureType 2 costs 2 more, for 7 in total before unknown fields.
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, data_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, featureType_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    /**
     * Decodes through the builder; malformed bytes raise InvalidProtocolBufferException.
     */
    public static FeatureClickEventProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static FeatureClickEventProtoBuilder newBuilder() { return new FeatureClickEventProtoBuilder(); }
    public FeatureClickEventProtoBuilder newBuilderForType() { return newBuilder(); }
    public FeatureClickEventProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected FeatureClickEventProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
