/*
 * Mutable builder for SingleStringResponseProto. setText, mergeFrom of another message or parsing
 * of wire data stores text_ and sets bit 0x1, and buildPartial copies both into a new message, so
 * one builder can produce several messages.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class SingleStringResponseProtoBuilder extends GeneratedMessage.Builder<SingleStringResponseProtoBuilder> {
    int bits;
    String text_ = "";

    SingleStringResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public SingleStringResponseProto getDefaultInstanceForType() { return SingleStringResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public SingleStringResponseProto build() { return buildPartial(); }
    SingleStringResponseProto buildParsed() { return buildPartial(); }

    public SingleStringResponseProto buildPartial() {
        SingleStringResponseProto result = new SingleStringResponseProto(this);
        result.bits = bits;
        result.text_ = text_;
        onBuilt();
        return result;
    }

    public SingleStringResponseProtoBuilder mergeFrom(SingleStringResponseProto other) {
        // Only a set text in other replaces this one; when other's bit is clear, text_ stays as it
        // was.
        if ((other.bits & 0x1) != 0) text_ = other.text_;
        // ORing keeps the bit set if either side had text.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public SingleStringResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 as a length-delimited string; if it appears twice, the last
                // value wins.
                case 10: text_ = input.readString(); bits |= 0x1; break;
                // Other tags are kept as unknown fields, and an end-group tag stops parsing.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public SingleStringResponseProtoBuilder setText(String value) {
        // Null is rejected before text_ or its bit changes.
        if (value == null) throw new NullPointerException();
        text_ = value; bits |= 0x1; onChanged(); return this;
    }
}
