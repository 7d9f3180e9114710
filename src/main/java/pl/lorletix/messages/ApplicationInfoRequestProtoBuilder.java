/*
 * Builder for ApplicationInfoRequestProto, filled by setters, by merging another message or by
 * parsing a stream, and turned into a message by buildPartial, which copies the four values and
 * their presence bits. The nested header is the only field merged recursively, and the two merge
 * paths treat it differently.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class ApplicationInfoRequestProtoBuilder extends GeneratedMessage.Builder<ApplicationInfoRequestProtoBuilder> {
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    String bluetoothAddress_ = "";
    String deviceId_ = "";
    String simSerialNumber_ = "";

    ApplicationInfoRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public ApplicationInfoRequestProto getDefaultInstanceForType() { return ApplicationInfoRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public ApplicationInfoRequestProto build() { return buildPartial(); }
    ApplicationInfoRequestProto buildParsed() { return buildPartial(); }

    public ApplicationInfoRequestProto buildPartial() {
        ApplicationInfoRequestProto result = new ApplicationInfoRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.bluetoothAddress_ = bluetoothAddress_;
        result.deviceId_ = deviceId_;
        result.simSerialNumber_ = simSerialNumber_;
        onBuilt();
        return result;
    }

    public ApplicationInfoRequestProtoBuilder mergeFrom(ApplicationInfoRequestProto other) {
        // If both sides have a header, the two are combined field by field through the header's
        // own builder; if only other has one, its instance is reused as is. This test reads the
        // local bit before it is OR-ed with other.bits below, which is why that OR comes last.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) bluetoothAddress_ = other.bluetoothAddress_;
        if ((other.bits & 0x4) != 0) deviceId_ = other.deviceId_;
        if ((other.bits & 0x8) != 0) simSerialNumber_ = other.simSerialNumber_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public ApplicationInfoRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1, length-delimited. The header is parsed into a new builder and
                // replaces header_ outright, so a second header in the same stream overrides the
                // first instead of merging with it.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                // Tags 18, 26 and 34 are the length-delimited string fields 2, 3 and 4.
                case 18: bluetoothAddress_ = input.readString(); bits |= 0x2; break;
                case 26: deviceId_ = input.readString(); bits |= 0x4; break;
                case 34: simSerialNumber_ = input.readString(); bits |= 0x8; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * Replaces header_ outright with no merge against an earlier header; null is refused before
     * any change.
     */
    public ApplicationInfoRequestProtoBuilder setHeader(CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public ApplicationInfoRequestProtoBuilder setBluetoothAddress(String value) {
        if (value == null) throw new NullPointerException();
        bluetoothAddress_ = value; bits |= 0x2; onChanged(); return this;
    }

    public ApplicationInfoRequestProtoBuilder setDeviceId(String value) {
        if (value == null) throw new NullPointerException();
        deviceId_ = value; bits |= 0x4; onChanged(); return this;
    }

    public ApplicationInfoRequestProtoBuilder setSimSerialNumber(String value) {
        if (value == null) throw new NullPointerException();
        simSerialNumber_ = value; bits |= 0x8; onChanged(); return this;
    }
}
