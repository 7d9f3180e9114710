/*
 * Mutable builder for AutostopSaveYanosikPhoneRequestProto that takes a header and a phone string
 * from setters, from another request via mergeFrom, or from a protobuf stream. Each assignment
 * also sets its presence bit: 0x1 for header, 0x2 for phone. buildPartial hands the values and
 * bits to a new message, and build never fails for missing data.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class AutostopSaveYanosikPhoneRequestProtoBuilder extends GeneratedMessage.Builder<AutostopSaveYanosikPhoneRequestProtoBuilder> {
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    /**
     * Non-null from the start; setPhone and the stream parser only ever assign non-null strings.
     */
    String phone_ = "";

    AutostopSaveYanosikPhoneRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public AutostopSaveYanosikPhoneRequestProto getDefaultInstanceForType() { return AutostopSaveYanosikPhoneRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public AutostopSaveYanosikPhoneRequestProto build() { return buildPartial(); }
    AutostopSaveYanosikPhoneRequestProto buildParsed() { return buildPartial(); }

    /**
     * Header and phone are both passed by reference into the new message.
     */
    public AutostopSaveYanosikPhoneRequestProto buildPartial() {
        AutostopSaveYanosikPhoneRequestProto result = new AutostopSaveYanosikPhoneRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.phone_ = phone_;
        onBuilt();
        return result;
    }

    public AutostopSaveYanosikPhoneRequestProtoBuilder mergeFrom(AutostopSaveYanosikPhoneRequestProto other) {
        // Overlapping headers are merged through a header builder; a header present only in other
        // is taken as is.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        // A phone from other replaces the current one wholesale, even if it is empty, as long as
        // other marked it set.
        if ((other.bits & 0x2) != 0) phone_ = other.phone_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AutostopSaveYanosikPhoneRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Holds the unknown fields already known, so unrecognized tags from the stream are added
        // to them.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            // Tags 10 and 18 are fields 1 and 2, both length-delimited, and 0 ends the loop.
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                // readString decodes the length-delimited bytes as UTF-8.
                case 18: phone_ = input.readString(); bits |= 0x2; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public AutostopSaveYanosikPhoneRequestProtoBuilder setHeader(CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public AutostopSaveYanosikPhoneRequestProtoBuilder setPhone(String value) {
        // Rejects null so that phone_ is never null when the built message encodes it.
        if (value == null) throw new NullPointerException();
        phone_ = value; bits |= 0x2; onChanged(); return this;
    }
}
