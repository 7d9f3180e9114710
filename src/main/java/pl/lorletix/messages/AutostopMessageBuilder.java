/*
 * Builder for AutostopMessageProto with ten optional fields, whose presence bits double from 0x1
 * for field 1 up to 0x200 for field 10. Two of them, autostopUser_ and yanosikUser_, are nested
 * AutostopUserProto messages that a message merge combines recursively, while the other eight are
 * plain values or strings that get overwritten. buildPartial copies every value and the bits into
 * the message in one pass.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class AutostopMessageBuilder extends GeneratedMessage.Builder<AutostopMessageBuilder> {
    int bits;
    int amountOfMoney_;
    /**
     * Both nested user fields start as the shared default instance, and setters, parsing and
     * merging replace them rather than changing them in place.
     */
    AutostopUserProto autostopUser_ = AutostopUserProto.getDefaultInstance();
    String endCity_ = "";
    long messageDate_;
    int messageType_;
    String startCity_ = "";
    long trackDate_;
    long trackOfferId_;
    AutostopUserProto yanosikUser_ = AutostopUserProto.getDefaultInstance();
    int peopleCount_;

    AutostopMessageBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public AutostopMessageProto getDefaultInstanceForType() { return AutostopMessageProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public AutostopMessageProto build() { return buildPartial(); }
    AutostopMessageProto buildParsed() { return buildPartial(); }

    public AutostopMessageProto buildPartial() {
        AutostopMessageProto result = new AutostopMessageProto(this);
        // Bits travel with the values, so the message can tell a field set to 0 or to an empty
        // string from one never set.
        result.bits = bits;
        result.amountOfMoney_ = amountOfMoney_;
        result.autostopUser_ = autostopUser_;
        result.endCity_ = endCity_;
        result.messageDate_ = messageDate_;
        result.messageType_ = messageType_;
        result.startCity_ = startCity_;
        result.trackDate_ = trackDate_;
        result.trackOfferId_ = trackOfferId_;
        result.yanosikUser_ = yanosikUser_;
        result.peopleCount_ = peopleCount_;
        onBuilt();
        return result;
    }

    public AutostopMessageBuilder mergeFrom(AutostopMessageProto other) {
        if ((other.bits & 0x1) != 0) amountOfMoney_ = other.amountOfMoney_;
        // The local 0x2 bit picks the path: when both sides have a user, the two are merged
        // through toBuilder; otherwise other's instance is taken as is. yanosikUser_ follows the
        // same rule with 0x100, and both checks run before bits is OR-ed with other.bits, so they
        // read this builder's own state.
        if ((other.bits & 0x2) != 0) autostopUser_ = (bits & 0x2) != 0 ? autostopUser_.toBuilder().mergeFrom(other.autostopUser_).buildPartial() : other.autostopUser_;
        if ((other.bits & 0x4) != 0) endCity_ = other.endCity_;
        if ((other.bits & 0x8) != 0) messageDate_ = other.messageDate_;
        if ((other.bits & 0x10) != 0) messageType_ = other.messageType_;
        if ((other.bits & 0x20) != 0) startCity_ = other.startCity_;
        if ((other.bits & 0x40) != 0) trackDate_ = other.trackDate_;
        if ((other.bits & 0x80) != 0) trackOfferId_ = other.trackOfferId_;
        if ((other.bits & 0x100) != 0) yanosikUser_ = (bits & 0x100) != 0 ? yanosikUser_.toBuilder().mergeFrom(other.yanosikUser_).buildPartial() : other.yanosikUser_;
        if ((other.bits & 0x200) != 0) peopleCount_ = other.peopleCount_;
        // For example, bits 0x3 here and 0x104 in other give 0x107.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AutostopMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tags are field times 8 plus wire type: the varints 8, 32, 40, 56, 64 and 80 are
                // fields 1, 4, 5, 7, 8 and 10, and the length-delimited 18, 26, 50 and 74 are
                // fields 2, 3, 6 and 9.
                case 8: amountOfMoney_ = input.readInt32(); bits |= 0x1; break;
                // A nested user read here replaces the current one outright, even when an earlier
                // occurrence or a merge has already set it.
                case 18: AutostopUserProtoBuilder sub2 = AutostopUserProto.newBuilder(); input.readMessage(sub2, registry); autostopUser_ = sub2.buildPartial(); bits |= 0x2; break;
                case 26: endCity_ = input.readString(); bits |= 0x4; break;
                case 32: messageDate_ = input.readInt64(); bits |= 0x8; break;
                case 40: messageType_ = input.readInt32(); bits |= 0x10; break;
                case 50: startCity_ = input.readString(); bits |= 0x20; break;
                case 56: trackDate_ = input.readInt64(); bits |= 0x40; break;
                case 64: trackOfferId_ = input.readInt64(); bits |= 0x80; break;
                case 74: AutostopUserProtoBuilder sub9 = AutostopUserProto.newBuilder(); input.readMessage(sub9, registry); yanosikUser_ = sub9.buildPartial(); bits |= 0x100; break;
                case 80: peopleCount_ = input.readInt32(); bits |= 0x200; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public AutostopMessageBuilder setAmountOfMoney(int value) { amountOfMoney_ = value; bits |= 0x1; onChanged(); return this; }

    /**
     * Null is rejected before any state changes, as in the other object and string setters.
     */
    public AutostopMessageBuilder setAutostopUser(AutostopUserProto value) {
        if (value == null) throw new NullPointerException();
        autostopUser_ = value; bits |= 0x2; onChanged(); return this;
    }

    public AutostopMessageBuilder setEndCity(String value) {
        if (value == null) throw new NullPointerException();
        endCity_ = value; bits |= 0x4; onChanged(); return this;
    }

    public AutostopMessageBuilder setMessageDate(long value) { messageDate_ = value; bits |= 0x8; onChanged(); return this; }
    public AutostopMessageBuilder setMessageType(int value) { messageType_ = value; bits |= 0x10; onChanged(); return this; }

    public AutostopMessageBuilder setStartCity(String value) {
        if (value == null) throw new NullPointerException();
        startCity_ = value; bits |= 0x20; onChanged(); return this;
    }

    public AutostopMessageBuilder setTrackDate(long value) { trackDate_ = value; bits |= 0x40; onChanged(); return this; }
    public AutostopMessageBuilder setTrackOfferId(long value) { trackOfferId_ = value; bits |= 0x80; onChanged(); return this; }

    public AutostopMessageBuilder setYanosikUser(AutostopUserProto value) {
        if (value == null) throw new NullPointerException();
        yanosikUser_ = value; bits |= 0x100; onChanged(); return this;
    }

    /**
     * Field 10 holds the highest bit, 0x200. A value only round-trips if buildPartial, both merge
     * paths and a setter all handle its field.
     */
    public AutostopMessageBuilder setPeopleCount(int value) { peopleCount_ = value; bits |= 0x200; onChanged(); return this; }
}
