/*
 * Mutable builder for TextMessagesResponseProto that gathers TextMessageData entries in an
 * ArrayList. Entries arrive through addTextMessages, addAllTextMessages, a merge from another
 * message, or stream parsing, and every path appends after the entries already held. buildPartial
 * snapshots the list, so the builder may keep growing after a build without changing messages
 * already produced.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class TextMessagesResponseProtoBuilder extends GeneratedMessage.Builder<TextMessagesResponseProtoBuilder> {
    int bits;
    /**
     * Owned by this builder and mutated in place; built messages receive copies, never this list.
     */
    List<TextMessageData> textMessages_ = new ArrayList<TextMessageData>();

    TextMessagesResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public TextMessagesResponseProto getDefaultInstanceForType() { return TextMessagesResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public TextMessagesResponseProto build() { return buildPartial(); }
    TextMessagesResponseProto buildParsed() { return buildPartial(); }

    public TextMessagesResponseProto buildPartial() {
        TextMessagesResponseProto result = new TextMessagesResponseProto(this);
        result.bits = bits;
        // Copying, then wrapping, means later adds here do not appear in an already built message,
        // and the message's list cannot be changed through its getter.
        result.textMessages_ = Collections.unmodifiableList(new ArrayList<TextMessageData>(textMessages_));
        onBuilt();
        return result;
    }

    public TextMessagesResponseProtoBuilder mergeFrom(TextMessagesResponseProto other) {
        // Appends other's entries after the current ones with no duplicate check: merging a
        // two-entry message into a builder holding one entry yields three.
        textMessages_.addAll(other.textMessages_);
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public TextMessagesResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1, length-delimited. Each occurrence is parsed into a fresh
                // sub-builder and appended, so entry order follows the stream.
                case 10: TextMessageDataBuilder sub1 = TextMessageData.newBuilder(); input.readMessage(sub1, registry); textMessages_.add(sub1.buildPartial()); break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public TextMessagesResponseProtoBuilder addTextMessages(TextMessageData value) {
        if (value == null) throw new NullPointerException();
        textMessages_.add(value); onChanged(); return this;
    }

    public TextMessagesResponseProtoBuilder addAllTextMessages(Iterable<? extends TextMessageData> values) {
        // Goes through addTextMessages, so a null element throws NullPointerException after the
        // elements before it have already been added.
        for (TextMessageData v : values) addTextMessages(v);
        return this;
    }
}
