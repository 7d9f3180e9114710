/*
 * Mutable builder for ParamsXYZMessage. Setters and both mergeFrom overloads write a field and
 * raise its presence bit. buildPartial then copies the values and the mask into a new message.
 * Because the copy is by value, later setter calls on this builder do not touch messages already
 * built.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class ParamsXYZMessageBuilder extends GeneratedMessage.Builder<ParamsXYZMessageBuilder> {
    int bits;
    float x_;
    float y_;
    float z_;
    int type_;

    ParamsXYZMessageBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public ParamsXYZMessage getDefaultInstanceForType() { return ParamsXYZMessage.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public ParamsXYZMessage build() { return buildPartial(); }
    /**
     * Used by ParamsXYZMessage.parseFrom and behaves exactly like build.
     */
    ParamsXYZMessage buildParsed() { return buildPartial(); }

    public ParamsXYZMessage buildPartial() {
        ParamsXYZMessage result = new ParamsXYZMessage(this);
        result.bits = bits;
        result.x_ = x_;
        result.y_ = y_;
        result.z_ = z_;
        result.type_ = type_;
        onBuilt();
        return result;
    }

    public ParamsXYZMessageBuilder mergeFrom(ParamsXYZMessage other) {
        if ((other.bits & 0x1) != 0) x_ = other.x_;
        if ((other.bits & 0x2) != 0) y_ = other.y_;
        if ((other.bits & 0x4) != 0) z_ = other.z_;
        if ((other.bits & 0x8) != 0) type_ = other.type_;
        // Only fields present in other overwrite, and the masks are OR-ed together. For example, a
        // builder holding x merged with a message holding only y ends with bits 0x3 and keeps both
        // values.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public ParamsXYZMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starting from the current unknown fields means repeated merges add to them instead of
        // replacing them.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            // Each tag is the field number times eight plus the wire type. So 13 is field 1 as
            // fixed 32-bit, 21 and 29 are fields 2 and 3, and 32 is field 4 as a varint. readTag
            // returns 0 at the end of input.
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 13: x_ = input.readFloat(); bits |= 0x1; break;
                case 21: y_ = input.readFloat(); bits |= 0x2; break;
                case 29: z_ = input.readFloat(); bits |= 0x4; break;
                case 32: type_ = input.readInt32(); bits |= 0x8; break;
                // Any other tag is stored as an unknown field. parseUnknownField returns false on
                // an end-group tag, which also ends this message.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public ParamsXYZMessageBuilder setX(float value) { x_ = value; bits |= 0x1; onChanged(); return this; }
    public ParamsXYZMessageBuilder setY(float value) { y_ = value; bits |= 0x2; onChanged(); return this; }
    public ParamsXYZMessageBuilder setZ(float value) { z_ = value; bits |= 0x4; onChanged(); return this; }
    public ParamsXYZMessageBuilder setType(int value) { type_ = value; bits |= 0x8; onChanged(); return this; }
}
