/*
 * Mutable builder for TicketCityPoolMessage. Setters, the merge from another message and stream
 * parsing store a value and set its presence bit. buildPartial copies the mask and both ints into
 * a new message, so building does not freeze the builder. Parsing continues until readTag reports
 * end of input, and fields it does not know are kept as unknown fields.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class TicketCityPoolMessageBuilder extends GeneratedMessage.Builder<TicketCityPoolMessageBuilder> {
    /**
     * Presence mask matching TicketCityPoolMessage: 0x1 ticketsPool, 0x2 ticketCityType.
     */
    int bits;
    int ticketsPool_;
    int ticketCityType_;

    TicketCityPoolMessageBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public TicketCityPoolMessage getDefaultInstanceForType() { return TicketCityPoolMessage.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public TicketCityPoolMessage build() { return buildPartial(); }
    TicketCityPoolMessage buildParsed() { return buildPartial(); }

    public TicketCityPoolMessage buildPartial() {
        TicketCityPoolMessage result = new TicketCityPoolMessage(this);
        result.bits = bits;
        result.ticketsPool_ = ticketsPool_;
        result.ticketCityType_ = ticketCityType_;
        onBuilt();
        return result;
    }

    /**
     * Values present in other overwrite, absent ones leave this builder unchanged, and bits are
     * ORed. Example: a builder with ticketsPool 5, merged with a message holding only
     * ticketCityType 2, ends with both and bits 0x3.
     */
    public TicketCityPoolMessageBuilder mergeFrom(TicketCityPoolMessage other) {
        if ((other.bits & 0x1) != 0) ticketsPool_ = other.ticketsPool_;
        if ((other.bits & 0x2) != 0) ticketCityType_ = other.ticketCityType_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public TicketCityPoolMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from existing unknown fields so earlier ones are kept.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 8 = field 1 varint, tag 16 = field 2 varint. A later occurrence overwrites
                // an earlier one.
                case 8: ticketsPool_ = input.readInt32(); bits |= 0x1; break;
                case 16: ticketCityType_ = input.readInt32(); bits |= 0x2; break;
                // Unknown tags are stored. An end-group tag stops the loop.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * No range check, so negative values are stored and serialized as 10-byte varints.
     */
    public TicketCityPoolMessageBuilder setTicketsPool(int value) { ticketsPool_ = value; bits |= 0x1; onChanged(); return this; }
    public TicketCityPoolMessageBuilder setTicketCityType(int value) { ticketCityType_ = value; bits |= 0x2; onChanged(); return this; }
}
