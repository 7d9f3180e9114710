/*
 * Accumulates a header and three strings for StringFieldsRequestProto and builds it. Setters,
 * merging another message and decoding wire bytes all write the same fields and set bits 0x1
 * header, 0x2 card number, 0x4 coupon code and 0x8 nick. buildPartial copies the fields and bits
 * into a new message. setHeader and the string setters refuse null, so every field always holds an
 * object the message can serialize.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class StringFieldsRequestProtoBuilder extends GeneratedMessage.Builder<StringFieldsRequestProtoBuilder> {
    /**
     * Presence bits, copied unchanged into the built message and combined by OR in mergeFrom.
     */
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    String cardNumber_ = "";
    String couponCode_ = "";
    String nick_ = "";

    StringFieldsRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public StringFieldsRequestProto getDefaultInstanceForType() { return StringFieldsRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public StringFieldsRequestProto build() { return buildPartial(); }
    StringFieldsRequestProto buildParsed() { return buildPartial(); }

    public StringFieldsRequestProto buildPartial() {
        StringFieldsRequestProto result = new StringFieldsRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.cardNumber_ = cardNumber_;
        result.couponCode_ = couponCode_;
        result.nick_ = nick_;
        onBuilt();
        return result;
    }

    public StringFieldsRequestProtoBuilder mergeFrom(StringFieldsRequestProto other) {
        // If both sides carry a header, their fields are merged, so header fields set only here
        // survive. Otherwise the incoming header is used by reference.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        // Strings present in other replace ours even when they are empty; absent ones leave ours
        // as they are.
        if ((other.bits & 0x2) != 0) cardNumber_ = other.cardNumber_;
        if ((other.bits & 0x4) != 0) couponCode_ = other.couponCode_;
        if ((other.bits & 0x8) != 0) nick_ = other.nick_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public StringFieldsRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tags 10, 18, 26 and 34 are fields 1 to 4, all length-delimited (wire type 2). A
                // repeated header tag replaces the previous header, and a repeated string tag
                // keeps the last value.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 18: cardNumber_ = input.readString(); bits |= 0x2; break;
                case 26: couponCode_ = input.readString(); bits |= 0x4; break;
                case 34: nick_ = input.readString(); bits |= 0x8; break;
                // Unrecognized tags go into unknown, which is stored back on the builder at end of
                // input (tag 0) or on an end-group tag.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public StringFieldsRequestProtoBuilder setHeader(CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public StringFieldsRequestProtoBuilder setCardNumber(String value) {
        if (value == null) throw new NullPointerException();
        cardNumber_ = value; bits |= 0x2; onChanged(); return this;
    }

    public StringFieldsRequestProtoBuilder setCouponCode(String value) {
        if (value == null) throw new NullPointerException();
        couponCode_ = value; bits |= 0x4; onChanged(); return this;
    }

    public StringFieldsRequestProtoBuilder setNick(String value) {
        if (value == null) throw new NullPointerException();
        nick_ = value; bits |= 0x8; onChanged(); return this;
    }
}
