/*
 * Builds SurveyValuesRequestProto messages holding a header, a description, an int32 kind, a name
 * and an int64 time stamp as protobuf fields 1 to 5. Each field has a presence bit in bits (0x1
 * header, 0x2 description, 0x4 kind, 0x8 name, 0x10 time stamp). Setters, mergeFrom and wire
 * decoding set that bit together with the value. buildPartial copies the fields and bits into a
 * new message, and the builder can keep being changed afterwards.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class SurveyValuesRequestBuilder extends GeneratedMessage.Builder<SurveyValuesRequestBuilder> {
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    String description_ = "";
    int kind_;
    String name_ = "";
    long timeStamp_;

    SurveyValuesRequestBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public SurveyValuesRequestProto getDefaultInstanceForType() { return SurveyValuesRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public SurveyValuesRequestProto build() { return buildPartial(); }
    SurveyValuesRequestProto buildParsed() { return buildPartial(); }

    public SurveyValuesRequestProto buildPartial() {
        SurveyValuesRequestProto result = new SurveyValuesRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.description_ = description_;
        result.kind_ = kind_;
        result.name_ = name_;
        result.timeStamp_ = timeStamp_;
        onBuilt();
        return result;
    }

    public SurveyValuesRequestBuilder mergeFrom(SurveyValuesRequestProto other) {
        // With headers on both sides, the two are merged field by field through a header builder;
        // with only the incoming header present, that object is used directly.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        // String and scalar fields set in other overwrite ours. For example, merging a message
        // with only kind 3 set changes kind alone and adds bit 0x4.
        if ((other.bits & 0x2) != 0) description_ = other.description_;
        if ((other.bits & 0x4) != 0) kind_ = other.kind_;
        if ((other.bits & 0x8) != 0) name_ = other.name_;
        if ((other.bits & 0x10) != 0) timeStamp_ = other.timeStamp_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public SurveyValuesRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tags 10, 18 and 34 are the length-delimited fields 1, 2 and 4 (header,
                // description, name); 24 and 40 are the varint fields 3 and 5 (kind, timeStamp).
                // readInt64 keeps the full 64-bit value, so a time stamp beyond the int range
                // survives.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 18: description_ = input.readString(); bits |= 0x2; break;
                case 24: kind_ = input.readInt32(); bits |= 0x4; break;
                case 34: name_ = input.readString(); bits |= 0x8; break;
                case 40: timeStamp_ = input.readInt64(); bits |= 0x10; break;
                // End of input (tag 0) or an end-group tag stops the loop; anything else
                // unrecognized is kept in unknown.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public SurveyValuesRequestBuilder setHeader(CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public SurveyValuesRequestBuilder setDescription(String value) {
        if (value == null) throw new NullPointerException();
        description_ = value; bits |= 0x2; onChanged(); return this;
    }

    /**
     * Negative kinds are accepted and take a ten-byte varint on the wire.
     */
    public SurveyValuesRequestBuilder setKind(int value) { kind_ = value; bits |= 0x4; onChanged(); return this; }

    public SurveyValuesRequestBuilder setName(String value) {
        if (value == null) throw new NullPointerException();
        name_ = value; bits |= 0x8; onChanged(); return this;
    }

    /**
     * No range check is made: any long is stored and marked present.
     */
    public SurveyValuesRequestBuilder setTimeStamp(long value) { timeStamp_ = value; bits |= 0x10; onChanged(); return this; }
}
