/*
 * Holds one optional status value and builds the short edit-response message from it. The value
 * arrives through setStatus, through a merge with another message or through stream parsing, and
 * each of these sets bit 0x1. buildPartial copies the value and the bit, and build never fails.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class AutostopTrackEditShortResponseProtoBuilder extends GeneratedMessage.Builder<AutostopTrackEditShortResponseProtoBuilder> {
    /**
     * Bit 0x1 records that status has been set.
     */
    int bits;
    int status_;

    AutostopTrackEditShortResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public AutostopTrackEditShortResponseProto getDefaultInstanceForType() { return AutostopTrackEditShortResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public AutostopTrackEditShortResponseProto build() { return buildPartial(); }
    /**
     * Called from the message's parseFrom without validation.
     */
    AutostopTrackEditShortResponseProto buildParsed() { return buildPartial(); }

    public AutostopTrackEditShortResponseProto buildPartial() {
        // The bit is copied so that the message writes status only if it was set here.
        AutostopTrackEditShortResponseProto result = new AutostopTrackEditShortResponseProto(this);
        result.bits = bits;
        result.status_ = status_;
        onBuilt();
        return result;
    }

    public AutostopTrackEditShortResponseProtoBuilder mergeFrom(AutostopTrackEditShortResponseProto other) {
        // A status absent from the other message leaves this builder's value untouched.
        if ((other.bits & 0x1) != 0) status_ = other.status_;
        // The union keeps an earlier status present.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public AutostopTrackEditShortResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Existing unknown fields seed the set so that they survive the merge.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 8 is field 1 as a varint; the last occurrence wins.
                case 8: status_ = input.readInt32(); bits |= 0x1; break;
                // Unknown fields are kept; an end-group tag stops the loop.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * Even 0 marks status present, so it will be serialized.
     */
    public AutostopTrackEditShortResponseProtoBuilder setStatus(int value) { status_ = value; bits |= 0x1; onChanged(); return this; }
}
