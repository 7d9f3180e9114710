/*
 * Builds DeviceInfoRequestProto values from setters, from another message, or from protobuf bytes,
 * keeping a presence mask laid out exactly as the message's. Every setter stores the value, sets
 * the field's bit and calls onChanged, and buildPartial copies all six values and the mask into a
 * new message. Strings are copied by reference into the message, which is enough since Java
 * strings cannot change.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class DeviceInfoRequestProtoBuilder extends GeneratedMessage.Builder<DeviceInfoRequestProtoBuilder> {
    /**
     * Same layout as the message: bit n-1 for field n.
     */
    int bits;
    int appVersionId_;
    String countryCode_ = "";
    String description_ = "";
    String deviceInfo_ = "";
    String systemInfo_ = "";
    long timestamp_;

    DeviceInfoRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public DeviceInfoRequestProto getDefaultInstanceForType() { return DeviceInfoRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public DeviceInfoRequestProto build() { return buildPartial(); }
    /**
     * Used by parseFrom; identical to build.
     */
    DeviceInfoRequestProto buildParsed() { return buildPartial(); }

    public DeviceInfoRequestProto buildPartial() {
        DeviceInfoRequestProto result = new DeviceInfoRequestProto(this);
        // The mask travels with the values so the message writes only set fields; values of unset
        // fields are copied too but never written.
        result.bits = bits;
        result.appVersionId_ = appVersionId_;
        result.countryCode_ = countryCode_;
        result.description_ = description_;
        result.deviceInfo_ = deviceInfo_;
        result.systemInfo_ = systemInfo_;
        result.timestamp_ = timestamp_;
        onBuilt();
        return result;
    }

    public DeviceInfoRequestProtoBuilder mergeFrom(DeviceInfoRequestProto other) {
        // Only fields set in other overwrite ours; e.g. if we hold countryCode_ and other sets
        // only timestamp_, countryCode_ stays and timestamp_ is taken.
        if ((other.bits & 0x1) != 0) appVersionId_ = other.appVersionId_;
        if ((other.bits & 0x2) != 0) countryCode_ = other.countryCode_;
        if ((other.bits & 0x4) != 0) description_ = other.description_;
        if ((other.bits & 0x8) != 0) deviceInfo_ = other.deviceInfo_;
        if ((other.bits & 0x10) != 0) systemInfo_ = other.systemInfo_;
        if ((other.bits & 0x20) != 0) timestamp_ = other.timestamp_;
        // OR-ing keeps fields present on either side marked as present.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public DeviceInfoRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the unknown fields already held so they accumulate across merges.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks end of input.
                case 0: return setUnknownFields(unknown.build());
                // Tag 8 is field 1 as a varint (1<<3 | 0).
                case 8: appVersionId_ = input.readInt32(); bits |= 0x1; break;
                // Tags 18, 26, 34 and 42 are fields 2 to 5 as length-delimited strings (n<<3 | 2);
                // a field seen twice keeps its last value.
                case 18: countryCode_ = input.readString(); bits |= 0x2; break;
                case 26: description_ = input.readString(); bits |= 0x4; break;
                case 34: deviceInfo_ = input.readString(); bits |= 0x8; break;
                case 42: systemInfo_ = input.readString(); bits |= 0x10; break;
                // Tag 48 is field 6 as a varint (6<<3 | 0).
                case 48: timestamp_ = input.readInt64(); bits |= 0x20; break;
                // A known field number with another wire type, such as 16 for field 2 as a varint,
                // lands here and is kept as an unknown field.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * Any int, including 0, marks the field present, so setting 0 still writes it.
     */
    public DeviceInfoRequestProtoBuilder setAppVersionId(int value) { appVersionId_ = value; bits |= 0x1; onChanged(); return this; }

    public DeviceInfoRequestProtoBuilder setCountryCode(String value) {
        // Null is rejected before the value or bit changes; the other string setters follow the
        // same rule.
        if (value == null) throw new NullPointerException();
        countryCode_ = value; bits |= 0x2; onChanged(); return this;
    }

    public DeviceInfoRequestProtoBuilder setDescription(String value) {
        if (value == null) throw new NullPointerException();
        description_ = value; bits |= 0x4; onChanged(); return this;
    }

    public DeviceInfoRequestProtoBuilder setDeviceInfo(String value) {
        if (value == null) throw new NullPointerException();
        deviceInfo_ = value; bits |= 0x8; onChanged(); return this;
    }

    public DeviceInfoRequestProtoBuilder setSystemInfo(String value) {
        if (value == null) throw new NullPointerException();
        systemInfo_ = value; bits |= 0x10; onChanged(); return this;
    }

    /**
     * Any long, including 0, marks timestamp_ present.
     */
    public DeviceInfoRequestProtoBuilder setTimestamp(long value) { timestamp_ = value; bits |= 0x20; onChanged(); return this; }
}
