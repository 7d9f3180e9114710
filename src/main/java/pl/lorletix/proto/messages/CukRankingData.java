/*
 * Protocol buffer message with two optional strings and two optional int32 fields, each serialized
 * only when its presence bit is set. Values come from CukRankingDataBuilder, or from parseFrom,
 * which decodes through that builder. writeTo and getSerializedSize test the same bits in
 * field-number order.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class CukRankingData extends GeneratedMessage {
    private static final CukRankingData defaultInstance = new CukRankingData();
    /**
     * Presence mask: 0x1 is maxValue, 0x2 is minValue, 0x4 is type and 0x8 is value.
     */
    int bits;
    /**
     * String fields start as empty strings rather than null, so getters of unset fields return "".
     */
    String maxValue_ = "";
    String minValue_ = "";
    int type_;
    int value_;
    private int size = -1;

    private CukRankingData() {
    }

    CukRankingData(CukRankingDataBuilder builder) { super(builder); }
    public static CukRankingData getDefaultInstance() { return defaultInstance; }
    public CukRankingData getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public String getMaxValue() { return maxValue_; }
    public String getMinValue() { return minValue_; }
    public int getType() { return type_; }
    public int getValue() { return value_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeString(1, maxValue_);
        if ((bits & 0x2) != 0) output.writeString(2, minValue_);
        if ((bits & 0x4) != 0) output.writeInt32(3, type_);
        if ((bits & 0x8) != 0) output.writeInt32(4, value_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Cached after the first call, so the fields must not change afterwards. A string costs a
        // tag, a length varint and its UTF-8 bytes: minValue "abc" adds 1 + 1 + 3 = 5.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, maxValue_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, minValue_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt32Size(3, type_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt32Size(4, value_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static CukRankingData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static CukRankingDataBuilder newBuilder() { return new CukRankingDataBuilder(); }
    public CukRankingDataBuilder newBuilderForType() { return newBuilder(); }
    public CukRankingDataBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected CukRankingDataBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
