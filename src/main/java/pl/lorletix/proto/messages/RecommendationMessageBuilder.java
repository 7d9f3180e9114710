/*
 * Mutable builder that gathers the rank counters, the nick list, the recommended nick, the sent
 * flag and the count for a RecommendationMessage. Data comes in through the setters, by merging
 * another message, or by parsing wire bytes in the stream mergeFrom. buildPartial then takes a
 * snapshot into a new message. The nick list is the only container, and it is copied at build
 * time, so this builder can keep changing without touching messages it already built.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class RecommendationMessageBuilder extends GeneratedMessage.Builder<RecommendationMessageBuilder> {
    /**
     * Uses the same layout as the message's mask. Bit 0x4 is skipped, because the presence of
     * nicks is shown only by the list's contents.
     */
    int bits;
    long lastMonthRank_;
    long lastWeekRank_;
    /**
     * A fresh list owned by this builder. It only grows, through addNicks, addAllNicks and both
     * mergeFrom methods.
     */
    List<String> nicks_ = new ArrayList<String>();
    String recommendNick_ = "";
    long thisMonthRank_;
    long thisWeekRank_;
    long todayRank_;
    long yesterdayRank_;
    boolean sent_;
    int recommendCount_;

    RecommendationMessageBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public RecommendationMessage getDefaultInstanceForType() { return RecommendationMessage.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public RecommendationMessage build() { return buildPartial(); }
    RecommendationMessage buildParsed() { return buildPartial(); }

    public RecommendationMessage buildPartial() {
        RecommendationMessage result = new RecommendationMessage(this);
        result.bits = bits;
        result.lastMonthRank_ = lastMonthRank_;
        result.lastWeekRank_ = lastWeekRank_;
        // Copying before wrapping means later addNicks calls do not show up in a message already
        // built. The wrapper blocks changes made through getNicksList.
        result.nicks_ = Collections.unmodifiableList(new ArrayList<String>(nicks_));
        result.recommendNick_ = recommendNick_;
        result.thisMonthRank_ = thisMonthRank_;
        result.thisWeekRank_ = thisWeekRank_;
        result.todayRank_ = todayRank_;
        result.yesterdayRank_ = yesterdayRank_;
        result.sent_ = sent_;
        result.recommendCount_ = recommendCount_;
        onBuilt();
        return result;
    }

    public RecommendationMessageBuilder mergeFrom(RecommendationMessage other) {
        if ((other.bits & 0x1) != 0) lastMonthRank_ = other.lastMonthRank_;
        if ((other.bits & 0x2) != 0) lastWeekRank_ = other.lastWeekRank_;
        // Nicks are appended, not replaced. Merging a message holding ["a"] into a builder holding
        // ["b"] leaves ["b", "a"], and duplicates are kept.
        nicks_.addAll(other.nicks_);
        if ((other.bits & 0x8) != 0) recommendNick_ = other.recommendNick_;
        if ((other.bits & 0x10) != 0) thisMonthRank_ = other.thisMonthRank_;
        if ((other.bits & 0x20) != 0) thisWeekRank_ = other.thisWeekRank_;
        if ((other.bits & 0x40) != 0) todayRank_ = other.todayRank_;
        if ((other.bits & 0x80) != 0) yesterdayRank_ = other.yesterdayRank_;
        if ((other.bits & 0x100) != 0) sent_ = other.sent_;
        if ((other.bits & 0x200) != 0) recommendCount_ = other.recommendCount_;
        // ORing keeps bits that are already set, so a merge can add presence but never remove it.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public RecommendationMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            // A tag is the field number times eight plus the wire type. So 8 is field 1 as a
            // varint, 26 is field 3 length-delimited, 34 is field 4 length-delimited, and 80 is
            // field 10 as a varint.
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 8: lastMonthRank_ = input.readInt64(); bits |= 0x1; break;
                case 16: lastWeekRank_ = input.readInt64(); bits |= 0x2; break;
                // Each occurrence of tag 26 appends one nick, so the input order and any
                // duplicates are kept.
                case 26: nicks_.add(input.readString()); break;
                case 34: recommendNick_ = input.readString(); bits |= 0x8; break;
                case 40: thisMonthRank_ = input.readInt64(); bits |= 0x10; break;
                case 48: thisWeekRank_ = input.readInt64(); bits |= 0x20; break;
                case 56: todayRank_ = input.readInt64(); bits |= 0x40; break;
                case 64: yesterdayRank_ = input.readInt64(); bits |= 0x80; break;
                // Only one varint byte is read here, and any non-zero value counts as true.
                case 72: sent_ = input.readBool(); bits |= 0x100; break;
                case 80: recommendCount_ = input.readInt32(); bits |= 0x200; break;
                // Unknown fields are collected and later written back by writeTo. A false return
                // from parseUnknownField, which comes on an end-group tag, ends the loop.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public RecommendationMessageBuilder setLastMonthRank(long value) { lastMonthRank_ = value; bits |= 0x1; onChanged(); return this; }
    public RecommendationMessageBuilder setLastWeekRank(long value) { lastWeekRank_ = value; bits |= 0x2; onChanged(); return this; }

    public RecommendationMessageBuilder addNicks(String value) {
        // Rejecting null keeps writeTo and getSerializedSize from meeting a null element.
        if (value == null) throw new NullPointerException();
        nicks_.add(value); onChanged(); return this;
    }

    public RecommendationMessageBuilder addAllNicks(Iterable<? extends String> values) {
        // Each value goes through addNicks, so a null partway through throws after the earlier
        // values are already in the list.
        for (String v : values) addNicks(v);
        return this;
    }

    public RecommendationMessageBuilder setRecommendNick(String value) {
        // Refusing null keeps recommendNick_ encodable.
        if (value == null) throw new NullPointerException();
        recommendNick_ = value; bits |= 0x8; onChanged(); return this;
    }

    public RecommendationMessageBuilder setThisMonthRank(long value) { thisMonthRank_ = value; bits |= 0x10; onChanged(); return this; }
    public RecommendationMessageBuilder setThisWeekRank(long value) { thisWeekRank_ = value; bits |= 0x20; onChanged(); return this; }
    public RecommendationMessageBuilder setTodayRank(long value) { todayRank_ = value; bits |= 0x40; onChanged(); return this; }
    public RecommendationMessageBuilder setYesterdayRank(long value) { yesterdayRank_ = value; bits |= 0x80; onChanged(); return this; }
    public RecommendationMessageBuilder setSent(boolean value) { sent_ = value; bits |= 0x100; onChanged(); return this; }
    public RecommendationMessageBuilder setRecommendCount(int value) { recommendCount_ = value; bits |= 0x200; onChanged(); return this; }
}
