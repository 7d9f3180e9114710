/*
 * Mutable builder for CarDetailsResponseProto whose setters, merge methods and wire decoder all
 * record presence in the same bits layout as the message, which buildPartial copies along with the
 * values.
 */
package pl.lorletix.protocol.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class CarDetailsResponseProtoBuilder extends GeneratedMessage.Builder<CarDetailsResponseProtoBuilder> {
    int bits;
    boolean status_;
    String reason_ = "";

    CarDetailsResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CarDetailsResponseProto getDefaultInstanceForType() { return CarDetailsResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public CarDetailsResponseProto build() { return buildPartial(); }
    CarDetailsResponseProto buildParsed() { return buildPartial(); }

    public CarDetailsResponseProto buildPartial() {
        CarDetailsResponseProto result = new CarDetailsResponseProto(this);
        result.bits = bits;
        result.status_ = status_;
        result.reason_ = reason_;
        onBuilt();
        return result;
    }

    public CarDetailsResponseProtoBuilder mergeFrom(CarDetailsResponseProto other) {
        // Only fields marked present in other overwrite this builder's values; the rest, and their
        // bits, stay as they were.
        if ((other.bits & 0x1) != 0) status_ = other.status_;
        if ((other.bits & 0x2) != 0) reason_ = other.reason_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public CarDetailsResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            // Tag 8 is field 1 as a varint and tag 18 is field 2 length-delimited; a value read
            // twice keeps the last one.
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 8: status_ = input.readBool(); bits |= 0x1; break;
                case 18: reason_ = input.readString(); bits |= 0x2; break;
                // Any other tag is stored in unknown, so fields this class does not model are kept
                // and written back; parsing stops at the end of input (tag 0) or when
                // parseUnknownField returns false.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * Setting false still sets bit 0x1, so the field is serialised.
     */
    public CarDetailsResponseProtoBuilder setStatus(boolean value) { status_ = value; bits |= 0x1; onChanged(); return this; }

    public CarDetailsResponseProtoBuilder setReason(String value) {
        if (value == null) throw new NullPointerException();
        reason_ = value; bits |= 0x2; onChanged(); return this;
    }
}
