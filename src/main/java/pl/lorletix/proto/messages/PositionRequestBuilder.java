/*
 * Builds PositionRequestProto messages that hold a header sub-message and a GPS position
 * sub-message, each with a presence bit (0x1 header, 0x2 position). Values come from the setters,
 * from mergeFrom of another message, or from decoding wire bytes. buildPartial copies the
 * references and bits into a new immutable message.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class PositionRequestBuilder extends GeneratedMessage.Builder<PositionRequestBuilder> {
    int bits;
    /**
     * Unset sub-messages start as the type's default instance, so getters on the built message
     * never return null.
     */
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    GpsPositionProto position_ = GpsPositionProto.getDefaultInstance();

    PositionRequestBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public PositionRequestProto getDefaultInstanceForType() { return PositionRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public PositionRequestProto build() { return buildPartial(); }
    PositionRequestProto buildParsed() { return buildPartial(); }

    public PositionRequestProto buildPartial() {
        PositionRequestProto result = new PositionRequestProto(this);
        result.bits = bits;
        // The built message shares these sub-message references instead of copying them.
        result.header_ = header_;
        result.position_ = position_;
        onBuilt();
        return result;
    }

    public PositionRequestBuilder mergeFrom(PositionRequestProto other) {
        // When both sides have the header set, the two headers are merged field by field through a
        // temporary builder. When only other has it, other's instance is taken as is. An unset
        // field in other leaves this builder's field untouched.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) position_ = (bits & 0x2) != 0 ? position_.toBuilder().mergeFrom(other.position_).buildPartial() : other.position_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public PositionRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tags 10 and 18 are fields 1 and 2 as length-delimited sub-messages. readMessage
                // decodes into a fresh builder, so a second occurrence replaces the earlier value
                // instead of merging into it.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 18: GpsPositionProtoBuilder sub2 = GpsPositionProto.newBuilder(); input.readMessage(sub2, registry); position_ = sub2.buildPartial(); bits |= 0x2; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public PositionRequestBuilder setHeader(CukHeaderProto value) {
        // Null is refused so the field is never null. Passing the default instance still sets bit
        // 0x1 and writes an empty field-1 record.
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public PositionRequestBuilder setPosition(GpsPositionProto value) {
        if (value == null) throw new NullPointerException();
        position_ = value; bits |= 0x2; onChanged(); return this;
    }
}
