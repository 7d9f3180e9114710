/*
 * Mutable builder for CreatePortalProfileRequestProto. Its three ways in, the setters, mergeFrom
 * of a message and mergeFrom of a wire stream, each store a value and raise the matching presence
 * bit. buildPartial hands the values and bits over to a new message. The builder can keep being
 * changed after a build without affecting messages already built.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class CreatePortalProfileRequestProtoBuilder extends GeneratedMessage.Builder<CreatePortalProfileRequestProtoBuilder> {
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    String email_ = "";
    String nick_ = "";
    String phone_ = "";

    CreatePortalProfileRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CreatePortalProfileRequestProto getDefaultInstanceForType() { return CreatePortalProfileRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public CreatePortalProfileRequestProto build() { return buildPartial(); }
    CreatePortalProfileRequestProto buildParsed() { return buildPartial(); }

    /**
     * The message constructor receives this builder so the base class can take its unknown fields;
     * the remaining fields are copied by reference.
     */
    public CreatePortalProfileRequestProto buildPartial() {
        CreatePortalProfileRequestProto result = new CreatePortalProfileRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.email_ = email_;
        result.nick_ = nick_;
        result.phone_ = phone_;
        onBuilt();
        return result;
    }

    public CreatePortalProfileRequestProtoBuilder mergeFrom(CreatePortalProfileRequestProto other) {
        // If this builder already has a header, the other header is merged into it through a
        // header builder; otherwise the other header is used directly.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) email_ = other.email_;
        if ((other.bits & 0x4) != 0) nick_ = other.nick_;
        if ((other.bits & 0x8) != 0) phone_ = other.phone_;
        // Bits are combined so that fields set only in this builder remain present; for example,
        // 0x2 here and 0x8 in other give 0xA.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public CreatePortalProfileRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 length-delimited; it builds a new header from the nested bytes
                // and replaces header_, discarding any earlier header rather than merging.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                // Tags 18, 26 and 34 are fields 2, 3 and 4 as length-delimited strings; a repeated
                // field keeps the last value read.
                case 18: email_ = input.readString(); bits |= 0x2; break;
                case 26: nick_ = input.readString(); bits |= 0x4; break;
                case 34: phone_ = input.readString(); bits |= 0x8; break;
                // Anything else is kept as an unknown field; a false result from parseUnknownField
                // ends the loop, as tag 0 does at the end of input.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public CreatePortalProfileRequestProtoBuilder setHeader(CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public CreatePortalProfileRequestProtoBuilder setEmail(String value) {
        if (value == null) throw new NullPointerException();
        email_ = value; bits |= 0x2; onChanged(); return this;
    }

    public CreatePortalProfileRequestProtoBuilder setNick(String value) {
        if (value == null) throw new NullPointerException();
        nick_ = value; bits |= 0x4; onChanged(); return this;
    }

    public CreatePortalProfileRequestProtoBuilder setPhone(String value) {
        if (value == null) throw new NullPointerException();
        phone_ = value; bits |= 0x8; onChanged(); return this;
    }
}
