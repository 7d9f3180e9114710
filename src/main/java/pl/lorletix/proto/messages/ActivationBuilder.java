/*
 * Mutable builder for ActivationProto with eight optional string fields and one optional int32
 * version. Each field is paired with a presence bit in bits, from 0x1 to 0x100, in field order 1
 * to 9. Setters, mergeFrom(message) and wire parsing all write a field and raise its bit, and
 * buildPartial copies every field and the mask into a new ActivationProto. mergeFrom reads
 * other.bits with the same masks, so each mask must keep meaning the same field on both sides.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class ActivationBuilder extends GeneratedMessage.Builder<ActivationBuilder> {
    /**
     * Presence mask in which bit n-1 marks field n, so 0x1 is country_ and 0x100 is version_.
     */
    int bits;
    String country_ = "";
    String deviceId_ = "";
    String deviceInfo_ = "";
    String extraInfo_ = "";
    String networkType_ = "";
    String operatorName_ = "";
    String phoneNumber_ = "";
    String simSerialNumber_ = "";
    int version_;

    ActivationBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public ActivationProto getDefaultInstanceForType() { return ActivationProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public ActivationProto build() { return buildPartial(); }
    ActivationProto buildParsed() { return buildPartial(); }

    public ActivationProto buildPartial() {
        ActivationProto result = new ActivationProto(this);
        // The whole mask is copied, so a field never set here stays absent in the message even
        // though its string holds the default empty value.
        result.bits = bits;
        result.country_ = country_;
        result.deviceId_ = deviceId_;
        result.deviceInfo_ = deviceInfo_;
        result.extraInfo_ = extraInfo_;
        result.networkType_ = networkType_;
        result.operatorName_ = operatorName_;
        result.phoneNumber_ = phoneNumber_;
        result.simSerialNumber_ = simSerialNumber_;
        result.version_ = version_;
        onBuilt();
        return result;
    }

    public ActivationBuilder mergeFrom(ActivationProto other) {
        // Each field is copied only when other has its bit, and then the masks are ORed. Merging a
        // message with only deviceId_ set changes just that field and adds 0x2.
        if ((other.bits & 0x1) != 0) country_ = other.country_;
        if ((other.bits & 0x2) != 0) deviceId_ = other.deviceId_;
        if ((other.bits & 0x4) != 0) deviceInfo_ = other.deviceInfo_;
        if ((other.bits & 0x8) != 0) extraInfo_ = other.extraInfo_;
        if ((other.bits & 0x10) != 0) networkType_ = other.networkType_;
        if ((other.bits & 0x20) != 0) operatorName_ = other.operatorName_;
        if ((other.bits & 0x40) != 0) phoneNumber_ = other.phoneNumber_;
        if ((other.bits & 0x80) != 0) simSerialNumber_ = other.simSerialNumber_;
        if ((other.bits & 0x100) != 0) version_ = other.version_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public ActivationBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // The unknown set starts from the fields already held, so parsing further input adds to
        // them instead of discarding them.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // String tags follow field << 3 | 2: 10 is field 1, 18 is field 2, and so on up to
                // 66 for field 8.
                case 10: country_ = input.readString(); bits |= 0x1; break;
                case 18: deviceId_ = input.readString(); bits |= 0x2; break;
                case 26: deviceInfo_ = input.readString(); bits |= 0x4; break;
                case 34: extraInfo_ = input.readString(); bits |= 0x8; break;
                case 42: networkType_ = input.readString(); bits |= 0x10; break;
                case 50: operatorName_ = input.readString(); bits |= 0x20; break;
                case 58: phoneNumber_ = input.readString(); bits |= 0x40; break;
                case 66: simSerialNumber_ = input.readString(); bits |= 0x80; break;
                // Tag 72 is field 9 with varint wire type (9 << 3 | 0).
                case 72: version_ = input.readInt32(); bits |= 0x100; break;
                // Unrecognised tags are stored, not dropped. An end-group tag makes
                // parseUnknownField return false, which ends parsing.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public ActivationBuilder setCountry(String value) {
        // Each string setter rejects null before touching state, so a failed call leaves the field
        // and its bit unchanged.
        if (value == null) throw new NullPointerException();
        country_ = value; bits |= 0x1; onChanged(); return this;
    }

    public ActivationBuilder setDeviceId(String value) {
        if (value == null) throw new NullPointerException();
        deviceId_ = value; bits |= 0x2; onChanged(); return this;
    }

    public ActivationBuilder setDeviceInfo(String value) {
        if (value == null) throw new NullPointerException();
        deviceInfo_ = value; bits |= 0x4; onChanged(); return this;
    }

    public ActivationBuilder setExtraInfo(String value) {
        if (value == null) throw new NullPointerException();
        extraInfo_ = value; bits |= 0x8; onChanged(); return this;
    }

    public ActivationBuilder setNetworkType(String value) {
        if (value == null) throw new NullPointerException();
        networkType_ = value; bits |= 0x10; onChanged(); return this;
    }

    public ActivationBuilder setOperatorName(String value) {
        if (value == null) throw new NullPointerException();
        operatorName_ = value; bits |= 0x20; onChanged(); return this;
    }

    public ActivationBuilder setPhoneNumber(String value) {
        if (value == null) throw new NullPointerException();
        phoneNumber_ = value; bits |= 0x40; onChanged(); return this;
    }

    public ActivationBuilder setSimSerialNumber(String value) {
        if (value == null) throw new NullPointerException();
        simSerialNumber_ = value; bits |= 0x80; onChanged(); return this;
    }

    /**
     * Unlike the string setters, this one has no check: any int, including 0 or a negative value,
     * is stored and flagged present.
     */
    public ActivationBuilder setVersion(int value) { version_ = value; bits |= 0x100; onChanged(); return this; }
}
