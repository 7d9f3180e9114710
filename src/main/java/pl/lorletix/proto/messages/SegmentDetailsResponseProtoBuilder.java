/*
 * Accumulates segment-detail submessages and turns them into an immutable
 * SegmentDetailsResponseProto. Entries arrive in three ways: one at a time through the add
 * methods, by appending another message's list in mergeFrom, or by parsing wire bytes, where each
 * field-1 record becomes its own SegmentDetailsMessage. buildPartial snapshots the list, so the
 * builder can keep growing after a build without changing messages already returned.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class SegmentDetailsResponseProtoBuilder extends GeneratedMessage.Builder<SegmentDetailsResponseProtoBuilder> {
    int bits;
    /**
     * Mutable list owned by the builder. Duplicates are kept in arrival order and never combined.
     */
    List<SegmentDetailsMessage> segmentDetails_ = new ArrayList<SegmentDetailsMessage>();

    SegmentDetailsResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public SegmentDetailsResponseProto getDefaultInstanceForType() { return SegmentDetailsResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public SegmentDetailsResponseProto build() { return buildPartial(); }
    SegmentDetailsResponseProto buildParsed() { return buildPartial(); }

    public SegmentDetailsResponseProto buildPartial() {
        SegmentDetailsResponseProto result = new SegmentDetailsResponseProto(this);
        result.bits = bits;
        // Copying before wrapping detaches the result from this builder's list; wrapping alone
        // would let later add calls show through in a built message.
        result.segmentDetails_ = Collections.unmodifiableList(new ArrayList<SegmentDetailsMessage>(segmentDetails_));
        onBuilt();
        return result;
    }

    public SegmentDetailsResponseProtoBuilder mergeFrom(SegmentDetailsResponseProto other) {
        // Entries from other are appended after the current ones, not matched by position, so
        // merging a message into a builder already holding the same entries doubles the list.
        segmentDetails_.addAll(other.segmentDetails_);
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public SegmentDetailsResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 with wire type 2 (length-delimited), 1 << 3 | 2; each
                // occurrence becomes a new element, so three such records yield three entries.
                case 10: SegmentDetailsMessageBuilder sub1 = SegmentDetailsMessage.newBuilder(); input.readMessage(sub1, registry); segmentDetails_.add(sub1.buildPartial()); break;
                // parseUnknownField keeps unrecognized fields in unknown so they are written again
                // later; a false return means an end-group tag, which ends this message.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public SegmentDetailsResponseProtoBuilder addSegmentDetails(SegmentDetailsMessage value) {
        // Null is rejected up front so the list never holds a null element.
        if (value == null) throw new NullPointerException();
        segmentDetails_.add(value); onChanged(); return this;
    }

    public SegmentDetailsResponseProtoBuilder addAllSegmentDetails(Iterable<? extends SegmentDetailsMessage> values) {
        // Each element goes through addSegmentDetails, so a null partway through throws after the
        // earlier elements were already added.
        for (SegmentDetailsMessage v : values) addSegmentDetails(v);
        return this;
    }
}
