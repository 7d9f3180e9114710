/*
 * Collects the edit type and status of a track-edit response and builds the immutable message.
 * Setters, merging from another message and stream parsing all set the shared bit mask.
 * buildPartial copies both values and the mask, and since nothing is required, build never fails.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class AutostopTrackEditResponseProtoBuilder extends GeneratedMessage.Builder<AutostopTrackEditResponseProtoBuilder> {
    /**
     * Same layout as the message: 0x1 editType, 0x2 status.
     */
    int bits;
    int editType_;
    int status_;

    AutostopTrackEditResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public AutostopTrackEditResponseProto getDefaultInstanceForType() { return AutostopTrackEditResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public AutostopTrackEditResponseProto build() { return buildPartial(); }
    /**
     * Called from the message's parseFrom without validation.
     */
    AutostopTrackEditResponseProto buildParsed() { return buildPartial(); }

    public AutostopTrackEditResponseProto buildPartial() {
        AutostopTrackEditResponseProto result = new AutostopTrackEditResponseProto(this);
        // The mask travels with the values so that the message writes the same fields the builder
        // had set.
        result.bits = bits;
        result.editType_ = editType_;
        result.status_ = status_;
        onBuilt();
        return result;
    }

    public AutostopTrackEditResponseProtoBuilder mergeFrom(AutostopTrackEditResponseProto other) {
        // Only fields present in the other message overwrite this builder's values.
        if ((other.bits & 0x1) != 0) editType_ = other.editType_;
        if ((other.bits & 0x2) != 0) status_ = other.status_;
        // The union keeps fields set earlier on this builder as present.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AutostopTrackEditResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Current unknown fields are kept so that they are not lost across merges.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 8 is field 1 as a varint; a later occurrence overwrites.
                case 8: editType_ = input.readInt32(); bits |= 0x1; break;
                // Tag 16 is field 2 as a varint.
                case 16: status_ = input.readInt32(); bits |= 0x2; break;
                // Unknown fields are stored; a false result ends the parse at an end-group tag.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * Setting a field to 0 still marks it present.
     */
    public AutostopTrackEditResponseProtoBuilder setEditType(int value) { editType_ = value; bits |= 0x1; onChanged(); return this; }
    public AutostopTrackEditResponseProtoBuilder setStatus(int value) { status_ = value; bits |= 0x2; onChanged(); return this; }
}
