/*
 * Immutable record of four period rank counters plus today and yesterday ranks, a list of nicks, a
 * recommended nick, a sent flag and a recommendation count, encoded to and from protobuf wire
 * format. RecommendationMessageBuilder fills every package-private field and the presence mask.
 * writeTo and getSerializedSize walk the fields in field-number order and must stay in step: a
 * field handled in one but not the other makes the reported size wrong. The repeated nicks carry
 * no presence bit and produce one wire entry per element.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class RecommendationMessage extends GeneratedMessage {
    private static final RecommendationMessage defaultInstance = new RecommendationMessage();
    /**
     * Presence mask with one bit per singular field, in field-number order: 0x1 lastMonthRank up
     * to 0x200 recommendCount. Bit 0x4 sits at the position of the repeated nicks, and no shown
     * code sets it.
     */
    int bits;
    long lastMonthRank_;
    long lastWeekRank_;
    /**
     * Starts as the shared empty list. A built message instead gets an unmodifiable copy of the
     * builder's list.
     */
    List<String> nicks_ = Collections.emptyList();
    String recommendNick_ = "";
    long thisMonthRank_;
    long thisWeekRank_;
    long todayRank_;
    long yesterdayRank_;
    boolean sent_;
    int recommendCount_;
    /**
     * Cached wire size, where -1 means not yet computed.
     */
    private int size = -1;

    private RecommendationMessage() {
    }

    RecommendationMessage(RecommendationMessageBuilder builder) { super(builder); }
    public static RecommendationMessage getDefaultInstance() { return defaultInstance; }
    public RecommendationMessage getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public long getLastMonthRank() { return lastMonthRank_; }
    public long getLastWeekRank() { return lastWeekRank_; }
    public List<String> getNicksList() { return nicks_; }
    public int getNicksCount() { return nicks_.size(); }
    public String getNicks(int index) { return nicks_.get(index); }
    public String getRecommendNick() { return recommendNick_; }
    public long getThisMonthRank() { return thisMonthRank_; }
    public long getThisWeekRank() { return thisWeekRank_; }
    public long getTodayRank() { return todayRank_; }
    public long getYesterdayRank() { return yesterdayRank_; }
    public boolean isSent() { return sent_; }
    public int getRecommendCount() { return recommendCount_; }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bits & 0x1) != 0) output.writeInt64(1, lastMonthRank_);
        if ((bits & 0x2) != 0) output.writeInt64(2, lastWeekRank_);
        // Every element is written, empty strings included, each with its own field-3 tag. An
        // empty list writes nothing for field 3.
        for (String v : nicks_) output.writeString(3, v);
        if ((bits & 0x8) != 0) output.writeString(4, recommendNick_);
        if ((bits & 0x10) != 0) output.writeInt64(5, thisMonthRank_);
        if ((bits & 0x20) != 0) output.writeInt64(6, thisWeekRank_);
        if ((bits & 0x40) != 0) output.writeInt64(7, todayRank_);
        if ((bits & 0x80) != 0) output.writeInt64(8, yesterdayRank_);
        if ((bits & 0x100) != 0) output.writeBool(9, sent_);
        if ((bits & 0x200) != 0) output.writeInt32(10, recommendCount_);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Returning the cache is correct only because fields are not changed after buildPartial
        // returns the message.
        if (size != -1) return size;
        int n = 0;
        // Worked example: lastMonthRank 300 needs a two-byte varint plus one tag byte, which adds
        // 3. Any negative value takes a ten-byte varint, which adds 11.
        if ((bits & 0x1) != 0) n += CodedOutputStream.computeInt64Size(1, lastMonthRank_);
        if ((bits & 0x2) != 0) n += CodedOutputStream.computeInt64Size(2, lastWeekRank_);
        // Each nick is counted with its own tag, length varint and UTF-8 bytes, matching the loop
        // in writeTo.
        for (String v : nicks_) n += CodedOutputStream.computeStringSize(3, v);
        if ((bits & 0x8) != 0) n += CodedOutputStream.computeStringSize(4, recommendNick_);
        if ((bits & 0x10) != 0) n += CodedOutputStream.computeInt64Size(5, thisMonthRank_);
        if ((bits & 0x20) != 0) n += CodedOutputStream.computeInt64Size(6, thisWeekRank_);
        if ((bits & 0x40) != 0) n += CodedOutputStream.computeInt64Size(7, todayRank_);
        if ((bits & 0x80) != 0) n += CodedOutputStream.computeInt64Size(8, yesterdayRank_);
        // A set boolean always costs 2 bytes: one tag byte and one value byte.
        if ((bits & 0x100) != 0) n += CodedOutputStream.computeBoolSize(9, sent_);
        if ((bits & 0x200) != 0) n += CodedOutputStream.computeInt32Size(10, recommendCount_);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static RecommendationMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    /**
     * Same as the byte-array parse, but the input is a ByteString.
     */
    public static RecommendationMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static RecommendationMessageBuilder newBuilder() { return new RecommendationMessageBuilder(); }
    public RecommendationMessageBuilder newBuilderForType() { return newBuilder(); }
    public RecommendationMessageBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected RecommendationMessageBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
