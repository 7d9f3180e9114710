/*
 * Mutable builder for AutostopSaveYanosikPhoneResponseProto that gathers the status from
 * setStatus, from another response, or from a protobuf stream, marking it present with bit 0x1.
 * buildPartial copies the status and bits into a new message. Since the only field is optional,
 * build never rejects an unset status.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class AutostopSaveYanosikPhoneResponseProtoBuilder extends GeneratedMessage.Builder<AutostopSaveYanosikPhoneResponseProtoBuilder> {
    int bits;
    int status_;

    AutostopSaveYanosikPhoneResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public AutostopSaveYanosikPhoneResponseProto getDefaultInstanceForType() { return AutostopSaveYanosikPhoneResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public AutostopSaveYanosikPhoneResponseProto build() { return buildPartial(); }
    AutostopSaveYanosikPhoneResponseProto buildParsed() { return buildPartial(); }

    /**
     * The builder keeps its state, so it can be built again to get an equal but separate message.
     */
    public AutostopSaveYanosikPhoneResponseProto buildPartial() {
        AutostopSaveYanosikPhoneResponseProto result = new AutostopSaveYanosikPhoneResponseProto(this);
        result.bits = bits;
        result.status_ = status_;
        onBuilt();
        return result;
    }

    public AutostopSaveYanosikPhoneResponseProtoBuilder mergeFrom(AutostopSaveYanosikPhoneResponseProto other) {
        // Copies status only if other marked it set, so other's default 0 leaves the current
        // status alone.
        if ((other.bits & 0x1) != 0) status_ = other.status_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AutostopSaveYanosikPhoneResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            // Tag 8 is field 1 as a varint and 0 marks end of input; any other tag is kept as an
            // unknown field.
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // A status repeated in the stream overwrites the earlier one, so the last
                // occurrence wins.
                case 8: status_ = input.readInt32(); bits |= 0x1; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public AutostopSaveYanosikPhoneResponseProtoBuilder setStatus(int value) { status_ = value; bits |= 0x1; onChanged(); return this; }
}
