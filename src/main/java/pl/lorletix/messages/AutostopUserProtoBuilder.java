/*
 * Builds AutostopUserProto instances. Setters and two mergeFrom paths fill eleven fields and their
 * presence bits, and buildPartial copies them into a new message. The stream parser maps each wire
 * tag to one field and keeps unrecognised tags as unknown fields. A merge from another message
 * combines the nested destination when both sides have it.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class AutostopUserProtoBuilder extends GeneratedMessage.Builder<AutostopUserProtoBuilder> {
    /**
     * Uses the same layout as AutostopUserProto.bits: bit 1<<(n-1) for field n, with 0x400 for sex
     * as the highest.
     */
    int bits;
    long id_;
    int amountOfMoney_;
    GeocodeProto destination_ = GeocodeProto.getDefaultInstance();
    String destinationText_ = "";
    String facebookId_ = "";
    String name_ = "";
    String nick_ = "";
    String phone_ = "";
    String phoneNumber_ = "";
    int peopleCount_;
    boolean sex_;

    AutostopUserProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public AutostopUserProto getDefaultInstanceForType() { return AutostopUserProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public AutostopUserProto build() { return buildPartial(); }
    AutostopUserProto buildParsed() { return buildPartial(); }

    /**
     * Copies values and references directly; destination and the strings are shared with the
     * result rather than duplicated. onBuilt is the library hook run after a message is produced.
     */
    public AutostopUserProto buildPartial() {
        AutostopUserProto result = new AutostopUserProto(this);
        result.bits = bits;
        result.id_ = id_;
        result.amountOfMoney_ = amountOfMoney_;
        result.destination_ = destination_;
        result.destinationText_ = destinationText_;
        result.facebookId_ = facebookId_;
        result.name_ = name_;
        result.nick_ = nick_;
        result.phone_ = phone_;
        result.phoneNumber_ = phoneNumber_;
        result.peopleCount_ = peopleCount_;
        result.sex_ = sex_;
        onBuilt();
        return result;
    }

    /**
     * Only fields present in other are taken, and scalars and strings replace the current value.
     * Example: this builder has id set (0x1) and other has name and sex (0x420), so bits ends as
     * 0x421 with all three values present.
     */
    public AutostopUserProtoBuilder mergeFrom(AutostopUserProto other) {
        if ((other.bits & 0x1) != 0) id_ = other.id_;
        if ((other.bits & 0x2) != 0) amountOfMoney_ = other.amountOfMoney_;
        // The nested destination is merged field by field when this builder already has one;
        // otherwise other's reference is adopted.
        if ((other.bits & 0x4) != 0) destination_ = (bits & 0x4) != 0 ? destination_.toBuilder().mergeFrom(other.destination_).buildPartial() : other.destination_;
        if ((other.bits & 0x8) != 0) destinationText_ = other.destinationText_;
        if ((other.bits & 0x10) != 0) facebookId_ = other.facebookId_;
        if ((other.bits & 0x20) != 0) name_ = other.name_;
        if ((other.bits & 0x40) != 0) nick_ = other.nick_;
        if ((other.bits & 0x80) != 0) phone_ = other.phone_;
        if ((other.bits & 0x100) != 0) phoneNumber_ = other.phoneNumber_;
        if ((other.bits & 0x200) != 0) peopleCount_ = other.peopleCount_;
        if ((other.bits & 0x400) != 0) sex_ = other.sex_;
        // Must follow the copies above, because the destination branch tests this builder's own
        // bit before it is widened.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    /**
     * Tags are (field << 3) | wire type. For example, 26 is field 3 length-delimited (destination)
     * and 80 is field 10 varint (peopleCount). Tag 0 marks the end of input. A second destination
     * on the wire replaces the first instead of merging into it.
     */
    @Override
    public AutostopUserProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Seeds the set with the unknown fields already held, so repeated parsing accumulates
        // them.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 8: id_ = input.readInt64(); bits |= 0x1; break;
                case 16: amountOfMoney_ = input.readInt32(); bits |= 0x2; break;
                case 26: GeocodeProtoBuilder sub3 = GeocodeProto.newBuilder(); input.readMessage(sub3, registry); destination_ = sub3.buildPartial(); bits |= 0x4; break;
                case 34: destinationText_ = input.readString(); bits |= 0x8; break;
                case 42: facebookId_ = input.readString(); bits |= 0x10; break;
                case 50: name_ = input.readString(); bits |= 0x20; break;
                case 58: nick_ = input.readString(); bits |= 0x40; break;
                case 66: phone_ = input.readString(); bits |= 0x80; break;
                case 74: phoneNumber_ = input.readString(); bits |= 0x100; break;
                case 80: peopleCount_ = input.readInt32(); bits |= 0x200; break;
                case 88: sex_ = input.readBool(); bits |= 0x400; break;
                // An end-group tag makes parseUnknownField return false and ends this message.
                // Every other unrecognised tag is stored and later re-emitted.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * The bit is set even for 0, so an explicit zero id is still written to the wire.
     */
    public AutostopUserProtoBuilder setId(long value) { id_ = value; bits |= 0x1; onChanged(); return this; }
    public AutostopUserProtoBuilder setAmountOfMoney(int value) { amountOfMoney_ = value; bits |= 0x2; onChanged(); return this; }

    /**
     * Null is rejected so writeTo, which calls into destination, cannot receive a null through the
     * setters.
     */
    public AutostopUserProtoBuilder setDestination(GeocodeProto value) {
        if (value == null) throw new NullPointerException();
        destination_ = value; bits |= 0x4; onChanged(); return this;
    }

    public AutostopUserProtoBuilder setDestinationText(String value) {
        if (value == null) throw new NullPointerException();
        destinationText_ = value; bits |= 0x8; onChanged(); return this;
    }

    public AutostopUserProtoBuilder setFacebookId(String value) {
        if (value == null) throw new NullPointerException();
        facebookId_ = value; bits |= 0x10; onChanged(); return this;
    }

    public AutostopUserProtoBuilder setName(String value) {
        if (value == null) throw new NullPointerException();
        name_ = value; bits |= 0x20; onChanged(); return this;
    }

    public AutostopUserProtoBuilder setNick(String value) {
        if (value == null) throw new NullPointerException();
        nick_ = value; bits |= 0x40; onChanged(); return this;
    }

    public AutostopUserProtoBuilder setPhone(String value) {
        if (value == null) throw new NullPointerException();
        phone_ = value; bits |= 0x80; onChanged(); return this;
    }

    /**
     * This sets bit 0x100, the bit that hasPhoneNumber on the built message reads. An empty string
     * therefore still reports as present.
     */
    public AutostopUserProtoBuilder setPhoneNumber(String value) {
        if (value == null) throw new NullPointerException();
        phoneNumber_ = value; bits |= 0x100; onChanged(); return this;
    }

    /**
     * A negative count is accepted and costs a 10-byte varint on the wire.
     */
    public AutostopUserProtoBuilder setPeopleCount(int value) { peopleCount_ = value; bits |= 0x200; onChanged(); return this; }
    /**
     * A false value still sets bit 0x400, so it is written as a one-byte 0.
     */
    public AutostopUserProtoBuilder setSex(boolean value) { sex_ = value; bits |= 0x400; onChanged(); return this; }
}
