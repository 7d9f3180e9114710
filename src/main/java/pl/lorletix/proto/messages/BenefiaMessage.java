/*
 * Immutable message holding two strings (aztecCode and secret), two int64 values and two int32
 * values as fields 1 to 6, each with a presence bit from 0x1 to 0x20. The builder's buildPartial
 * fills the fields. writeTo and getSerializedSize check the same bits in the same order, so the
 * computed length matches the bytes written. The message can be parsed from a byte array or a
 * ByteString, both through the builder.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class BenefiaMessage extends GeneratedMessage {
    private static final BenefiaMessage defaultInstance = new BenefiaMessage();
    int bits;
    /**
     * Defaults to the empty string, so the getter never returns null even when bit 0x1 is clear.
     */
    String aztecCode_ = "";
    long distance_;
    long secondaryPotSize_;
    int sectionLevel_;
    String secret_ = "";
    int sectionPoiCount_;
    private int size = -1;

    private BenefiaMessage() {
    }

    BenefiaMessage(BenefiaMessageBuilder builder) { super(builder); }
    public static BenefiaMessage getDefaultInstance() { return defaultInstance; }
    public BenefiaMessage getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public String getAztecCode() { return aztecCode_; }
    public long getDistance() { return distance_; }
    public long getSecondaryPotSize() { return secondaryPotSize_; }
    public int getSectionLevel() { return sectionLevel_; }
    public String getSecret() { return secret_; }
    public int getSectionPoiCount() { return sectionPoiCount_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeString(1, aztecCode_);
        if ((bits & 0x2) != 0) output.writeInt64(2, distance_);
        if ((bits & 0x4) != 0) output.writeInt64(3, secondaryPotSize_);
        if ((bits & 0x8) != 0) output.writeInt32(4, sectionLevel_);
        // Bit 0x10 guards field 5; the string is written UTF-8 encoded with a length prefix.
        if ((bits & 0x10) != 0) output.writeString(5, secret_);
        if ((bits & 0x20) != 0) output.writeInt32(6, sectionPoiCount_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, aztecCode_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt64Size(2, distance_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt64Size(3, secondaryPotSize_);
        // A negative section level still costs 11 bytes, because int32 varints sign-extend
        // negative values to 10 bytes.
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt32Size(4, sectionLevel_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeStringSize(5, secret_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeInt32Size(6, sectionPoiCount_);
        // Example: with only distance = 300 set, the size is 1 tag byte plus 2 varint bytes,
        // giving 3 when there are no unknown fields.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static BenefiaMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static BenefiaMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static BenefiaMessageBuilder newBuilder() { return new BenefiaMessageBuilder(); }
    public BenefiaMessageBuilder newBuilderForType() { return newBuilder(); }
    public BenefiaMessageBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected BenefiaMessageBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
