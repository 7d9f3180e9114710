/*
 * Mutable builder for UnregisteredRegisterFacebookRequestProto mirroring its five fields and
 * presence mask. Each setter stores a value and raises the matching bit, mergeFrom copies only the
 * fields another message has set, and the stream mergeFrom decodes tags into fields until input
 * ends; buildPartial then copies values and mask into a new message. The builder can keep being
 * changed and built again, each result receiving the values current at that moment.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class UnregisteredRegisterFacebookRequestProtoBuilder extends GeneratedMessage.Builder<UnregisteredRegisterFacebookRequestProtoBuilder> {
    /**
     * Same mask layout as the message, 0x1 header through 0x10 receiveCommercialInfo; buildPartial
     * copies it unchanged.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    String email_ = "";
    String facebookId_ = "";
    boolean newsletter_;
    boolean receiveCommercialInfo_;

    UnregisteredRegisterFacebookRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public UnregisteredRegisterFacebookRequestProto getDefaultInstanceForType() { return UnregisteredRegisterFacebookRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public UnregisteredRegisterFacebookRequestProto build() { return buildPartial(); }
    UnregisteredRegisterFacebookRequestProto buildParsed() { return buildPartial(); }

    public UnregisteredRegisterFacebookRequestProto buildPartial() {
        UnregisteredRegisterFacebookRequestProto result = new UnregisteredRegisterFacebookRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.email_ = email_;
        result.facebookId_ = facebookId_;
        result.newsletter_ = newsletter_;
        result.receiveCommercialInfo_ = receiveCommercialInfo_;
        onBuilt();
        return result;
    }

    public UnregisteredRegisterFacebookRequestProtoBuilder mergeFrom(UnregisteredRegisterFacebookRequestProto other) {
        // A header already present is merged with the incoming one field by field; when absent the
        // incoming header is taken as is.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) email_ = other.email_;
        if ((other.bits & 0x4) != 0) facebookId_ = other.facebookId_;
        if ((other.bits & 0x8) != 0) newsletter_ = other.newsletter_;
        if ((other.bits & 0x10) != 0) receiveCommercialInfo_ = other.receiveCommercialInfo_;
        // Union of both masks, e.g. builder 0x3 (header, email) merged with message 0x18 (both
        // flags) gives 0x1B.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public UnregisteredRegisterFacebookRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the builder's current unknown fields so decoding appends to them instead of
        // discarding them.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1, length-delimited; the decoded header replaces, not merges
                // with, the one already held.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 18: email_ = input.readString(); bits |= 0x2; break;
                case 26: facebookId_ = input.readString(); bits |= 0x4; break;
                // Tags 32 and 40 are fields 4 and 5 with wire type 0 (4 << 3 = 32, 5 << 3 = 40),
                // read as varint booleans.
                case 32: newsletter_ = input.readBool(); bits |= 0x8; break;
                case 40: receiveCommercialInfo_ = input.readBool(); bits |= 0x10; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public UnregisteredRegisterFacebookRequestProtoBuilder setHeader(CukHeaderProto value) {
        // Rejecting null keeps every field holding a non-null value, which the getters and writeTo
        // rely on.
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public UnregisteredRegisterFacebookRequestProtoBuilder setEmail(String value) {
        if (value == null) throw new NullPointerException();
        email_ = value; bits |= 0x2; onChanged(); return this;
    }

    public UnregisteredRegisterFacebookRequestProtoBuilder setFacebookId(String value) {
        if (value == null) throw new NullPointerException();
        facebookId_ = value; bits |= 0x4; onChanged(); return this;
    }

    /**
     * Primitive setters need no null check; they still raise the bit, so setting false marks the
     * flag present and it will be encoded.
     */
    public UnregisteredRegisterFacebookRequestProtoBuilder setNewsletter(boolean value) { newsletter_ = value; bits |= 0x8; onChanged(); return this; }
    public UnregisteredRegisterFacebookRequestProtoBuilder setReceiveCommercialInfo(boolean value) { receiveCommercialInfo_ = value; bits |= 0x10; onChanged(); return this; }
}
