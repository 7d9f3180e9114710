/*
 * Collects the fields of a gamification user profile and produces an immutable
 * GamificationUserProfileProto from them. The fields are an avatar timestamp and URL, a distance,
 * a list of medals, a profile completion level and total points. Values come from the setters,
 * from another message through mergeFrom, or from the wire through the CodedInputStream loop. Each
 * scalar that gets set also turns on its bit in bits, and buildPartial copies those bits into the
 * result so it knows which fields were present. build and buildParsed both just call buildPartial,
 * because no field is required.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class GamificationUserProfileProtoBuilder extends GeneratedMessage.Builder<GamificationUserProfileProtoBuilder> {
    /**
     * Presence mask for the scalars: 0x1 avatar timestamp, 0x2 avatar URL, 0x4 distance, 0x10
     * profile complete level, 0x20 total points. The medal list is tracked by its contents, not by
     * a bit.
     */
    int bits;
    long avatarTimestamp_;
    String avatarUrl_ = "";
    int distance_;
    List<GamificationMedalProto> medals_ = new ArrayList<GamificationMedalProto>();
    int profileCompleteLevel_;
    int totalPoints_;

    GamificationUserProfileProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public GamificationUserProfileProto getDefaultInstanceForType() { return GamificationUserProfileProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public GamificationUserProfileProto build() { return buildPartial(); }
    GamificationUserProfileProto buildParsed() { return buildPartial(); }

    /**
     * The scalars and the bit mask are copied by value. Medals are copied into a new list that is
     * then wrapped as unmodifiable. So if a builder holding 2 medals builds and then adds a third,
     * the built message still has 2.
     */
    public GamificationUserProfileProto buildPartial() {
        GamificationUserProfileProto result = new GamificationUserProfileProto(this);
        result.bits = bits;
        result.avatarTimestamp_ = avatarTimestamp_;
        result.avatarUrl_ = avatarUrl_;
        result.distance_ = distance_;
        result.medals_ = Collections.unmodifiableList(new ArrayList<GamificationMedalProto>(medals_));
        result.profileCompleteLevel_ = profileCompleteLevel_;
        result.totalPoints_ = totalPoints_;
        onBuilt();
        return result;
    }

    /**
     * A scalar is overwritten only when other marks it present, so an unset field in other never
     * replaces a value here. Medals are appended: merging a message with 3 medals into a builder
     * holding 2 leaves 5.
     */
    public GamificationUserProfileProtoBuilder mergeFrom(GamificationUserProfileProto other) {
        if ((other.bits & 0x1) != 0) avatarTimestamp_ = other.avatarTimestamp_;
        if ((other.bits & 0x2) != 0) avatarUrl_ = other.avatarUrl_;
        if ((other.bits & 0x4) != 0) distance_ = other.distance_;
        medals_.addAll(other.medals_);
        if ((other.bits & 0x10) != 0) profileCompleteLevel_ = other.profileCompleteLevel_;
        if ((other.bits & 0x20) != 0) totalPoints_ = other.totalPoints_;
        // The bits are unioned rather than replaced, so fields set before the merge stay marked
        // present.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public GamificationUserProfileProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the unknown fields already held, so several merges in a row keep earlier
        // unrecognised data.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag returns 0 at the end of input. The unknown fields gathered so far are
                // stored and the builder is returned.
                case 0: return setUnknownFields(unknown.build());
                // A tag is field number times 8 plus wire type. So 8 is field 1 as a varint, 18 is
                // field 2 length-delimited, and 34 is field 4 length-delimited.
                case 8: avatarTimestamp_ = input.readInt64(); bits |= 0x1; break;
                case 18: avatarUrl_ = input.readString(); bits |= 0x2; break;
                case 24: distance_ = input.readInt32(); bits |= 0x4; break;
                // Each embedded medal is parsed into a fresh builder and appended, so every
                // occurrence of field 4 adds one entry to the list.
                case 34: GamificationMedalProtoBuilder sub4 = GamificationMedalProto.newBuilder(); input.readMessage(sub4, registry); medals_.add(sub4.buildPartial()); break;
                case 40: profileCompleteLevel_ = input.readInt32(); bits |= 0x10; break;
                case 48: totalPoints_ = input.readInt32(); bits |= 0x20; break;
                // Unrecognised tags are kept in unknown. parseUnknownField returns false on an
                // end-group tag, which also ends this message.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public GamificationUserProfileProtoBuilder setAvatarTimestamp(long value) { avatarTimestamp_ = value; bits |= 0x1; onChanged(); return this; }

    public GamificationUserProfileProtoBuilder setAvatarUrl(String value) {
        // Null is rejected before any state changes, so avatarUrl_ always holds a string, starting
        // from the empty default.
        if (value == null) throw new NullPointerException();
        avatarUrl_ = value; bits |= 0x2; onChanged(); return this;
    }

    public GamificationUserProfileProtoBuilder setDistance(int value) { distance_ = value; bits |= 0x4; onChanged(); return this; }

    public GamificationUserProfileProtoBuilder addMedals(GamificationMedalProto value) {
        if (value == null) throw new NullPointerException();
        medals_.add(value); onChanged(); return this;
    }

    public GamificationUserProfileProtoBuilder addAllMedals(Iterable<? extends GamificationMedalProto> values) {
        // Each element goes through addMedals. A null element throws after the earlier elements
        // have already been added.
        for (GamificationMedalProto v : values) addMedals(v);
        return this;
    }

    public GamificationUserProfileProtoBuilder setProfileCompleteLevel(int value) { profileCompleteLevel_ = value; bits |= 0x10; onChanged(); return this; }
    public GamificationUserProfileProtoBuilder setTotalPoints(int value) { totalPoints_ = value; bits |= 0x20; onChanged(); return this; }
}
