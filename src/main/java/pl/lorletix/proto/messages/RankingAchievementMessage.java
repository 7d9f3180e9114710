/*
 * Holds an immutable record of a nick, a points count and a ranking, and converts it to and from
 * protobuf wire bytes. RankingAchievementMessageBuilder fills the package-private fields and the
 * presence mask. writeTo and getSerializedSize look only at fields whose bit is set, then add any
 * unknown fields kept from parsing. parseFrom and toBuilder both go through a fresh builder.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class RankingAchievementMessage extends GeneratedMessage {
    private static final RankingAchievementMessage defaultInstance = new RankingAchievementMessage();
    /**
     * Presence mask: 0x1 nick, 0x2 points, 0x4 ranking. A field whose bit is set is written even
     * when it holds its default value.
     */
    int bits;
    String nick_ = "";
    int points_;
    int ranking_;
    /**
     * Cached wire size, where -1 means it has not been computed yet. It is never reset, so it
     * assumes the fields stay as buildPartial left them.
     */
    private int size = -1;

    private RankingAchievementMessage() {
    }

    RankingAchievementMessage(RankingAchievementMessageBuilder builder) { super(builder); }
    public static RankingAchievementMessage getDefaultInstance() { return defaultInstance; }
    public RankingAchievementMessage getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public String getNick() { return nick_; }
    public int getPoints() { return points_; }
    public int getRanking() { return ranking_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeString(1, nick_);
        if ((bits & 0x2) != 0) output.writeInt32(2, points_);
        if ((bits & 0x4) != 0) output.writeInt32(3, ranking_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        if (size != -1) return size;
        int n = 0;
        // Worked example: a nick of "ab" adds 4 bytes, made of one tag byte, one length byte and
        // two UTF-8 bytes.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeStringSize(1, nick_);
        // A negative points value costs 11 bytes, because int32 is sign-extended to a ten-byte
        // varint after its one tag byte.
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt32Size(2, points_);
        if ((bits & 0x4) != 0) n += CodedOutputStream.computeInt32Size(3, ranking_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static RankingAchievementMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static RankingAchievementMessageBuilder newBuilder() { return new RankingAchievementMessageBuilder(); }
    public RankingAchievementMessageBuilder newBuilderForType() { return newBuilder(); }
    public RankingAchievementMessageBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected RankingAchievementMessageBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
