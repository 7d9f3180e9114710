/*
 * Mutable builder for CustomerProto. Setters, addTags and both mergeFrom methods update fields and
 * presence bits, and buildPartial copies them into a new message. Unlike the single-valued fields,
 * tags_ is a growable list that both merge paths append to rather than replace, and buildPartial
 * hands the message a separate unmodifiable copy so the builder can keep adding tags. The nested
 * coordinates are merged field by field when both sides have them, but a value read from the wire
 * replaces the earlier one outright.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class CustomerProtoBuilder extends GeneratedMessage.Builder<CustomerProtoBuilder> {
    int bits;
    String address_ = "";
    String city_ = "";
    CoordinatesProto coordinates_ = CoordinatesProto.getDefaultInstance();
    String description_ = "";
    String name_ = "";
    String nip_ = "";
    String zipCode_ = "";
    /**
     * Mutable list owned by this builder; buildPartial passes a copy, never this list itself, to a
     * message.
     */
    List<String> tags_ = new ArrayList<String>();
    long customerId_;
    String street_ = "";

    CustomerProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CustomerProto getDefaultInstanceForType() { return CustomerProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public CustomerProto build() { return buildPartial(); }
    CustomerProto buildParsed() { return buildPartial(); }

    public CustomerProto buildPartial() {
        CustomerProto result = new CustomerProto(this);
        result.bits = bits;
        result.address_ = address_;
        result.city_ = city_;
        result.coordinates_ = coordinates_;
        result.description_ = description_;
        result.name_ = name_;
        result.nip_ = nip_;
        result.zipCode_ = zipCode_;
        // Copying the list means later addTags calls on this builder do not change the built
        // message, and the unmodifiable wrapper stops callers of getTagsList from changing it.
        result.tags_ = Collections.unmodifiableList(new ArrayList<String>(tags_));
        result.customerId_ = customerId_;
        result.street_ = street_;
        onBuilt();
        return result;
    }

    public CustomerProtoBuilder mergeFrom(CustomerProto other) {
        if ((other.bits & 0x1) != 0) address_ = other.address_;
        if ((other.bits & 0x2) != 0) city_ = other.city_;
        // If this builder already holds coordinates, the two nested messages are merged through a
        // nested builder; otherwise the other message's instance is taken as is.
        if ((other.bits & 0x4) != 0) coordinates_ = (bits & 0x4) != 0 ? coordinates_.toBuilder().mergeFrom(other.coordinates_).buildPartial() : other.coordinates_;
        if ((other.bits & 0x8) != 0) description_ = other.description_;
        if ((other.bits & 0x10) != 0) name_ = other.name_;
        if ((other.bits & 0x20) != 0) nip_ = other.nip_;
        if ((other.bits & 0x40) != 0) zipCode_ = other.zipCode_;
        // Tags are appended, not replaced: merging a message with tags [a] into a builder holding
        // [b] gives [b, a].
        tags_.addAll(other.tags_);
        if ((other.bits & 0x100) != 0) customerId_ = other.customerId_;
        if ((other.bits & 0x200) != 0) street_ = other.street_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public CustomerProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 10: address_ = input.readString(); bits |= 0x1; break;
                case 18: city_ = input.readString(); bits |= 0x2; break;
                // Tag 26 is field 3, length-delimited. Each occurrence is decoded into a fresh
                // builder and replaces any earlier coordinates_.
                case 26: CoordinatesProtoBuilder sub3 = CoordinatesProto.newBuilder(); input.readMessage(sub3, registry); coordinates_ = sub3.buildPartial(); bits |= 0x4; break;
                case 34: description_ = input.readString(); bits |= 0x8; break;
                case 42: name_ = input.readString(); bits |= 0x10; break;
                case 50: nip_ = input.readString(); bits |= 0x20; break;
                case 58: zipCode_ = input.readString(); bits |= 0x40; break;
                // Each field-8 entry adds one element, so repeated entries accumulate in input
                // order, and no presence bit is raised.
                case 66: tags_.add(input.readString()); break;
                case 72: customerId_ = input.readInt64(); bits |= 0x100; break;
                case 82: street_ = input.readString(); bits |= 0x200; break;
                // Unrecognised tags go to the unknown-field set, and a false return ends parsing
                // at an end-group tag.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public CustomerProtoBuilder setAddress(String value) {
        if (value == null) throw new NullPointerException();
        address_ = value; bits |= 0x1; onChanged(); return this;
    }

    public CustomerProtoBuilder setCity(String value) {
        if (value == null) throw new NullPointerException();
        city_ = value; bits |= 0x2; onChanged(); return this;
    }

    public CustomerProtoBuilder setCoordinates(CoordinatesProto value) {
        if (value == null) throw new NullPointerException();
        coordinates_ = value; bits |= 0x4; onChanged(); return this;
    }

    public CustomerProtoBuilder setDescription(String value) {
        if (value == null) throw new NullPointerException();
        description_ = value; bits |= 0x8; onChanged(); return this;
    }

    public CustomerProtoBuilder setName(String value) {
        if (value == null) throw new NullPointerException();
        name_ = value; bits |= 0x10; onChanged(); return this;
    }

    public CustomerProtoBuilder setNip(String value) {
        if (value == null) throw new NullPointerException();
        nip_ = value; bits |= 0x20; onChanged(); return this;
    }

    public CustomerProtoBuilder setZipCode(String value) {
        if (value == null) throw new NullPointerException();
        zipCode_ = value; bits |= 0x40; onChanged(); return this;
    }

    public CustomerProtoBuilder addTags(String value) {
        // Null is rejected before it reaches the list, so writeTo never meets a null tag.
        if (value == null) throw new NullPointerException();
        tags_.add(value); onChanged(); return this;
    }

    public CustomerProtoBuilder addAllTags(Iterable<? extends String> values) {
        // Goes through addTags, so a null element throws partway through, and the elements before
        // it stay added.
        for (String v : values) addTags(v);
        return this;
    }

    public CustomerProtoBuilder setCustomerId(long value) { customerId_ = value; bits |= 0x100; onChanged(); return this; }

    public CustomerProtoBuilder setStreet(String value) {
        if (value == null) throw new NullPointerException();
        street_ = value; bits |= 0x200; onChanged(); return this;
    }
}
