/*
 * Collects the repeated days values for GetObdLast30DaysResponseProto. Values are added one at a
 * time, added from an iterable, appended from another message, or read from the wire as field 1
 * varints. buildPartial hands an unmodifiable snapshot to the message, so the builder's list can
 * keep growing without affecting messages already built.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class GetObdLast30DaysResponseProtoBuilder extends GeneratedMessage.Builder<GetObdLast30DaysResponseProtoBuilder> {
    int bits;
    List<Integer> days_ = new ArrayList<Integer>();

    GetObdLast30DaysResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public GetObdLast30DaysResponseProto getDefaultInstanceForType() { return GetObdLast30DaysResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public GetObdLast30DaysResponseProto build() { return buildPartial(); }
    GetObdLast30DaysResponseProto buildParsed() { return buildPartial(); }

    public GetObdLast30DaysResponseProto buildPartial() {
        GetObdLast30DaysResponseProto result = new GetObdLast30DaysResponseProto(this);
        result.bits = bits;
        // Copies before wrapping, so days added later do not appear in a message that was already
        // built.
        result.days_ = Collections.unmodifiableList(new ArrayList<Integer>(days_));
        onBuilt();
        return result;
    }

    public GetObdLast30DaysResponseProtoBuilder mergeFrom(GetObdLast30DaysResponseProto other) {
        // Merging only appends: merging [1, 2] into a builder holding [5] gives [5, 1, 2].
        // Duplicates are kept.
        days_.addAll(other.days_);
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public GetObdLast30DaysResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 8 is field 1 as a varint. Each occurrence appends one value in the order it
                // arrives on the wire.
                case 8: days_.add(input.readInt32()); break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public GetObdLast30DaysResponseProtoBuilder addDays(int value) { days_.add(value); onChanged(); return this; }

    public GetObdLast30DaysResponseProtoBuilder addAllDays(Iterable<? extends Integer> values) {
        // Each Integer is unboxed for addDays, so a null element throws NullPointerException after
        // the earlier elements have been added.
        for (Integer v : values) addDays(v);
        return this;
    }
}
