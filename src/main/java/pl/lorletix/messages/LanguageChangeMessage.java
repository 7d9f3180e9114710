/*
 * Immutable message with one optional string, the language code, as field 1.
 * LanguageChangeMessageBuilder fills the field and its presence bit. writeTo emits the code only
 * when the bit is set, followed by unknown fields kept from parsing, and getSerializedSize caches
 * the matching byte count.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class LanguageChangeMessage extends GeneratedMessage {
    private static final LanguageChangeMessage defaultInstance = new LanguageChangeMessage();
    /**
     * Only bit 0x1 is used, and it marks languageCode_.
     */
    int bits;
    String languageCode_ = "";
    private int size = -1;

    private LanguageChangeMessage() {
    }

    LanguageChangeMessage(LanguageChangeMessageBuilder builder) { super(builder); }
    public static LanguageChangeMessage getDefaultInstance() { return defaultInstance; }
    public LanguageChangeMessage getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    /**
     * Returns "" when unset, the same as an explicitly empty code; there is no has-method to tell
     * the two apart.
     */
    public String getLanguageCode() { return languageCode_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeString(1, languageCode_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, languageCode_);
        // Example: the code "ab" gives 1 tag byte + 1 length byte + 2 data bytes = 4 bytes.
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static LanguageChangeMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Decoding runs through the builder's mergeFrom(CodedInputStream, ...), so a second
        // field-1 entry in the data overwrites the first.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static LanguageChangeMessageBuilder newBuilder() { return new LanguageChangeMessageBuilder(); }
    public LanguageChangeMessageBuilder newBuilderForType() { return newBuilder(); }
    public LanguageChangeMessageBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected LanguageChangeMessageBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
