/*
 * Collects CoordinatesProto points for a PolygonData through addCoordinates, addAllCoordinates,
 * mergeFrom of another PolygonData or parsing of wire data; buildPartial then takes a snapshot of
 * them. Points are only ever appended, so their order is the order of the adds, merges and parsed
 * records.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.proto.messages.CoordinatesProto;
import pl.lorletix.proto.messages.CoordinatesProtoBuilder;

public final class PolygonDataBuilder extends GeneratedMessage.Builder<PolygonDataBuilder> {
    int bits;
    List<CoordinatesProto> coordinates_ = new ArrayList<CoordinatesProto>();

    PolygonDataBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public PolygonData getDefaultInstanceForType() { return PolygonData.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public PolygonData build() { return buildPartial(); }
    PolygonData buildParsed() { return buildPartial(); }

    public PolygonData buildPartial() {
        PolygonData result = new PolygonData(this);
        result.bits = bits;
        // Copies and wraps the list, so the built message is not affected by later adds to this
        // builder.
        result.coordinates_ = Collections.unmodifiableList(new ArrayList<CoordinatesProto>(coordinates_));
        onBuilt();
        return result;
    }

    public PolygonDataBuilder mergeFrom(PolygonData other) {
        // Appends other's points after the existing ones: merging a 3-point polygon into a builder
        // with 2 points gives 5.
        coordinates_.addAll(other.coordinates_);
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public PolygonDataBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 with wire type 2, and each such record becomes one appended
                // point.
                case 10: CoordinatesProtoBuilder sub1 = CoordinatesProto.newBuilder(); input.readMessage(sub1, registry); coordinates_.add(sub1.buildPartial()); break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public PolygonDataBuilder addCoordinates(CoordinatesProto value) {
        // Null is rejected, so the list never contains a null point.
        if (value == null) throw new NullPointerException();
        coordinates_.add(value); onChanged(); return this;
    }

    public PolygonDataBuilder addAllCoordinates(Iterable<? extends CoordinatesProto> values) {
        // A null element throws after the points before it have already been appended.
        for (CoordinatesProto v : values) addCoordinates(v);
        return this;
    }
}
