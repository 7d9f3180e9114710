/*
 * Mutable builder for AutostopGetMessagesResponseProto, filled by the add and set methods, by
 * merging another response, or by parsing a protobuf stream. Repeated fields accumulate in
 * ArrayLists owned by the builder. At build time they are snapshotted into unmodifiable copies, so
 * later additions never show up in messages already built. Only status tracks presence, through
 * bit 0x2; for the lists, presence is simply being non-empty.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.AutostopMessageBuilder;
import pl.lorletix.messages.AutostopMessageProto;

public final class AutostopGetMessagesResponseProtoBuilder extends GeneratedMessage.Builder<AutostopGetMessagesResponseProtoBuilder> {
    int bits;
    /**
     * Kept mutable here; buildPartial gives the message a copy, never this list.
     */
    List<AutostopMessageProto> messages_ = new ArrayList<AutostopMessageProto>();
    int status_;
    List<AutostopMessageProto> trackOffers_ = new ArrayList<AutostopMessageProto>();

    AutostopGetMessagesResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public AutostopGetMessagesResponseProto getDefaultInstanceForType() { return AutostopGetMessagesResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public AutostopGetMessagesResponseProto build() { return buildPartial(); }
    AutostopGetMessagesResponseProto buildParsed() { return buildPartial(); }

    /**
     * The list copies keep each built message independent. Building, adding one message and
     * building again yields lists of sizes n and n+1.
     */
    public AutostopGetMessagesResponseProto buildPartial() {
        AutostopGetMessagesResponseProto result = new AutostopGetMessagesResponseProto(this);
        result.bits = bits;
        result.messages_ = Collections.unmodifiableList(new ArrayList<AutostopMessageProto>(messages_));
        result.status_ = status_;
        result.trackOffers_ = Collections.unmodifiableList(new ArrayList<AutostopMessageProto>(trackOffers_));
        onBuilt();
        return result;
    }

    public AutostopGetMessagesResponseProtoBuilder mergeFrom(AutostopGetMessagesResponseProto other) {
        // Repeated fields concatenate rather than replace. Merging a response with 2 messages into
        // a builder holding 3 leaves 5, this builder's first.
        messages_.addAll(other.messages_);
        // Status is overwritten only if other set it, so other's default 0 never erases a value
        // already here.
        if ((other.bits & 0x2) != 0) status_ = other.status_;
        trackOffers_.addAll(other.trackOffers_);
        // Bit 0x2 is the only bit the shown code ever sets, so this just carries over whether
        // status was seen.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AutostopGetMessagesResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            // Tags 10 and 26 are fields 1 and 3 as length-delimited messages, 16 is field 2 as a
            // varint, and 0 ends input.
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Each occurrence of the tag appends one element, so list order follows wire
                // order.
                case 10: AutostopMessageBuilder sub1 = AutostopMessageProto.newBuilder(); input.readMessage(sub1, registry); messages_.add(sub1.buildPartial()); break;
                case 16: status_ = input.readInt32(); bits |= 0x2; break;
                case 26: AutostopMessageBuilder sub3 = AutostopMessageProto.newBuilder(); input.readMessage(sub3, registry); trackOffers_.add(sub3.buildPartial()); break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public AutostopGetMessagesResponseProtoBuilder addMessages(AutostopMessageProto value) {
        // Rejecting null keeps null entries out of the list through this method.
        if (value == null) throw new NullPointerException();
        messages_.add(value); onChanged(); return this;
    }

    public AutostopGetMessagesResponseProtoBuilder addAllMessages(Iterable<? extends AutostopMessageProto> values) {
        // Routes each value through addMessages so the null check applies per element. A null in
        // the middle throws after the earlier elements were already added.
        for (AutostopMessageProto v : values) addMessages(v);
        return this;
    }

    public AutostopGetMessagesResponseProtoBuilder setStatus(int value) { status_ = value; bits |= 0x2; onChanged(); return this; }

    public AutostopGetMessagesResponseProtoBuilder addTrackOffers(AutostopMessageProto value) {
        if (value == null) throw new NullPointerException();
        trackOffers_.add(value); onChanged(); return this;
    }

    public AutostopGetMessagesResponseProtoBuilder addAllTrackOffers(Iterable<? extends AutostopMessageProto> values) {
        // Same per-element routing as addAllMessages: a null element throws partway, and the
        // elements before it stay added.
        for (AutostopMessageProto v : values) addTrackOffers(v);
        return this;
    }
}
