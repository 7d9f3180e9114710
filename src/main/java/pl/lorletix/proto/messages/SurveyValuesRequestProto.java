/*
 * Immutable message carrying a header submessage, two strings, an int32 kind and an int64
 * timestamp, each optional with its presence recorded in bits. Instances come either from a
 * builder, passed to the superclass constructor, or from parseFrom, which merges bytes into a
 * fresh builder and builds the result. writeTo and getSerializedSize make the same bit tests in
 * field-number order, so a field is emitted only when its bit is set, whatever its value. Unknown
 * fields kept during parsing are written back after the known ones.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;

public final class SurveyValuesRequestProto extends GeneratedMessage {
    private static final SurveyValuesRequestProto defaultInstance = new SurveyValuesRequestProto();
    /**
     * Presence mask: 0x1 header, 0x2 description, 0x4 kind, 0x8 name, 0x10 timeStamp. A field
     * whose bit is clear is neither written nor counted, even if it holds a non-default value.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    String description_ = "";
    int kind_;
    String name_ = "";
    long timeStamp_;
    /**
     * Cached result of getSerializedSize, where -1 means not yet computed. It is never cleared, so
     * the fields must not change after the first size call.
     */
    private int size = -1;

    private SurveyValuesRequestProto() {
    }

    SurveyValuesRequestProto(SurveyValuesRequestBuilder builder) { super(builder); }
    public static SurveyValuesRequestProto getDefaultInstance() { return defaultInstance; }
    public SurveyValuesRequestProto getDefaultInstanceForType() { return defaultInstance; }
    /**
     * No descriptor is attached, so reflective field access through the accessor table throws
     * UnsupportedOperationException; use the typed getters instead.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    public String getDescription() { return description_; }
    public int getKind() { return kind_; }
    public String getName() { return name_; }
    public long getTimeStamp() { return timeStamp_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeString(2, description_);
        if ((bits & 0x4) != 0) output.writeInt32(3, kind_);
        if ((bits & 0x8) != 0) output.writeString(4, name_);
        if ((bits & 0x10) != 0) output.writeInt64(5, timeStamp_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, description_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt32Size(3, kind_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, name_);
        // An int64 varint costs one byte per seven bits. A timestamp of 1 takes 2 bytes with its
        // tag, while any negative value takes 10 varint bytes plus the tag.
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt64Size(5, timeStamp_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    /**
     * A malformed buffer raises InvalidProtocolBufferException and no message is returned.
     */
    public static SurveyValuesRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static SurveyValuesRequestBuilder newBuilder() { return new SurveyValuesRequestBuilder(); }
    public SurveyValuesRequestBuilder newBuilderForType() { return newBuilder(); }
    public SurveyValuesRequestBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected SurveyValuesRequestBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
