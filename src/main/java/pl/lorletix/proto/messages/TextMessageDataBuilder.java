/*
 * Mutable builder for TextMessageData that mirrors its fields and presence mask. Setters and both
 * mergeFrom overloads store a value and OR in its bit. buildPartial copies the mask and values
 * into a new message, so the builder can keep changing and be built again without affecting
 * earlier results. Input comes either from another message, where only the fields present there
 * overwrite, or from a coded stream read tag by tag until end of input.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class TextMessageDataBuilder extends GeneratedMessage.Builder<TextMessageDataBuilder> {
    /**
     * Same presence layout as TextMessageData: 0x1 title, 0x2 text, 0x4 url, 0x8 messageType.
     */
    int bits;
    String title_ = "";
    String text_ = "";
    String url_ = "";
    int messageType_;

    TextMessageDataBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public TextMessageData getDefaultInstanceForType() { return TextMessageData.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public TextMessageData build() { return buildPartial(); }
    /**
     * Used by parseFrom. It is identical to build because no field is required.
     */
    TextMessageData buildParsed() { return buildPartial(); }

    public TextMessageData buildPartial() {
        TextMessageData result = new TextMessageData(this);
        result.bits = bits;
        result.title_ = title_;
        result.text_ = text_;
        result.url_ = url_;
        result.messageType_ = messageType_;
        onBuilt();
        return result;
    }

    /**
     * Fields absent in other keep the builder's values, and present ones overwrite. Example: a
     * builder holding title "a" merged with a message that has only text "b" ends with both, bits
     * 0x3.
     */
    public TextMessageDataBuilder mergeFrom(TextMessageData other) {
        if ((other.bits & 0x1) != 0) title_ = other.title_;
        if ((other.bits & 0x2) != 0) text_ = other.text_;
        if ((other.bits & 0x4) != 0) url_ = other.url_;
        if ((other.bits & 0x8) != 0) messageType_ = other.messageType_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public TextMessageDataBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the builder's existing unknown fields, so successive merges accumulate them
        // instead of dropping earlier ones.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at end of input, which finishes the merge.
                case 0: return setUnknownFields(unknown.build());
                // A tag is the field number shifted left three, ORed with the wire type: 10 =
                // 1<<3|2 (length-delimited title) and 32 = 4<<3|0 (varint messageType). A field
                // repeated in the stream overwrites, so the last occurrence wins.
                case 10: title_ = input.readString(); bits |= 0x1; break;
                case 18: text_ = input.readString(); bits |= 0x2; break;
                case 26: url_ = input.readString(); bits |= 0x4; break;
                case 32: messageType_ = input.readInt32(); bits |= 0x8; break;
                // Unrecognized tags are kept in unknown. parseUnknownField returns false on an
                // end-group tag, which also stops this loop.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public TextMessageDataBuilder setTitle(String value) {
        // Rejecting null here keeps a null string from ever reaching serialization.
        if (value == null) throw new NullPointerException();
        title_ = value; bits |= 0x1; onChanged(); return this;
    }

    public TextMessageDataBuilder setText(String value) {
        if (value == null) throw new NullPointerException();
        text_ = value; bits |= 0x2; onChanged(); return this;
    }

    public TextMessageDataBuilder setUrl(String value) {
        if (value == null) throw new NullPointerException();
        url_ = value; bits |= 0x4; onChanged(); return this;
    }

    /**
     * No range check, so negative values are accepted and encoded as 10-byte varints.
     */
    public TextMessageDataBuilder setMessageType(int value) { messageType_ = value; bits |= 0x8; onChanged(); return this; }
}
