/*
 * Collects sample fields from setters, from a built SampleDataMessage or from a coded input
 * stream, records which ones were set in a presence mask, and produces immutable SampleDataMessage
 * instances. Every path appends to the parameter list, while scalars are overwritten. buildPartial
 * takes a snapshot of the current state, so the builder stays usable afterwards.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class SampleDataMessageBuilder extends GeneratedMessage.Builder<SampleDataMessageBuilder> {
    int bits;
    long timestamp_;
    float latitude_;
    float longitude_;
    int speed_;
    int bearing_;
    List<ParamsXYZMessage> paramsXYZ_ = new ArrayList<ParamsXYZMessage>();

    SampleDataMessageBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public SampleDataMessage getDefaultInstanceForType() { return SampleDataMessage.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public SampleDataMessage build() { return buildPartial(); }
    SampleDataMessage buildParsed() { return buildPartial(); }

    public SampleDataMessage buildPartial() {
        SampleDataMessage result = new SampleDataMessage(this);
        result.bits = bits;
        result.timestamp_ = timestamp_;
        result.latitude_ = latitude_;
        result.longitude_ = longitude_;
        result.speed_ = speed_;
        result.bearing_ = bearing_;
        // Copying into a fresh list and wrapping it as unmodifiable keeps later addParamsXYZ calls
        // from changing messages already built.
        result.paramsXYZ_ = Collections.unmodifiableList(new ArrayList<ParamsXYZMessage>(paramsXYZ_));
        onBuilt();
        return result;
    }

    public SampleDataMessageBuilder mergeFrom(SampleDataMessage other) {
        if ((other.bits & 0x1) != 0) timestamp_ = other.timestamp_;
        if ((other.bits & 0x2) != 0) latitude_ = other.latitude_;
        if ((other.bits & 0x4) != 0) longitude_ = other.longitude_;
        if ((other.bits & 0x8) != 0) speed_ = other.speed_;
        if ((other.bits & 0x10) != 0) bearing_ = other.bearing_;
        // Repeated entries are appended, not replaced. Merging a message with two entries into a
        // builder holding one leaves three.
        paramsXYZ_.addAll(other.paramsXYZ_);
        // OR-ing keeps bits already set here. Example: bits 0x3 here and 0x6 in other give 0x7,
        // with latitude and longitude taken from other.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public SampleDataMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the current unknown fields, so repeated parses accumulate unknown data.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input, which ends the loop after storing the
                // gathered unknown fields.
                case 0: return setUnknownFields(unknown.build());
                case 8: timestamp_ = input.readInt64(); bits |= 0x1; break;
                // Tag 21 is field 2 with wire type 5 (2 << 3 | 5), the fixed 32-bit encoding for
                // floats. Tag 29 is the same encoding for field 3.
                case 21: latitude_ = input.readFloat(); bits |= 0x2; break;
                case 29: longitude_ = input.readFloat(); bits |= 0x4; break;
                case 32: speed_ = input.readInt32(); bits |= 0x8; break;
                case 40: bearing_ = input.readInt32(); bits |= 0x10; break;
                // Tag 50 is field 6 with wire type 2 (6 << 3 | 2), a length-delimited nested
                // message. Each occurrence is read into a new builder and appended, and the mask
                // is not touched.
                case 50: ParamsXYZMessageBuilder sub6 = ParamsXYZMessage.newBuilder(); input.readMessage(sub6, registry); paramsXYZ_.add(sub6.buildPartial()); break;
                // An unrecognised tag is stored in the unknown set. A false return, as for an
                // end-group tag, stops parsing.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public SampleDataMessageBuilder setTimestamp(long value) { timestamp_ = value; bits |= 0x1; onChanged(); return this; }
    public SampleDataMessageBuilder setLatitude(float value) { latitude_ = value; bits |= 0x2; onChanged(); return this; }
    public SampleDataMessageBuilder setLongitude(float value) { longitude_ = value; bits |= 0x4; onChanged(); return this; }
    public SampleDataMessageBuilder setSpeed(int value) { speed_ = value; bits |= 0x8; onChanged(); return this; }
    public SampleDataMessageBuilder setBearing(int value) { bearing_ = value; bits |= 0x10; onChanged(); return this; }

    public SampleDataMessageBuilder addParamsXYZ(ParamsXYZMessage value) {
        // Null is rejected up front, so a null never enters the list that buildPartial copies.
        if (value == null) throw new NullPointerException();
        paramsXYZ_.add(value); onChanged(); return this;
    }

    public SampleDataMessageBuilder addAllParamsXYZ(Iterable<? extends ParamsXYZMessage> values) {
        // Adds values one at a time through addParamsXYZ, so a null in values throws after the
        // earlier elements have already been added.
        for (ParamsXYZMessage v : values) addParamsXYZ(v);
        return this;
    }
}
