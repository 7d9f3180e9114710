/*
 * Immutable message with two optional int32 counters, unread and total, built by ThanksDataBuilder
 * or parsed from a byte array or ByteString. Presence bits decide what is serialized: a counter
 * set to 0 is still written, while an unset one is omitted, even though both read back as 0
 * through the getters. The serialized size is computed once and cached in size.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class ThanksData extends GeneratedMessage {
    private static final ThanksData defaultInstance = new ThanksData();
    /**
     * Presence mask: 0x1 unreadCount, 0x2 totalCount.
     */
    int bits;
    int unreadCount_;
    int totalCount_;
    /**
     * Cached size, where -1 means not yet computed. It is never cleared.
     */
    private int size = -1;

    private ThanksData() {
    }

    ThanksData(ThanksDataBuilder builder) { super(builder); }
    public static ThanksData getDefaultInstance() { return defaultInstance; }
    public ThanksData getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public int getUnreadCount() { return unreadCount_; }
    public int getTotalCount() { return totalCount_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt32(1, unreadCount_);
        if ((bits & 0x2) != 0) output.writeInt32(2, totalCount_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // Example: unreadCount 3 and totalCount 200 cost 2 and 3 bytes, since 200 needs two varint
        // bytes, giving 5 plus any unknown fields.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, unreadCount_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, totalCount_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static ThanksData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    /**
     * Same parse path as the byte-array form, for callers already holding a ByteString.
     */
    public static ThanksData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static ThanksDataBuilder newBuilder() { return new ThanksDataBuilder(); }
    public ThanksDataBuilder newBuilderForType() { return newBuilder(); }
    public ThanksDataBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected ThanksDataBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
