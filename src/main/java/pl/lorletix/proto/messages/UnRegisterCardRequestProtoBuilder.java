/*
 * Mutable builder for UnRegisterCardRequestProto that tracks the same three fields and presence
 * bits as the message. Setters, merging from another message and stream decoding all update both a
 * field and its bit. buildPartial copies the field references and the mask into a new message.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class UnRegisterCardRequestProtoBuilder extends GeneratedMessage.Builder<UnRegisterCardRequestProtoBuilder> {
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    String cardNumber_ = "";
    String nick_ = "";

    UnRegisterCardRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public UnRegisterCardRequestProto getDefaultInstanceForType() { return UnRegisterCardRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public UnRegisterCardRequestProto build() { return buildPartial(); }
    UnRegisterCardRequestProto buildParsed() { return buildPartial(); }

    public UnRegisterCardRequestProto buildPartial() {
        UnRegisterCardRequestProto result = new UnRegisterCardRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.cardNumber_ = cardNumber_;
        result.nick_ = nick_;
        onBuilt();
        return result;
    }

    public UnRegisterCardRequestProtoBuilder mergeFrom(UnRegisterCardRequestProto other) {
        // When both sides already have a header the two are merged field by field through a header
        // builder; otherwise the incoming header simply replaces the default.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) cardNumber_ = other.cardNumber_;
        if ((other.bits & 0x4) != 0) nick_ = other.nick_;
        // OR-ing the masks keeps fields set in either source, so a builder with only the nick
        // (0x4) merged with a message carrying the card number (0x2) ends with 0x6.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public UnRegisterCardRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1, length-delimited: the nested header is decoded into its own
                // builder and replaces any header read earlier.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                // Tag 18 is field 2 and tag 26 field 3, both length-delimited strings; a repeated
                // occurrence overwrites the earlier value.
                case 18: cardNumber_ = input.readString(); bits |= 0x2; break;
                case 26: nick_ = input.readString(); bits |= 0x4; break;
                // Unrecognized tags are stored in the unknown set so they survive re-encoding;
                // parsing ends early when the helper reports an end-group tag.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public UnRegisterCardRequestProtoBuilder setHeader(CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public UnRegisterCardRequestProtoBuilder setCardNumber(String value) {
        if (value == null) throw new NullPointerException();
        cardNumber_ = value; bits |= 0x2; onChanged(); return this;
    }

    public UnRegisterCardRequestProtoBuilder setNick(String value) {
        if (value == null) throw new NullPointerException();
        nick_ = value; bits |= 0x4; onChanged(); return this;
    }
}
