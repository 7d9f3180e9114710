/*
 * Collects the thirteen int32 readings and their presence mask from setters, from another
 * TrackDataProto or from a wire stream, and copies them into a new TrackDataProto on build. Every
 * input path writes the value and ORs the matching bit, so the message later writes exactly the
 * fields that were supplied. A value set to 0 is still written, because the bit, not the value,
 * decides. Later inputs for the same field overwrite earlier ones.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class TrackDataProtoBuilder extends GeneratedMessage.Builder<TrackDataProtoBuilder> {
    /**
     * Uses the same bit-to-field mapping as TrackDataProto: 0x1 is field 1 (offset), up to 0x1000
     * for field 13 (ambientAirTemp).
     */
    int bits;
    int offset_;
    int engineLoad_;
    int engineRpms_;
    int speed_;
    int engineCoolantTemp_;
    int throttlePos_;
    int maf_;
    int imap_;
    int ait_;
    int fuelPressure_;
    int fuelLevel_;
    int barometricPressure_;
    int ambientAirTemp_;

    TrackDataProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public TrackDataProto getDefaultInstanceForType() { return TrackDataProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public TrackDataProto build() { return buildPartial(); }
    TrackDataProto buildParsed() { return buildPartial(); }

    /**
     * Copies each value and the whole mask into the new message. The builder keeps its state, so
     * it can be changed and built again without touching the earlier result.
     */
    public TrackDataProto buildPartial() {
        TrackDataProto result = new TrackDataProto(this);
        result.bits = bits;
        result.offset_ = offset_;
        result.engineLoad_ = engineLoad_;
        result.engineRpms_ = engineRpms_;
        result.speed_ = speed_;
        result.engineCoolantTemp_ = engineCoolantTemp_;
        result.throttlePos_ = throttlePos_;
        result.maf_ = maf_;
        result.imap_ = imap_;
        result.ait_ = ait_;
        result.fuelPressure_ = fuelPressure_;
        result.fuelLevel_ = fuelLevel_;
        result.barometricPressure_ = barometricPressure_;
        result.ambientAirTemp_ = ambientAirTemp_;
        onBuilt();
        return result;
    }

    /**
     * Only fields set in other are taken, so unset readings in other never clear values already in
     * this builder. For example, a builder holding speed 50, merged with an other that has only
     * its engineRpms bit set, keeps speed 50 and takes the rpm value.
     */
    public TrackDataProtoBuilder mergeFrom(TrackDataProto other) {
        if ((other.bits & 0x1) != 0) offset_ = other.offset_;
        if ((other.bits & 0x2) != 0) engineLoad_ = other.engineLoad_;
        if ((other.bits & 0x4) != 0) engineRpms_ = other.engineRpms_;
        if ((other.bits & 0x8) != 0) speed_ = other.speed_;
        if ((other.bits & 0x10) != 0) engineCoolantTemp_ = other.engineCoolantTemp_;
        if ((other.bits & 0x20) != 0) throttlePos_ = other.throttlePos_;
        if ((other.bits & 0x40) != 0) maf_ = other.maf_;
        if ((other.bits & 0x80) != 0) imap_ = other.imap_;
        if ((other.bits & 0x100) != 0) ait_ = other.ait_;
        if ((other.bits & 0x200) != 0) fuelPressure_ = other.fuelPressure_;
        if ((other.bits & 0x400) != 0) fuelLevel_ = other.fuelLevel_;
        if ((other.bits & 0x800) != 0) barometricPressure_ = other.barometricPressure_;
        if ((other.bits & 0x1000) != 0) ambientAirTemp_ = other.ambientAirTemp_;
        // The OR is done after the copies and keeps bits that were already set here.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public TrackDataProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Seeds the unknown set with what the builder already holds, so a second parse into the
        // same builder adds to the earlier unknown fields rather than replacing them.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            // Each known case is the field number times 8 with wire type 0 (varint): 8 is field 1
            // and 104 is field 13. Tag 0 is end of input. A repeated field number simply
            // overwrites, so the last occurrence wins.
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 8: offset_ = input.readInt32(); bits |= 0x1; break;
                case 16: engineLoad_ = input.readInt32(); bits |= 0x2; break;
                case 24: engineRpms_ = input.readInt32(); bits |= 0x4; break;
                case 32: speed_ = input.readInt32(); bits |= 0x8; break;
                case 40: engineCoolantTemp_ = input.readInt32(); bits |= 0x10; break;
                case 48: throttlePos_ = input.readInt32(); bits |= 0x20; break;
                case 56: maf_ = input.readInt32(); bits |= 0x40; break;
                case 64: imap_ = input.readInt32(); bits |= 0x80; break;
                case 72: ait_ = input.readInt32(); bits |= 0x100; break;
                case 80: fuelPressure_ = input.readInt32(); bits |= 0x200; break;
                case 88: fuelLevel_ = input.readInt32(); bits |= 0x400; break;
                case 96: barometricPressure_ = input.readInt32(); bits |= 0x800; break;
                case 104: ambientAirTemp_ = input.readInt32(); bits |= 0x1000; break;
                // Any other tag, including a known field number with a non-varint wire type, is
                // stored in unknown and re-emitted on write. parseUnknownField returns false on an
                // end-group tag, which ends this message.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * Each setter stores the value and sets its bit. No range check is done, so any int, including
     * negatives, is accepted.
     */
    public TrackDataProtoBuilder setOffset(int value) { offset_ = value; bits |= 0x1; onChanged(); return this; }
    public TrackDataProtoBuilder setEngineLoad(int value) { engineLoad_ = value; bits |= 0x2; onChanged(); return this; }
    public TrackDataProtoBuilder setEngineRpms(int value) { engineRpms_ = value; bits |= 0x4; onChanged(); return this; }
    public TrackDataProtoBuilder setSpeed(int value) { speed_ = value; bits |= 0x8; onChanged(); return this; }
    public TrackDataProtoBuilder setEngineCoolantTemp(int value) { engineCoolantTemp_ = value; bits |= 0x10; onChanged(); return this; }
    public TrackDataProtoBuilder setThrottlePos(int value) { throttlePos_ = value; bits |= 0x20; onChanged(); return this; }
    public TrackDataProtoBuilder setMaf(int value) { maf_ = value; bits |= 0x40; onChanged(); return this; }
    public TrackDataProtoBuilder setImap(int value) { imap_ = value; bits |= 0x80; onChanged(); return this; }
    public TrackDataProtoBuilder setAit(int value) { ait_ = value; bits |= 0x100; onChanged(); return this; }
    public TrackDataProtoBuilder setFuelPressure(int value) { fuelPressure_ = value; bits |= 0x200; onChanged(); return this; }
    public TrackDataProtoBuilder setFuelLevel(int value) { fuelLevel_ = value; bits |= 0x400; onChanged(); return this; }
    public TrackDataProtoBuilder setBarometricPressure(int value) { barometricPressure_ = value; bits |= 0x800; onChanged(); return this; }
    public TrackDataProtoBuilder setAmbientAirTemp(int value) { ambientAirTemp_ = value; bits |= 0x1000; onChanged(); return this; }
}
