/*
 * Builder for TicketListProto, whose only field is an optional CukHeaderProto header. setHeader,
 * the merge from another message and stream parsing each set the header and its presence bit, and
 * buildPartial copies the reference into a new message. Merging from a message combines headers
 * when both sides have one, whereas parsing replaces the header.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class TicketListBuilder extends GeneratedMessage.Builder<TicketListBuilder> {
    /**
     * Presence bit 0x1 marks the header as set.
     */
    int bits;
    /**
     * Defaults to the header's default instance, so header_ is never null.
     */
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();

    TicketListBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public TicketListProto getDefaultInstanceForType() { return TicketListProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public TicketListProto build() { return buildPartial(); }
    TicketListProto buildParsed() { return buildPartial(); }

    public TicketListProto buildPartial() {
        TicketListProto result = new TicketListProto(this);
        result.bits = bits;
        result.header_ = header_;
        onBuilt();
        return result;
    }

    public TicketListBuilder mergeFrom(TicketListProto other) {
        // If this builder already has a header, the two are merged field by field through the
        // header's own builder; otherwise other's header is taken as it is. Example: an existing
        // header with bit 0x1 set plus another message carrying a header yields a combined header,
        // not other's alone.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public TicketListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Each tag 10 reads a complete header into a fresh sub-builder and replaces
                // header_, so a second header record in the stream overrides the first instead of
                // merging into it.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public TicketListBuilder setHeader(CukHeaderProto value) {
        // Null is refused, which keeps header_ non-null for getHeader and serialization.
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }
}
