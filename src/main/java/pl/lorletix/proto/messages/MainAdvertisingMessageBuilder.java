/*
 * Mutable counterpart of MainAdvertisingMessage, holding the link and url strings. Setters,
 * mergeFrom of a built message and mergeFrom of a wire stream store a value and raise its bit, 0x1
 * for link and 0x2 for url. buildPartial passes both strings and the bits to a new message.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class MainAdvertisingMessageBuilder extends GeneratedMessage.Builder<MainAdvertisingMessageBuilder> {
    int bits;
    String link_ = "";
    String url_ = "";

    MainAdvertisingMessageBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public MainAdvertisingMessage getDefaultInstanceForType() { return MainAdvertisingMessage.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public MainAdvertisingMessage build() { return buildPartial(); }
    MainAdvertisingMessage buildParsed() { return buildPartial(); }

    public MainAdvertisingMessage buildPartial() {
        MainAdvertisingMessage result = new MainAdvertisingMessage(this);
        result.bits = bits;
        result.link_ = link_;
        result.url_ = url_;
        onBuilt();
        return result;
    }

    public MainAdvertisingMessageBuilder mergeFrom(MainAdvertisingMessage other) {
        // Only fields set in other overwrite ours, so merging a message with just url set keeps
        // the current link.
        if ((other.bits & 0x1) != 0) link_ = other.link_;
        if ((other.bits & 0x2) != 0) url_ = other.url_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public MainAdvertisingMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited. If a field
                // repeats on the wire, the last value wins.
                case 10: link_ = input.readString(); bits |= 0x1; break;
                case 18: url_ = input.readString(); bits |= 0x2; break;
                // Unrecognised tags go to the unknown set. A false return, on an end-group tag,
                // stops reading.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public MainAdvertisingMessageBuilder setLink(String value) {
        if (value == null) throw new NullPointerException();
        link_ = value; bits |= 0x1; onChanged(); return this;
    }

    public MainAdvertisingMessageBuilder setUrl(String value) {
        if (value == null) throw new NullPointerException();
        url_ = value; bits |= 0x2; onChanged(); return this;
    }
}
