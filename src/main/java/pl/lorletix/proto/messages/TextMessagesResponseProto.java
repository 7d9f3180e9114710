/*
 * Immutable message holding a repeated field 1 of TextMessageData entries, built by
 * TextMessagesResponseProtoBuilder or parsed with parseFrom. The builder hands over an
 * unmodifiable copy of its list, so callers of getTextMessagesList cannot add or remove entries.
 * Each entry is written as its own length-delimited field-1 record in list order. The size is the
 * sum of those records plus unknown fields, cached after the first call.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class TextMessagesResponseProto extends GeneratedMessage {
    private static final TextMessagesResponseProto defaultInstance = new TextMessagesResponseProto();
    int bits;
    /**
     * Empty by default, so the default instance writes no field records.
     */
    List<TextMessageData> textMessages_ = Collections.emptyList();
    private int size = -1;

    private TextMessagesResponseProto() {
    }

    TextMessagesResponseProto(TextMessagesResponseProtoBuilder builder) { super(builder); }
    public static TextMessagesResponseProto getDefaultInstance() { return defaultInstance; }
    public TextMessagesResponseProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public List<TextMessageData> getTextMessagesList() { return textMessages_; }
    public int getTextMessagesCount() { return textMessages_.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
     */
    public TextMessageData getTextMessages(int index) { return textMessages_.get(index); }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        for (TextMessageData v : textMessages_) output.writeMessage(1, v);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // Each record costs the tag, the length varint and the entry's own size: an entry of 4
        // bytes adds 1 + 1 + 4 = 6.
        for (TextMessageData v : textMessages_) n += CodedOutputStream.computeMessageSize(1, v);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static TextMessagesResponseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static TextMessagesResponseProtoBuilder newBuilder() { return new TextMessagesResponseProtoBuilder(); }
    public TextMessagesResponseProtoBuilder newBuilderForType() { return newBuilder(); }
    public TextMessagesResponseProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected TextMessagesResponseProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
