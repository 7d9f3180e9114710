/*
 * Mutable builder for ThanksData. The two setters and both merge paths store a counter and set its
 * presence bit. buildPartial copies bits and values into a new message and can be called
 * repeatedly. Stream parsing reads tags until end of input and keeps unrecognized fields in the
 * unknown set.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class ThanksDataBuilder extends GeneratedMessage.Builder<ThanksDataBuilder> {
    /**
     * Presence mask matching ThanksData: 0x1 unreadCount, 0x2 totalCount.
     */
    int bits;
    int unreadCount_;
    int totalCount_;

    ThanksDataBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public ThanksData getDefaultInstanceForType() { return ThanksData.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public ThanksData build() { return buildPartial(); }
    ThanksData buildParsed() { return buildPartial(); }

    public ThanksData buildPartial() {
        ThanksData result = new ThanksData(this);
        result.bits = bits;
        result.unreadCount_ = unreadCount_;
        result.totalCount_ = totalCount_;
        onBuilt();
        return result;
    }

    /**
     * Only counters present in other replace the builder's. Bits are ORed, so a merge never clears
     * presence.
     */
    public ThanksDataBuilder mergeFrom(ThanksData other) {
        if ((other.bits & 0x1) != 0) unreadCount_ = other.unreadCount_;
        if ((other.bits & 0x2) != 0) totalCount_ = other.totalCount_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public ThanksDataBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Seeded with the current unknown fields so they survive the parse.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 8 is field 1 and tag 16 is field 2, both varint. A repeated tag overwrites,
                // so the last value wins.
                case 8: unreadCount_ = input.readInt32(); bits |= 0x1; break;
                case 16: totalCount_ = input.readInt32(); bits |= 0x2; break;
                // Unknown tags are stored. An end-group tag makes parseUnknownField return false,
                // which ends the loop.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * Any int is accepted, including negative values, which encode as 10-byte varints.
     */
    public ThanksDataBuilder setUnreadCount(int value) { unreadCount_ = value; bits |= 0x1; onChanged(); return this; }
    public ThanksDataBuilder setTotalCount(int value) { totalCount_ = value; bits |= 0x2; onChanged(); return this; }
}
