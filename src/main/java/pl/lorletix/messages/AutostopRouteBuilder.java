/*
 * Builds AutostopRouteProto instances. Setters and two mergeFrom paths fill eleven field copies
 * and mark each one in bits, and buildPartial copies them all into a new message. Wire input is
 * decoded tag by tag, and unrecognised tags go into an unknown-field set so they are written back
 * out later. Merging another message overwrites scalar and string fields, but combines
 * sub-messages when this builder already holds one. Setters replace references rather than
 * mutating them, so changing the builder after a build leaves earlier results unaffected.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class AutostopRouteBuilder extends GeneratedMessage.Builder<AutostopRouteBuilder> {
    /**
     * Uses the same layout as AutostopRouteProto.bits: bit 1<<(n-1) marks field n, up to 0x400 for
     * routeOwner (field 11).
     */
    int bits;
    int amountOfMoney_;
    AutostopUserProto autostopUser_ = AutostopUserProto.getDefaultInstance();
    String endCity_ = "";
    GeocodeProto endTrack_ = GeocodeProto.getDefaultInstance();
    int peopleCount_;
    String startCity_ = "";
    GeocodeProto startTrack_ = GeocodeProto.getDefaultInstance();
    long trackDate_;
    long trackId_;
    AutostopUserProto yanosikUser_ = AutostopUserProto.getDefaultInstance();
    boolean routeOwner_;

    AutostopRouteBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public AutostopRouteProto getDefaultInstanceForType() { return AutostopRouteProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public AutostopRouteProto build() { return buildPartial(); }
    AutostopRouteProto buildParsed() { return buildPartial(); }

    /**
     * The result receives the field values and sub-message references as they are, without copying
     * the sub-messages. onBuilt is the library hook called once a message has been produced.
     */
    public AutostopRouteProto buildPartial() {
        AutostopRouteProto result = new AutostopRouteProto(this);
        result.bits = bits;
        result.amountOfMoney_ = amountOfMoney_;
        result.autostopUser_ = autostopUser_;
        result.endCity_ = endCity_;
        result.endTrack_ = endTrack_;
        result.peopleCount_ = peopleCount_;
        result.startCity_ = startCity_;
        result.startTrack_ = startTrack_;
        result.trackDate_ = trackDate_;
        result.trackId_ = trackId_;
        result.yanosikUser_ = yanosikUser_;
        result.routeOwner_ = routeOwner_;
        onBuilt();
        return result;
    }

    /**
     * Only fields set in other are taken. Scalars and strings replace the current value. For the
     * four sub-messages, a value already set here is merged field by field with other's; otherwise
     * other's reference is adopted. Example: this builder has bits 0x1 and other has 0x6, so
     * amountOfMoney is kept, autostopUser and endCity are taken, and bits becomes 0x7.
     */
    public AutostopRouteBuilder mergeFrom(AutostopRouteProto other) {
        if ((other.bits & 0x1) != 0) amountOfMoney_ = other.amountOfMoney_;
        if ((other.bits & 0x2) != 0) autostopUser_ = (bits & 0x2) != 0 ? autostopUser_.toBuilder().mergeFrom(other.autostopUser_).buildPartial() : other.autostopUser_;
        if ((other.bits & 0x4) != 0) endCity_ = other.endCity_;
        if ((other.bits & 0x8) != 0) endTrack_ = (bits & 0x8) != 0 ? endTrack_.toBuilder().mergeFrom(other.endTrack_).buildPartial() : other.endTrack_;
        if ((other.bits & 0x10) != 0) peopleCount_ = other.peopleCount_;
        if ((other.bits & 0x20) != 0) startCity_ = other.startCity_;
        if ((other.bits & 0x40) != 0) startTrack_ = (bits & 0x40) != 0 ? startTrack_.toBuilder().mergeFrom(other.startTrack_).buildPartial() : other.startTrack_;
        if ((other.bits & 0x80) != 0) trackDate_ = other.trackDate_;
        if ((other.bits & 0x100) != 0) trackId_ = other.trackId_;
        if ((other.bits & 0x200) != 0) yanosikUser_ = (bits & 0x200) != 0 ? yanosikUser_.toBuilder().mergeFrom(other.yanosikUser_).buildPartial() : other.yanosikUser_;
        if ((other.bits & 0x400) != 0) routeOwner_ = other.routeOwner_;
        // Must come after the field copies, because the sub-message branches above test the bits
        // this builder had before the merge. Widening the mask earlier would make a first-time
        // sub-message merge into the empty default.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    /**
     * Each tag packs the field number and wire type as (field << 3) | type. For example, 18 is
     * field 2 with type 2 (length-delimited) and 88 is field 11 with type 0 (varint); tag 0 marks
     * the end of input. A repeated scalar overwrites the earlier value. A sub-message occurrence
     * is parsed into a fresh builder and replaces the previous value rather than merging into it.
     */
    @Override
    public AutostopRouteBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the unknown fields already held, so parsing appends to them instead of
        // discarding earlier ones.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 8: amountOfMoney_ = input.readInt32(); bits |= 0x1; break;
                case 18: AutostopUserProtoBuilder sub2 = AutostopUserProto.newBuilder(); input.readMessage(sub2, registry); autostopUser_ = sub2.buildPartial(); bits |= 0x2; break;
                case 26: endCity_ = input.readString(); bits |= 0x4; break;
                case 34: GeocodeProtoBuilder sub4 = GeocodeProto.newBuilder(); input.readMessage(sub4, registry); endTrack_ = sub4.buildPartial(); bits |= 0x8; break;
                case 40: peopleCount_ = input.readInt32(); bits |= 0x10; break;
                case 50: startCity_ = input.readString(); bits |= 0x20; break;
                case 58: GeocodeProtoBuilder sub7 = GeocodeProto.newBuilder(); input.readMessage(sub7, registry); startTrack_ = sub7.buildPartial(); bits |= 0x40; break;
                case 64: trackDate_ = input.readInt64(); bits |= 0x80; break;
                case 72: trackId_ = input.readInt64(); bits |= 0x100; break;
                case 82: AutostopUserProtoBuilder sub10 = AutostopUserProto.newBuilder(); input.readMessage(sub10, registry); yanosikUser_ = sub10.buildPartial(); bits |= 0x200; break;
                case 88: routeOwner_ = input.readBool(); bits |= 0x400; break;
                // parseUnknownField returns false on an end-group tag, which ends this message.
                // Any other unrecognised tag is stored in unknown, including a known field number
                // arriving with an unexpected wire type.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * Setting a value equal to the default still sets the bit, so the field is then written to the
     * wire even when it is zero.
     */
    public AutostopRouteBuilder setAmountOfMoney(int value) { amountOfMoney_ = value; bits |= 0x1; onChanged(); return this; }

    /**
     * The reference setters reject null immediately, so a null cannot reach writeTo through them.
     */
    public AutostopRouteBuilder setAutostopUser(AutostopUserProto value) {
        if (value == null) throw new NullPointerException();
        autostopUser_ = value; bits |= 0x2; onChanged(); return this;
    }

    public AutostopRouteBuilder setEndCity(String value) {
        if (value == null) throw new NullPointerException();
        endCity_ = value; bits |= 0x4; onChanged(); return this;
    }

    public AutostopRouteBuilder setEndTrack(GeocodeProto value) {
        if (value == null) throw new NullPointerException();
        endTrack_ = value; bits |= 0x8; onChanged(); return this;
    }

    /**
     * peopleCount is field 5, bit 0x10. A negative count is accepted and encodes as a 10-byte
     * varint.
     */
    public AutostopRouteBuilder setPeopleCount(int value) { peopleCount_ = value; bits |= 0x10; onChanged(); return this; }

    public AutostopRouteBuilder setStartCity(String value) {
        if (value == null) throw new NullPointerException();
        startCity_ = value; bits |= 0x20; onChanged(); return this;
    }

    public AutostopRouteBuilder setStartTrack(GeocodeProto value) {
        if (value == null) throw new NullPointerException();
        startTrack_ = value; bits |= 0x40; onChanged(); return this;
    }

    public AutostopRouteBuilder setTrackDate(long value) { trackDate_ = value; bits |= 0x80; onChanged(); return this; }
    /**
     * trackId is field 9, bit 0x100. Any long is accepted; there is no range check.
     */
    public AutostopRouteBuilder setTrackId(long value) { trackId_ = value; bits |= 0x100; onChanged(); return this; }

    public AutostopRouteBuilder setYanosikUser(AutostopUserProto value) {
        if (value == null) throw new NullPointerException();
        yanosikUser_ = value; bits |= 0x200; onChanged(); return this;
    }

    /**
     * routeOwner is field 11 and owns the highest bit, 0x400.
     */
    public AutostopRouteBuilder setRouteOwner(boolean value) { routeOwner_ = value; bits |= 0x400; onChanged(); return this; }
}
