/*
 * Assembles OneTimeActionTicketsProto messages from setters, from another message, or from wire
 * bytes. Scalars store a value plus a bit, so a value is written only once it has been set. Pools
 * accumulate in a builder-owned ArrayList that every path appends to. buildPartial copies that
 * list into an unmodifiable one for each message, so the builder can keep growing without
 * affecting earlier results, and unknown fields from parsing or merging are carried over.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.proto.messages.TicketCityPoolMessage;
import pl.lorletix.proto.messages.TicketCityPoolMessageBuilder;

public final class OneTimeActionTicketsProtoBuilder extends GeneratedMessage.Builder<OneTimeActionTicketsProtoBuilder> {
    /**
     * Same bit layout as the message. Nothing here sets 0x2, because pools is tracked by the
     * list's size.
     */
    int bits;
    boolean claimed_;
    List<TicketCityPoolMessage> pools_ = new ArrayList<TicketCityPoolMessage>();
    int ticketLimit_;
    long timestamp_;
    int ticketCount_;

    OneTimeActionTicketsProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public OneTimeActionTicketsProto getDefaultInstanceForType() { return OneTimeActionTicketsProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public OneTimeActionTicketsProto build() { return buildPartial(); }
    /**
     * Used on the parse path; it gives the same result as build.
     */
    OneTimeActionTicketsProto buildParsed() { return buildPartial(); }

    public OneTimeActionTicketsProto buildPartial() {
        OneTimeActionTicketsProto result = new OneTimeActionTicketsProto(this);
        result.bits = bits;
        result.claimed_ = claimed_;
        // Snapshot of pools_: adding pools to this builder later does not change this message.
        result.pools_ = Collections.unmodifiableList(new ArrayList<TicketCityPoolMessage>(pools_));
        result.ticketLimit_ = ticketLimit_;
        result.timestamp_ = timestamp_;
        result.ticketCount_ = ticketCount_;
        onBuilt();
        return result;
    }

    public OneTimeActionTicketsProtoBuilder mergeFrom(OneTimeActionTicketsProto other) {
        // Only flagged scalars are copied, so an unset claimed in other does not reset a true
        // claimed_ here.
        if ((other.bits & 0x1) != 0) claimed_ = other.claimed_;
        // Pools are concatenated in order: 1 existing pool plus 2 from other gives 3.
        pools_.addAll(other.pools_);
        if ((other.bits & 0x4) != 0) ticketLimit_ = other.ticketLimit_;
        if ((other.bits & 0x8) != 0) timestamp_ = other.timestamp_;
        if ((other.bits & 0x10) != 0) ticketCount_ = other.ticketCount_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public OneTimeActionTicketsProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Unknown fields already held are carried forward.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tags are field << 3 | wire type: 8, 24, 32 and 40 are varints for fields 1, 3, 4
                // and 5, and 18 is field 2, length-delimited. For a repeated scalar field, the
                // last value read wins.
                case 8: claimed_ = input.readBool(); bits |= 0x1; break;
                // Each pool record is decoded into a fresh sub-builder and appended, keeping
                // stream order.
                case 18: TicketCityPoolMessageBuilder sub2 = TicketCityPoolMessage.newBuilder(); input.readMessage(sub2, registry); pools_.add(sub2.buildPartial()); break;
                case 24: ticketLimit_ = input.readInt32(); bits |= 0x4; break;
                case 32: timestamp_ = input.readInt64(); bits |= 0x8; break;
                case 40: ticketCount_ = input.readInt32(); bits |= 0x10; break;
                // Unknown tags are kept. A false return from parseUnknownField, on an end-group
                // tag, ends the message.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * Setting false still sets bit 0x1, so claimed = false is written explicitly rather than
     * omitted.
     */
    public OneTimeActionTicketsProtoBuilder setClaimed(boolean value) { claimed_ = value; bits |= 0x1; onChanged(); return this; }

    public OneTimeActionTicketsProtoBuilder addPools(TicketCityPoolMessage value) {
        if (value == null) throw new NullPointerException();
        pools_.add(value); onChanged(); return this;
    }

    public OneTimeActionTicketsProtoBuilder addAllPools(Iterable<? extends TicketCityPoolMessage> values) {
        // Each element is null-checked in turn, so a null in values throws after the earlier pools
        // were already appended.
        for (TicketCityPoolMessage v : values) addPools(v);
        return this;
    }

    /**
     * Any int is accepted, including negatives, which serialize as 10-byte varints.
     */
    public OneTimeActionTicketsProtoBuilder setTicketLimit(int value) { ticketLimit_ = value; bits |= 0x4; onChanged(); return this; }
    public OneTimeActionTicketsProtoBuilder setTimestamp(long value) { timestamp_ = value; bits |= 0x8; onChanged(); return this; }
    public OneTimeActionTicketsProtoBuilder setTicketCount(int value) { ticketCount_ = value; bits |= 0x10; onChanged(); return this; }
}
