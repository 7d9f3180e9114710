/*
 * Immutable message with four optional fields: an int64 medalId, two strings urlPic and urlWeb,
 * and a boolean completed, at field numbers 1 to 4. bits flags them as 0x1, 0x2, 0x4 and 0x8.
 * writeTo emits flagged fields in field order, then preserved unknown fields, and
 * getSerializedSize sums the same pieces once and caches the result. Unset strings read as empty,
 * and unset numbers and flags read as 0 or false.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class GamificationMedalProto extends GeneratedMessage {
    private static final GamificationMedalProto defaultInstance = new GamificationMedalProto();
    int bits;
    /**
     * Encoded as an int64 varint: an id under 128 takes one byte after the tag, and a negative id
     * takes ten.
     */
    long medalId_;
    String urlPic_ = "";
    String urlWeb_ = "";
    boolean completed_;
    /**
     * Cached length, -1 until first computed.
     */
    private int size = -1;

    private GamificationMedalProto() {
    }

    GamificationMedalProto(GamificationMedalProtoBuilder builder) { super(builder); }
    public static GamificationMedalProto getDefaultInstance() { return defaultInstance; }
    public GamificationMedalProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public long getMedalId() { return medalId_; }
    public String getUrlPic() { return urlPic_; }
    public String getUrlWeb() { return urlWeb_; }
    /**
     * Returns false both when completed was never set and when it was set to false.
     */
    public boolean isCompleted() { return completed_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt64(1, medalId_);
        if ((bits & 0x2) != 0) output.writeString(2, urlPic_);
        if ((bits & 0x4) != 0) output.writeString(3, urlWeb_);
        // Written whenever bit 0x8 is set, including an explicit false.
        if ((bits & 0x8) != 0) output.writeBool(4, completed_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        // Example: medalId 5 (2 bytes), urlPic "abc" (1 tag + 1 length + 3 = 5 bytes) and
        // completed true (2 bytes) total 9, with urlWeb unset contributing nothing.
        int n = 0;
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt64Size(1, medalId_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, urlPic_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeStringSize(3, urlWeb_);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeBoolSize(4, completed_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    /**
     * Decodes through the builder; bytes that are not valid protobuf raise
     * InvalidProtocolBufferException.
     */
    public static GamificationMedalProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static GamificationMedalProtoBuilder newBuilder() { return new GamificationMedalProtoBuilder(); }
    public GamificationMedalProtoBuilder newBuilderForType() { return newBuilder(); }
    public GamificationMedalProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    /**
     * Ignores the parent and returns a standalone builder.
     */
    @Override
    protected GamificationMedalProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
