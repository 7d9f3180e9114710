/*
 * Holds a user statistics request made of a header message and a nick, each with a presence bit in
 * bits. Instances come from UserStatisticsRequestProtoBuilder or parseFrom. writeTo emits the set
 * fields in field order and then the unknown fields. getSerializedSize counts the same items once
 * and caches the total.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;

public final class UserStatisticsRequestProto extends GeneratedMessage {
    private static final UserStatisticsRequestProto defaultInstance = new UserStatisticsRequestProto();
    int bits;
    /**
     * Defaults to the empty header instance, so getHeader never returns null.
     */
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    String nick_ = "";
    private int size = -1;

    private UserStatisticsRequestProto() {
    }

    UserStatisticsRequestProto(UserStatisticsRequestProtoBuilder builder) { super(builder); }
    public static UserStatisticsRequestProto getDefaultInstance() { return defaultInstance; }
    public UserStatisticsRequestProto getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CukHeaderProto getHeader() { return header_; }
    public String getNick() { return nick_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // The header is written as a length-delimited nested message under field 1.
        if ((bits & 0x1) != 0) output.writeMessage(1, header_);
        if ((bits & 0x2) != 0) output.writeString(2, nick_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // Includes the tag, the length prefix and the nested header's own size.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeMessageSize(1, header_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeStringSize(2, nick_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static UserStatisticsRequestProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static UserStatisticsRequestProtoBuilder newBuilder() { return new UserStatisticsRequestProtoBuilder(); }
    public UserStatisticsRequestProtoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the set fields into a fresh builder. A present header is taken as is, since that
     * builder has none yet.
     */
    public UserStatisticsRequestProtoBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected UserStatisticsRequestProtoBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
