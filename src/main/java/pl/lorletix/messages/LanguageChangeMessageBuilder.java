/*
 * Builds LanguageChangeMessage values. setLanguageCode stores a non-null code and sets bit 0x1,
 * mergeFrom overlays another message or decodes wire bytes, and buildPartial copies both into a
 * new message. The builder can keep changing after a build without affecting results built
 * earlier.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class LanguageChangeMessageBuilder extends GeneratedMessage.Builder<LanguageChangeMessageBuilder> {
    int bits;
    String languageCode_ = "";

    LanguageChangeMessageBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public LanguageChangeMessage getDefaultInstanceForType() { return LanguageChangeMessage.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public LanguageChangeMessage build() { return buildPartial(); }
    LanguageChangeMessage buildParsed() { return buildPartial(); }

    public LanguageChangeMessage buildPartial() {
        LanguageChangeMessage result = new LanguageChangeMessage(this);
        result.bits = bits;
        result.languageCode_ = languageCode_;
        onBuilt();
        return result;
    }

    public LanguageChangeMessageBuilder mergeFrom(LanguageChangeMessage other) {
        // Takes other's code only if other has it set. If ours was already set, the OR below keeps
        // our bit set either way.
        if ((other.bits & 0x1) != 0) languageCode_ = other.languageCode_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public LanguageChangeMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Keeps the unknown fields gathered by earlier merges.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 with wire type 2; a later occurrence overwrites an earlier
                // one.
                case 10: languageCode_ = input.readString(); bits |= 0x1; break;
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public LanguageChangeMessageBuilder setLanguageCode(String value) {
        // Rejects null so writeTo never gets a null string. "" is accepted and still marks the
        // field present, so it is written.
        if (value == null) throw new NullPointerException();
        languageCode_ = value; bits |= 0x1; onChanged(); return this;
    }
}
