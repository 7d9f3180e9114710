/*
 * Immutable message whose single optional field 1 is a CukHeaderProto header, sent as a nested
 * length-delimited record when bit 0x1 is set. TicketListBuilder produces instances, setting bits
 * and header_ after the superclass constructor. The serialized size is cached after the first
 * computation.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;

public final class TicketListProto extends GeneratedMessage {
    private static final TicketListProto defaultInstance = new TicketListProto();
    int bits;
    /**
     * Defaults to the header's default instance, so getHeader never returns null even when the bit
     * is clear. Presence has to be judged by bits, not by a null check.
     */
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    /**
     * Cached size, where -1 means not computed. It is never cleared.
     */
    private int size = -1;

    private TicketListProto() {
    }

    TicketListProto(TicketListBuilder builder) { super(builder); }
    public static TicketListProto getDefaultInstance() { return defaultInstance; }
    public TicketListProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // A nested record costs the tag, the length varint and the header size: a 10-byte header
        // adds 1 + 1 + 10 = 12.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static TicketListProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static TicketListBuilder newBuilder() { return new TicketListBuilder(); }
    public TicketListBuilder newBuilderForType() { return newBuilder(); }
    public TicketListBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected TicketListBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
