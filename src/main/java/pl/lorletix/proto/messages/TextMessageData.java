/*
 * Immutable message with three optional strings (title, text, url) and an optional int32
 * messageType. TextMessageDataBuilder.buildPartial fills it by copying the builder's bits and
 * fields after the superclass constructor runs. Serialization checks bits rather than values, so a
 * field set explicitly to the empty string is still sent, while an unset one is skipped.
 * getSerializedSize caches its sum in size, and writeTo emits fields in number order and then any
 * retained unknown fields.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class TextMessageData extends GeneratedMessage {
    private static final TextMessageData defaultInstance = new TextMessageData();
    /**
     * Presence mask: 0x1 title, 0x2 text, 0x4 url, 0x8 messageType, set by the builder's setters
     * and parser.
     */
    int bits;
    String title_ = "";
    String text_ = "";
    String url_ = "";
    int messageType_;
    /**
     * Cached serialized size, where -1 means not computed yet. It is never reset after the first
     * call.
     */
    private int size = -1;

    private TextMessageData() {
    }

    TextMessageData(TextMessageDataBuilder builder) { super(builder); }
    public static TextMessageData getDefaultInstance() { return defaultInstance; }
    public TextMessageData getDefaultInstanceForType() { return defaultInstance; }
    /**
     * There is no descriptor, so any reflective access through this table throws
     * UnsupportedOperationException.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public String getTitle() { return title_; }
    public String getText() { return text_; }
    public String getUrl() { return url_; }
    public int getMessageType() { return messageType_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeString(1, title_);
        if ((bits & 0x2) != 0) output.writeString(2, text_);
        if ((bits & 0x4) != 0) output.writeString(3, url_);
        if ((bits & 0x8) != 0) output.writeInt32(4, messageType_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // computeStringSize counts the tag, the length varint and the UTF-8 bytes: a title "Hi"
        // gives 1 + 1 + 2 = 4 bytes.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, title_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, text_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeStringSize(3, url_);
        // A messageType of 3 costs 2 bytes. A negative value is sign-extended to a 10-byte varint,
        // 11 bytes in all.
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeInt32Size(4, messageType_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static TextMessageData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static TextMessageDataBuilder newBuilder() { return new TextMessageDataBuilder(); }
    public TextMessageDataBuilder newBuilderForType() { return newBuilder(); }
    public TextMessageDataBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected TextMessageDataBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
