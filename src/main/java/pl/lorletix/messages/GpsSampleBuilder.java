/*
 * Builds GpsSample messages holding a 64-bit timestamp, five float values and two int values as
 * optional fields 1 to 8. Setters store a value and set its bit in a mask that buildPartial copies
 * into GpsSample.presenceBits. mergeFrom reads that same mask from another sample, or fills it
 * from wire bytes. Unlike the other builders here, build and isInitialized defer to
 * GpsSample.isInitialized, so that class decides whether a sample is complete.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class GpsSampleBuilder extends GeneratedMessage.Builder<GpsSampleBuilder> {
    /**
     * 0x1 marks timestamp_ (field 1) and each next bit marks the next field, up to 0x80 for
     * bearing_ (field 8). The mask is copied unchanged to presenceBits.
     */
    int bits;
    long timestamp_;
    float avgZ_;
    float avgZAbs_;
    float maxZAbs_;
    float latitude_;
    float longitude_;
    int speed_;
    int bearing_;

    GpsSampleBuilder() {
    }

    // BuilderParent is out of reach of a top-level builder; no field builders use it here.
    GpsSampleBuilder(Object parent) {
    }

    /**
     * Package-private factory equivalent to the no-argument constructor.
     */
    static GpsSampleBuilder create() { return new GpsSampleBuilder(); }
    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public GpsSample getDefaultInstanceForType() { return GpsSample.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return buildPartial().isInitialized(); }

    public GpsSample build() {
        GpsSample result = buildPartial();
        // Throws when GpsSample reports itself incomplete; buildPartial skips this check and
        // returns the sample either way.
        if (!result.isInitialized()) throw new UninitializedMessageException(result);
        return result;
    }

    public GpsSample buildPartial() {
        GpsSample result = new GpsSample(this);
        result.presenceBits = bits;
        result.timestamp_ = timestamp_;
        result.avgZ_ = avgZ_;
        result.avgZAbs_ = avgZAbs_;
        result.maxZAbs_ = maxZAbs_;
        result.latitude_ = latitude_;
        result.longitude_ = longitude_;
        result.speed_ = speed_;
        result.bearing_ = bearing_;
        onBuilt();
        return result;
    }

    public GpsSampleBuilder mergeFrom(GpsSample other) {
        if ((other.presenceBits & 0x1) != 0) timestamp_ = other.timestamp_;
        if ((other.presenceBits & 0x2) != 0) avgZ_ = other.avgZ_;
        if ((other.presenceBits & 0x4) != 0) avgZAbs_ = other.avgZAbs_;
        if ((other.presenceBits & 0x8) != 0) maxZAbs_ = other.maxZAbs_;
        if ((other.presenceBits & 0x10) != 0) latitude_ = other.latitude_;
        if ((other.presenceBits & 0x20) != 0) longitude_ = other.longitude_;
        if ((other.presenceBits & 0x40) != 0) speed_ = other.speed_;
        if ((other.presenceBits & 0x80) != 0) bearing_ = other.bearing_;
        // Presence masks are OR-ed, so a field set on either side stays set after the merge.
        bits |= other.presenceBits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public GpsSampleBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            // A tag is (field << 3) | wire type. 8 is field 1 as a varint (int64). 21 is field 2
            // with wire type 5, a fixed 4-byte float. 56 and 64 are fields 7 and 8 as varints.
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 8: timestamp_ = input.readInt64(); bits |= 0x1; break;
                case 21: avgZ_ = input.readFloat(); bits |= 0x2; break;
                case 29: avgZAbs_ = input.readFloat(); bits |= 0x4; break;
                case 37: maxZAbs_ = input.readFloat(); bits |= 0x8; break;
                case 45: latitude_ = input.readFloat(); bits |= 0x10; break;
                case 53: longitude_ = input.readFloat(); bits |= 0x20; break;
                case 56: speed_ = input.readInt32(); bits |= 0x40; break;
                case 64: bearing_ = input.readInt32(); bits |= 0x80; break;
                // Other tags are kept as unknown fields. Parsing ends at tag 0 or when
                // parseUnknownField returns false.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * These setters need no null check. Any value, including 0 or a float NaN, marks the field
     * present so that it is written.
     */
    public GpsSampleBuilder setTimestamp(long value) { timestamp_ = value; bits |= 0x1; onChanged(); return this; }
    public GpsSampleBuilder setAvgZ(float value) { avgZ_ = value; bits |= 0x2; onChanged(); return this; }
    public GpsSampleBuilder setAvgZAbs(float value) { avgZAbs_ = value; bits |= 0x4; onChanged(); return this; }
    public GpsSampleBuilder setMaxZAbs(float value) { maxZAbs_ = value; bits |= 0x8; onChanged(); return this; }
    public GpsSampleBuilder setLatitude(float value) { latitude_ = value; bits |= 0x10; onChanged(); return this; }
    public GpsSampleBuilder setLongitude(float value) { longitude_ = value; bits |= 0x20; onChanged(); return this; }
    public GpsSampleBuilder setSpeed(int value) { speed_ = value; bits |= 0x40; onChanged(); return this; }
    public GpsSampleBuilder setBearing(int value) { bearing_ = value; bits |= 0x80; onChanged(); return this; }
}
