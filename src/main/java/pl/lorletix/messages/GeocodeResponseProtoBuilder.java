/*
 * Collects GeocodeProto results for a GeocodeResponseProto. addGeocode, addAllGeocode and both
 * forms of mergeFrom only ever append, so the order of calls is the order of results. buildPartial
 * takes a snapshot of the list, so the builder can keep growing without affecting messages already
 * built.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class GeocodeResponseProtoBuilder extends GeneratedMessage.Builder<GeocodeResponseProtoBuilder> {
    int bits;
    List<GeocodeProto> geocode_ = new ArrayList<GeocodeProto>();

    GeocodeResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public GeocodeResponseProto getDefaultInstanceForType() { return GeocodeResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public GeocodeResponseProto build() { return buildPartial(); }
    GeocodeResponseProto buildParsed() { return buildPartial(); }

    public GeocodeResponseProto buildPartial() {
        GeocodeResponseProto result = new GeocodeResponseProto(this);
        result.bits = bits;
        // The list is copied and wrapped, so later adds to this builder are not seen by the result
        // and the result's list cannot be changed.
        result.geocode_ = Collections.unmodifiableList(new ArrayList<GeocodeProto>(geocode_));
        onBuilt();
        return result;
    }

    public GeocodeResponseProtoBuilder mergeFrom(GeocodeResponseProto other) {
        // Appends instead of replacing: merging a response with 2 results into a builder holding 3
        // gives 5.
        geocode_.addAll(other.geocode_);
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public GeocodeResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Each tag-10 entry is decoded into a fresh GeocodeProtoBuilder and appended, so
                // duplicate entries in the stream remain separate results.
                case 10: GeocodeProtoBuilder sub1 = GeocodeProto.newBuilder(); input.readMessage(sub1, registry); geocode_.add(sub1.buildPartial()); break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public GeocodeResponseProtoBuilder addGeocode(GeocodeProto value) {
        if (value == null) throw new NullPointerException();
        geocode_.add(value); onChanged(); return this;
    }

    public GeocodeResponseProtoBuilder addAllGeocode(Iterable<? extends GeocodeProto> values) {
        // Goes through addGeocode, so a null element throws NullPointerException after the earlier
        // elements have already been appended.
        for (GeocodeProto v : values) addGeocode(v);
        return this;
    }
}
