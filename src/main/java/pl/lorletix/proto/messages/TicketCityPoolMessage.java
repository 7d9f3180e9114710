/*
 * Immutable message with two optional int32 values, ticketsPool and ticketCityType, each sent only
 * when its presence bit is set. Values come from TicketCityPoolMessageBuilder, either directly or
 * through parseFrom. writeTo and getSerializedSize use the same bit tests in field order, and the
 * computed size is cached in size.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class TicketCityPoolMessage extends GeneratedMessage {
    private static final TicketCityPoolMessage defaultInstance = new TicketCityPoolMessage();
    /**
     * Presence mask: 0x1 ticketsPool, 0x2 ticketCityType.
     */
    int bits;
    int ticketsPool_;
    int ticketCityType_;
    /**
     * Cached size, where -1 means not yet computed. It is never reset.
     */
    private int size = -1;

    private TicketCityPoolMessage() {
    }

    TicketCityPoolMessage(TicketCityPoolMessageBuilder builder) { super(builder); }
    public static TicketCityPoolMessage getDefaultInstance() { return defaultInstance; }
    public TicketCityPoolMessage getDefaultInstanceForType() { return defaultInstance; }
    /**
     * No descriptor backs this message, so reflective access throws UnsupportedOperationException.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public int getTicketsPool() { return ticketsPool_; }
    public int getTicketCityType() { return ticketCityType_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt32(1, ticketsPool_);
        if ((bits & 0x2) != 0) output.writeInt32(2, ticketCityType_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // A ticketsPool of -1 becomes a 10-byte varint, 11 bytes with its tag. A value of 0 still
        // takes 2 bytes when its bit is set.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt32Size(1, ticketsPool_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, ticketCityType_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static TicketCityPoolMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static TicketCityPoolMessageBuilder newBuilder() { return new TicketCityPoolMessageBuilder(); }
    public TicketCityPoolMessageBuilder newBuilderForType() { return newBuilder(); }
    public TicketCityPoolMessageBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected TicketCityPoolMessageBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
