/*
 * Mutable counterpart of HwMessageProto. Setters, mergeFrom of a built message and mergeFrom of a
 * wire stream all store a value and raise its presence bit, and buildPartial copies every field
 * and the bits into a new message. The bit layout must match HwMessageProto's writeTo exactly, 0x1
 * for category through 0x20 for type, or set fields would be dropped or defaults written.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class HwMessageProtoBuilder extends GeneratedMessage.Builder<HwMessageProtoBuilder> {
    int bits;
    int category_;
    int imageId_;
    String message_ = "";
    String time_ = "";
    String title_ = "";
    int type_;

    HwMessageProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public HwMessageProto getDefaultInstanceForType() { return HwMessageProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public HwMessageProto build() { return buildPartial(); }
    HwMessageProto buildParsed() { return buildPartial(); }

    /**
     * Strings and ints are immutable, so sharing them with the result is enough. The builder can
     * keep being changed afterwards without affecting it.
     */
    public HwMessageProto buildPartial() {
        HwMessageProto result = new HwMessageProto(this);
        result.bits = bits;
        result.category_ = category_;
        result.imageId_ = imageId_;
        result.message_ = message_;
        result.time_ = time_;
        result.title_ = title_;
        result.type_ = type_;
        onBuilt();
        return result;
    }

    public HwMessageProtoBuilder mergeFrom(HwMessageProto other) {
        // Only fields set in other overwrite ours, so merging a message where just title is set
        // changes title alone. For each field, the later value wins over the earlier one.
        if ((other.bits & 0x1) != 0) category_ = other.category_;
        if ((other.bits & 0x2) != 0) imageId_ = other.imageId_;
        if ((other.bits & 0x4) != 0) message_ = other.message_;
        if ((other.bits & 0x8) != 0) time_ = other.time_;
        if ((other.bits & 0x10) != 0) title_ = other.title_;
        if ((other.bits & 0x20) != 0) type_ = other.type_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public HwMessageProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Each tag is the field number times 8 plus the wire type: 8 is field 1 as a
                // varint, and 26 is field 3 length-delimited. A tag for a known field with a
                // different wire type falls to the default branch.
                case 8: category_ = input.readInt32(); bits |= 0x1; break;
                case 16: imageId_ = input.readInt32(); bits |= 0x2; break;
                case 26: message_ = input.readString(); bits |= 0x4; break;
                case 34: time_ = input.readString(); bits |= 0x8; break;
                case 42: title_ = input.readString(); bits |= 0x10; break;
                case 48: type_ = input.readInt32(); bits |= 0x20; break;
                // Unrecognised tags are stored in the unknown set. A false return marks an
                // end-group tag and stops reading.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public HwMessageProtoBuilder setCategory(int value) { category_ = value; bits |= 0x1; onChanged(); return this; }
    public HwMessageProtoBuilder setImageId(int value) { imageId_ = value; bits |= 0x2; onChanged(); return this; }

    public HwMessageProtoBuilder setMessage(String value) {
        // Null is refused here, so built messages never hold a null string.
        if (value == null) throw new NullPointerException();
        message_ = value; bits |= 0x4; onChanged(); return this;
    }

    public HwMessageProtoBuilder setTime(String value) {
        if (value == null) throw new NullPointerException();
        time_ = value; bits |= 0x8; onChanged(); return this;
    }

    public HwMessageProtoBuilder setTitle(String value) {
        if (value == null) throw new NullPointerException();
        title_ = value; bits |= 0x10; onChanged(); return this;
    }

    public HwMessageProtoBuilder setType(int value) { type_ = value; bits |= 0x20; onChanged(); return this; }
}
