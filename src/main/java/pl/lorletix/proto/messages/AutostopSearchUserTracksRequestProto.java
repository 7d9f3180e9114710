/*
 * Defines an immutable wire message carrying a header, a creandiId number and a search track, each
 * an optional field. Which fields were set is tracked in the bits mask, and only set fields are
 * written. A message is filled only through its builder: parseFrom hands the bytes to the
 * builder's stream mergeFrom, and buildParsed copies the builder's fields in. Reflection through a
 * field accessor table is not available and throws.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.AutostopRouteProto;
import pl.lorletix.messages.CukHeaderProto;

public final class AutostopSearchUserTracksRequestProto extends GeneratedMessage {
    private static final AutostopSearchUserTracksRequestProto defaultInstance = new AutostopSearchUserTracksRequestProto();
    /**
     * Presence mask: 0x1 is header, 0x2 is creandiId and 0x4 is searchTrack; a field whose bit is
     * clear is skipped on output even if its value is non-default.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    long creandiId_;
    AutostopRouteProto searchTrack_ = AutostopRouteProto.getDefaultInstance();
    /**
     * A value of -1 means not yet computed; the first getSerializedSize call stores the total and
     * later calls return it directly.
     */
    private int size = -1;

    private AutostopSearchUserTracksRequestProto() {
    }

    AutostopSearchUserTracksRequestProto(AutostopSearchUserTracksRequestProtoBuilder builder) { super(builder); }
    public static AutostopSearchUserTracksRequestProto getDefaultInstance() { return defaultInstance; }
    public AutostopSearchUserTracksRequestProto getDefaultInstanceForType() { return defaultInstance; }
    /**
     * There are no descriptors, so any reflective access that needs the accessor table fails with
     * this exception.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    public long getCreandiId() { return creandiId_; }
    public AutostopRouteProto getSearchTrack() { return searchTrack_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in field-number order, each guarded by its bit, so a creandiId explicitly
        // set to 0 is still written.
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeInt64(2, creandiId_);
        if ((bits & 0x4) != 0) output.writeMessage(3, searchTrack_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // For example, with only creandiId = 5 set, computeInt64Size(2, 5) is one tag byte plus
        // one varint byte, giving 2 before unknown fields are added.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt64Size(2, creandiId_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeMessageSize(3, searchTrack_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static AutostopSearchUserTracksRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Malformed bytes throw InvalidProtocolBufferException; a missing field never does,
        // because no field is required.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static AutostopSearchUserTracksRequestProtoBuilder newBuilder() { return new AutostopSearchUserTracksRequestProtoBuilder(); }
    public AutostopSearchUserTracksRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * The new builder starts with no bits set, so mergeFrom takes this message's nested values as
     * they are rather than merging them.
     */
    public AutostopSearchUserTracksRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected AutostopSearchUserTracksRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
