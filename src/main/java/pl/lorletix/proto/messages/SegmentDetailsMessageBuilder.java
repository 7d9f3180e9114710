/*
 * Collects segment ids and coordinate points from setters, from a built SegmentDetailsMessage or
 * from a coded input stream, and produces immutable SegmentDetailsMessage instances. Ids are
 * overwritten by later values and tracked in a presence mask. Coordinates are only ever appended,
 * on every path, and each build takes a snapshot of the list.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class SegmentDetailsMessageBuilder extends GeneratedMessage.Builder<SegmentDetailsMessageBuilder> {
    int bits;
    int endSegmentId_;
    int startSegmentId_;
    List<CoordinatesProto> coordinates_ = new ArrayList<CoordinatesProto>();

    SegmentDetailsMessageBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public SegmentDetailsMessage getDefaultInstanceForType() { return SegmentDetailsMessage.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public SegmentDetailsMessage build() { return buildPartial(); }
    SegmentDetailsMessage buildParsed() { return buildPartial(); }

    public SegmentDetailsMessage buildPartial() {
        SegmentDetailsMessage result = new SegmentDetailsMessage(this);
        result.bits = bits;
        result.endSegmentId_ = endSegmentId_;
        result.startSegmentId_ = startSegmentId_;
        // An unmodifiable copy keeps later addCoordinates calls from reaching messages already
        // built.
        result.coordinates_ = Collections.unmodifiableList(new ArrayList<CoordinatesProto>(coordinates_));
        onBuilt();
        return result;
    }

    public SegmentDetailsMessageBuilder mergeFrom(SegmentDetailsMessage other) {
        if ((other.bits & 0x1) != 0) endSegmentId_ = other.endSegmentId_;
        if ((other.bits & 0x2) != 0) startSegmentId_ = other.startSegmentId_;
        // Merging appends. A builder holding two points, merged with a message holding three, ends
        // with five.
        coordinates_.addAll(other.coordinates_);
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public SegmentDetailsMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the held unknown fields, so repeated parses keep accumulating them.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 8: endSegmentId_ = input.readInt32(); bits |= 0x1; break;
                // Tag 16 is field 2 with varint wire type (2 << 3 | 0).
                case 16: startSegmentId_ = input.readInt32(); bits |= 0x2; break;
                // Tag 26 is field 3, length-delimited (3 << 3 | 2). Each occurrence is one point,
                // appended in input order.
                case 26: CoordinatesProtoBuilder sub3 = CoordinatesProto.newBuilder(); input.readMessage(sub3, registry); coordinates_.add(sub3.buildPartial()); break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public SegmentDetailsMessageBuilder setEndSegmentId(int value) { endSegmentId_ = value; bits |= 0x1; onChanged(); return this; }
    public SegmentDetailsMessageBuilder setStartSegmentId(int value) { startSegmentId_ = value; bits |= 0x2; onChanged(); return this; }

    public SegmentDetailsMessageBuilder addCoordinates(CoordinatesProto value) {
        // Null is refused here, before it can enter the list that buildPartial copies.
        if (value == null) throw new NullPointerException();
        coordinates_.add(value); onChanged(); return this;
    }

    public SegmentDetailsMessageBuilder addAllCoordinates(Iterable<? extends CoordinatesProto> values) {
        // Each value goes through addCoordinates, so a null stops the loop with the earlier values
        // already added.
        for (CoordinatesProto v : values) addCoordinates(v);
        return this;
    }
}
