/*
 * Builds SimpleRequestProto messages, whose only field is an optional CukHeaderProto header at
 * field 1. The header can be set directly, merged from another request or parsed from wire bytes.
 * buildPartial copies it, together with its presence bit, into a new immutable message.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class SimpleRequestBuilder extends GeneratedMessage.Builder<SimpleRequestBuilder> {
    /**
     * Bit 0x1 marks the header as set.
     */
    int bits;
    /**
     * Starts as the default header, so an unset header is not null.
     */
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();

    SimpleRequestBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public SimpleRequestProto getDefaultInstanceForType() { return SimpleRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public SimpleRequestProto build() { return buildPartial(); }
    SimpleRequestProto buildParsed() { return buildPartial(); }

    public SimpleRequestProto buildPartial() {
        SimpleRequestProto result = new SimpleRequestProto(this);
        // The presence bit is copied, so the message writes the header only when it was set,
        // parsed or merged in.
        result.bits = bits;
        result.header_ = header_;
        onBuilt();
        return result;
    }

    public SimpleRequestBuilder mergeFrom(SimpleRequestProto other) {
        // When both sides have a header, the two merge recursively and other's set subfields win.
        // When only other has one, it is taken directly. When other's bit is clear, nothing
        // changes here.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public SimpleRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Existing unknown fields are kept and added to during this parse.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1, wire type 2; a second header record replaces the first
                // instead of merging.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                // Any other tag is stored as an unknown field, unless it is an end-group tag,
                // which ends parsing.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public SimpleRequestBuilder setHeader(CukHeaderProto value) {
        // A null header is refused; to leave the header unset, skip the call.
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }
}
