/*
 * Accumulates a list of int32 turn values and produces immutable TurnLanesProto messages from it.
 * Values arrive through addPossibleTurns, addAllPossibleTurns, mergeFrom with another message, or
 * wire parsing, where each field-1 varint adds one entry. buildPartial then takes a snapshot of
 * the list for the new message.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class TurnLanesProtoBuilder extends GeneratedMessage.Builder<TurnLanesProtoBuilder> {
    int bits;
    List<Integer> possibleTurns_ = new ArrayList<Integer>();

    TurnLanesProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public TurnLanesProto getDefaultInstanceForType() { return TurnLanesProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public TurnLanesProto build() { return buildPartial(); }
    TurnLanesProto buildParsed() { return buildPartial(); }

    public TurnLanesProto buildPartial() {
        TurnLanesProto result = new TurnLanesProto(this);
        result.bits = bits;
        // The list is copied before it is wrapped, so values added to this builder after a build
        // leave earlier messages unchanged.
        result.possibleTurns_ = Collections.unmodifiableList(new ArrayList<Integer>(possibleTurns_));
        onBuilt();
        return result;
    }

    public TurnLanesProtoBuilder mergeFrom(TurnLanesProto other) {
        // Repeated values are appended, not replaced: merging [1, 2] into a builder that holds [3]
        // gives [3, 1, 2].
        possibleTurns_.addAll(other.possibleTurns_);
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public TurnLanesProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at end of input, which ends the loop and attaches the
                // unrecognised fields gathered so far.
                case 0: return setUnknownFields(unknown.build());
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0), and each occurrence appends
                // one value in wire order.
                case 8: possibleTurns_.add(input.readInt32()); break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public TurnLanesProtoBuilder addPossibleTurns(int value) { possibleTurns_.add(value); onChanged(); return this; }

    public TurnLanesProtoBuilder addAllPossibleTurns(Iterable<? extends Integer> values) {
        for (Integer v : values) addPossibleTurns(v);
        return this;
    }
}
