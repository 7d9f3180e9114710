/*
 * Mutable builder that collects the nick, points and ranking values with their presence bits, then
 * copies them into a new RankingAchievementMessage. Values come from the setters, from another
 * message through mergeFrom, or from wire bytes through the stream mergeFrom, which reads tags
 * until the input ends. Every mutation sets the matching bit and calls the library's onChanged
 * hook.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

public final class RankingAchievementMessageBuilder extends GeneratedMessage.Builder<RankingAchievementMessageBuilder> {
    /**
     * Uses the same layout as the message's mask (0x1 nick, 0x2 points, 0x4 ranking). buildPartial
     * copies it unchanged.
     */
    int bits;
    String nick_ = "";
    int points_;
    int ranking_;

    RankingAchievementMessageBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public RankingAchievementMessage getDefaultInstanceForType() { return RankingAchievementMessage.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public RankingAchievementMessage build() { return buildPartial(); }
    RankingAchievementMessage buildParsed() { return buildPartial(); }

    public RankingAchievementMessage buildPartial() {
        RankingAchievementMessage result = new RankingAchievementMessage(this);
        result.bits = bits;
        result.nick_ = nick_;
        result.points_ = points_;
        result.ranking_ = ranking_;
        onBuilt();
        return result;
    }

    /**
     * Fields set in other overwrite this builder's values, and unset ones leave them alone. The
     * masks are ORed, so a merge never clears presence.
     */
    public RankingAchievementMessageBuilder mergeFrom(RankingAchievementMessage other) {
        if ((other.bits & 0x1) != 0) nick_ = other.nick_;
        if ((other.bits & 0x2) != 0) points_ = other.points_;
        if ((other.bits & 0x4) != 0) ranking_ = other.ranking_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public RankingAchievementMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            // A tag is the field number shifted left three bits plus the wire type. So 10 is field
            // 1 length-delimited, and 16 and 24 are fields 2 and 3 as varints. A tag of 0 means
            // the input has ended.
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 10: nick_ = input.readString(); bits |= 0x1; break;
                case 16: points_ = input.readInt32(); bits |= 0x2; break;
                case 24: ranking_ = input.readInt32(); bits |= 0x4; break;
                // Unrecognised fields go into the unknown set, so a later writeTo emits them
                // again. A false return, which comes on an end-group tag, also ends this message.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public RankingAchievementMessageBuilder setNick(String value) {
        // Refusing null keeps nick_ non-null, so writeTo and getSerializedSize can always encode
        // it.
        if (value == null) throw new NullPointerException();
        nick_ = value; bits |= 0x1; onChanged(); return this;
    }

    public RankingAchievementMessageBuilder setPoints(int value) { points_ = value; bits |= 0x2; onChanged(); return this; }
    public RankingAchievementMessageBuilder setRanking(int value) { ranking_ = value; bits |= 0x4; onChanged(); return this; }
}
