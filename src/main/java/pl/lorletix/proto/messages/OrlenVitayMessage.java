/*
 * Immutable message with two long values, a string, an int and a boolean, each guarded by a
 * presence bit. Its builder fills it, and two parseFrom overloads parse from a byte array or a
 * ByteString through that same builder. writeTo writes present fields in field-number order, then
 * unknown fields, and getSerializedSize caches the matching total in size.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class OrlenVitayMessage extends GeneratedMessage {
    /**
     * Empty shared instance with bits 0; its getters return 0, "" and false.
     */
    private static final OrlenVitayMessage defaultInstance = new OrlenVitayMessage();
    /**
     * Presence bits 0x1 to 0x10 cover fields 1 to 5 in declaration order.
     */
    int bits;
    long beneficentPoints_;
    long beneficentPointsDate_;
    String couponUrl_ = "";
    int userPoints_;
    boolean cardSent_;
    /**
     * -1 until the first getSerializedSize call, after which it holds the computed byte count.
     */
    private int size = -1;

    private OrlenVitayMessage() {
    }

    OrlenVitayMessage(OrlenVitayMessageBuilder builder) { super(builder); }
    public static OrlenVitayMessage getDefaultInstance() { return defaultInstance; }
    public OrlenVitayMessage getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public long getBeneficentPoints() { return beneficentPoints_; }
    public long getBeneficentPointsDate() { return beneficentPointsDate_; }
    public String getCouponUrl() { return couponUrl_; }
    public int getUserPoints() { return userPoints_; }
    /**
     * Returns false both when the field is absent and when false was sent; only bits separates the
     * two cases.
     */
    public boolean isCardSent() { return cardSent_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each value is written only when its bit is set, so a value equal to the default is still
        // sent if marked present.
        if ((bits & 0x1) != 0) output.writeInt64(1, beneficentPoints_);
        if ((bits & 0x2) != 0) output.writeInt64(2, beneficentPointsDate_);
        // Field 3 goes out as a length-prefixed UTF-8 string.
        if ((bits & 0x4) != 0) output.writeString(3, couponUrl_);
        if ((bits & 0x8) != 0) output.writeInt32(4, userPoints_);
        if ((bits & 0x10) != 0) output.writeBool(5, cardSent_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // Varint sizes depend on magnitude: a negative int64 always takes ten bytes plus the tag,
        // while 0 takes one.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt64Size(1, beneficentPoints_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt64Size(2, beneficentPointsDate_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeStringSize(3, couponUrl_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt32Size(4, userPoints_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeBoolSize(5, cardSent_);
        // Adds unknown fields so the cached size agrees with writeTo's output.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static OrlenVitayMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static OrlenVitayMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Same parse as the byte-array overload; a malformed ByteString throws
        // InvalidProtocolBufferException.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static OrlenVitayMessageBuilder newBuilder() { return new OrlenVitayMessageBuilder(); }
    public OrlenVitayMessageBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Copies just the present fields into a new builder.
     */
    public OrlenVitayMessageBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected OrlenVitayMessageBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
