/*
 * Immutable message holding a claimed flag, a list of TicketCityPoolMessage pools, a ticket limit
 * and count, and a 64-bit timestamp. Values come from OneTimeActionTicketsProtoBuilder, either set
 * directly or decoded by parseFrom, and toBuilder merges them back into a new builder. writeTo
 * emits the present singular fields and every pool in field-number order. getSerializedSize
 * computes the same total once and caches it.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.proto.messages.TicketCityPoolMessage;

public final class OneTimeActionTicketsProto extends GeneratedMessage {
    private static final OneTimeActionTicketsProto defaultInstance = new OneTimeActionTicketsProto();
    /**
     * Presence mask: 0x1 claimed, 0x4 ticketLimit, 0x8 timestamp, 0x10 ticketCount. The pools list
     * (field 2) has no bit and is written whenever it is non-empty.
     */
    int bits;
    boolean claimed_;
    /**
     * Empty by default. Built instances hold an unmodifiable copy, so callers cannot change the
     * pools through getPoolsList.
     */
    List<TicketCityPoolMessage> pools_ = Collections.emptyList();
    int ticketLimit_;
    /**
     * Stored and written as int64, so values beyond the int range are kept exactly on the wire.
     */
    long timestamp_;
    int ticketCount_;
    private int size = -1;

    private OneTimeActionTicketsProto() {
    }

    OneTimeActionTicketsProto(OneTimeActionTicketsProtoBuilder builder) { super(builder); }
    public static OneTimeActionTicketsProto getDefaultInstance() { return defaultInstance; }
    public OneTimeActionTicketsProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public boolean getClaimed() { return claimed_; }
    public List<TicketCityPoolMessage> getPoolsList() { return pools_; }
    public int getPoolsCount() { return pools_.size(); }
    /**
     * The index must be in 0 to getPoolsCount() - 1; otherwise the list throws
     * IndexOutOfBoundsException.
     */
    public TicketCityPoolMessage getPools(int index) { return pools_.get(index); }
    public int getTicketLimit() { return ticketLimit_; }
    public long getTimestamp() { return timestamp_; }
    public int getTicketCount() { return ticketCount_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeBool(1, claimed_);
        // Each pool is written as its own field 2 record, in list order.
        for (TicketCityPoolMessage v : pools_) output.writeMessage(2, v);
        if ((bits & 0x4) != 0) output.writeInt32(3, ticketLimit_);
        // writeInt64 uses plain varint encoding. A value of 1000 takes 2 bytes and a negative
        // value takes the full 10, each plus 1 tag byte.
        if ((bits & 0x8) != 0) output.writeInt64(4, timestamp_);
        if ((bits & 0x10) != 0) output.writeInt32(5, ticketCount_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Returned from the cache once computed; -1 means not yet computed.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeBoolSize(1, claimed_);
        for (TicketCityPoolMessage v : pools_) n += CodedOutputStream.computeMessageSize(2, v);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt32Size(3, ticketLimit_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt64Size(4, timestamp_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt32Size(5, ticketCount_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static OneTimeActionTicketsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Decodes through a fresh builder; malformed bytes raise InvalidProtocolBufferException.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static OneTimeActionTicketsProtoBuilder newBuilder() { return new OneTimeActionTicketsProtoBuilder(); }
    public OneTimeActionTicketsProtoBuilder newBuilderForType() { return newBuilder(); }
    public OneTimeActionTicketsProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected OneTimeActionTicketsProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
