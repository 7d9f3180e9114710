/*
 * Mutable builder for CarDetailsRequestProto: the setters and both mergeFrom overloads store a
 * value and raise its presence bit, and buildPartial copies values and bits into a new message.
 * The bits use the message's own layout, so the copy needs no translation.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class CarDetailsRequestProtoBuilder extends GeneratedMessage.Builder<CarDetailsRequestProtoBuilder> {
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    long inspection_;
    long insurance_;
    String nick_ = "";

    CarDetailsRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CarDetailsRequestProto getDefaultInstanceForType() { return CarDetailsRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public CarDetailsRequestProto build() { return buildPartial(); }
    CarDetailsRequestProto buildParsed() { return buildPartial(); }

    /**
     * References are copied, so later setter calls on this builder leave the returned message as
     * it was.
     */
    public CarDetailsRequestProto buildPartial() {
        CarDetailsRequestProto result = new CarDetailsRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.inspection_ = inspection_;
        result.insurance_ = insurance_;
        result.nick_ = nick_;
        onBuilt();
        return result;
    }

    public CarDetailsRequestProtoBuilder mergeFrom(CarDetailsRequestProto other) {
        // The header merges into an existing header only when this builder already has one; the
        // other fields are overwritten when set in other and kept otherwise.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) inspection_ = other.inspection_;
        if ((other.bits & 0x4) != 0) insurance_ = other.insurance_;
        if ((other.bits & 0x8) != 0) nick_ = other.nick_;
        // Presence is the union of both sides: a field set in either one stays set.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public CarDetailsRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            // Tags are (field number << 3) | wire type: 10 and 34 are the length-delimited fields
            // 1 and 4, and 16 and 24 are the varint fields 2 and 3.
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // A header on the wire is parsed into a fresh sub-builder and replaces header_
                // instead of merging into it.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 16: inspection_ = input.readInt64(); bits |= 0x2; break;
                case 24: insurance_ = input.readInt64(); bits |= 0x4; break;
                case 34: nick_ = input.readString(); bits |= 0x8; break;
                // Unmatched tags go to the unknown set and survive re-serialisation; a false
                // return from parseUnknownField, at an end-group tag, stops reading.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public CarDetailsRequestProtoBuilder setHeader(CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public CarDetailsRequestProtoBuilder setInspection(long value) { inspection_ = value; bits |= 0x2; onChanged(); return this; }
    public CarDetailsRequestProtoBuilder setInsurance(long value) { insurance_ = value; bits |= 0x4; onChanged(); return this; }

    public CarDetailsRequestProtoBuilder setNick(String value) {
        if (value == null) throw new NullPointerException();
        nick_ = value; bits |= 0x8; onChanged(); return this;
    }
}
