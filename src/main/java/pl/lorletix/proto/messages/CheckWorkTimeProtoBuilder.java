/*
 * Accumulates the five 64-bit timing fields and the repeated click-statistics list of a
 * CheckWorkTimeProto through setters, by merging another message, or by parsing protobuf wire
 * data, and then copies them into a new message. Each setter and parse case records presence in
 * the shared bits mask. buildPartial hands that mask to the message so it can tell set fields from
 * zero defaults. The list has no presence bit and only grows, through add, merge and parse. build
 * and buildParsed both go straight to buildPartial, because no field is required.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.UserClickStatisticsProto;
import pl.lorletix.messages.UserClickStatisticsProtoBuilder;

public final class CheckWorkTimeProtoBuilder extends GeneratedMessage.Builder<CheckWorkTimeProtoBuilder> {
    /**
     * Presence mask: 0x1 through 0x10 mark the five timing fields in declaration order.
     * mergeFrom(CheckWorkTimeProto) ORs the other message's mask in, and nothing here clears a bit
     * once it is set.
     */
    int bits;
    long mainViewWithNaviTime_;
    long mainViewWorkTime_;
    long resterMapViewWorkTime_;
    long vectorMapViewWithNaviTime_;
    long vectorMapViewWorkTime_;
    List<UserClickStatisticsProto> userClickStatistics_ = new ArrayList<UserClickStatisticsProto>();

    CheckWorkTimeProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public CheckWorkTimeProto getDefaultInstanceForType() { return CheckWorkTimeProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public CheckWorkTimeProto build() { return buildPartial(); }
    /**
     * Used by the message's parseFrom; no field is required, so a parsed message needs no further
     * check.
     */
    CheckWorkTimeProto buildParsed() { return buildPartial(); }

    public CheckWorkTimeProto buildPartial() {
        CheckWorkTimeProto result = new CheckWorkTimeProto(this);
        result.bits = bits;
        result.mainViewWithNaviTime_ = mainViewWithNaviTime_;
        result.mainViewWorkTime_ = mainViewWorkTime_;
        result.resterMapViewWorkTime_ = resterMapViewWorkTime_;
        result.vectorMapViewWithNaviTime_ = vectorMapViewWithNaviTime_;
        result.vectorMapViewWorkTime_ = vectorMapViewWorkTime_;
        // The list is copied and wrapped read-only, so adding to this builder after a build leaves
        // the returned message unchanged.
        result.userClickStatistics_ = Collections.unmodifiableList(new ArrayList<UserClickStatisticsProto>(userClickStatistics_));
        onBuilt();
        return result;
    }

    /**
     * Scalar fields are overwritten only when the other message marks them present, so an unset 0
     * in other never replaces a value here. Click statistics are appended: merging a message with
     * two entries into a builder holding one leaves three.
     */
    public CheckWorkTimeProtoBuilder mergeFrom(CheckWorkTimeProto other) {
        if ((other.bits & 0x1) != 0) mainViewWithNaviTime_ = other.mainViewWithNaviTime_;
        if ((other.bits & 0x2) != 0) mainViewWorkTime_ = other.mainViewWorkTime_;
        if ((other.bits & 0x4) != 0) resterMapViewWorkTime_ = other.resterMapViewWorkTime_;
        if ((other.bits & 0x8) != 0) vectorMapViewWithNaviTime_ = other.vectorMapViewWithNaviTime_;
        if ((other.bits & 0x10) != 0) vectorMapViewWorkTime_ = other.vectorMapViewWorkTime_;
        userClickStatistics_.addAll(other.userClickStatistics_);
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public CheckWorkTimeProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the unknown fields already held, so parsing adds to them instead of
        // discarding earlier ones.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            // Each tag is the field number shifted left three bits plus the wire type: 8 is field
            // 1 as a varint, 40 is field 5 as a varint, and 50 is field 6 length-delimited. Tag 0
            // means the input ended.
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 8: mainViewWithNaviTime_ = input.readInt64(); bits |= 0x1; break;
                case 16: mainViewWorkTime_ = input.readInt64(); bits |= 0x2; break;
                case 24: resterMapViewWorkTime_ = input.readInt64(); bits |= 0x4; break;
                case 32: vectorMapViewWithNaviTime_ = input.readInt64(); bits |= 0x8; break;
                case 40: vectorMapViewWorkTime_ = input.readInt64(); bits |= 0x10; break;
                // Each occurrence of field 6 parses one nested message and appends it, so repeated
                // entries keep their wire order.
                case 50: UserClickStatisticsProtoBuilder sub6 = UserClickStatisticsProto.newBuilder(); input.readMessage(sub6, registry); userClickStatistics_.add(sub6.buildPartial()); break;
                // Unrecognised tags are kept in the unknown set. parseUnknownField returns false
                // on an end-group tag, which ends this message.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public CheckWorkTimeProtoBuilder setMainViewWithNaviTime(long value) { mainViewWithNaviTime_ = value; bits |= 0x1; onChanged(); return this; }
    public CheckWorkTimeProtoBuilder setMainViewWorkTime(long value) { mainViewWorkTime_ = value; bits |= 0x2; onChanged(); return this; }
    public CheckWorkTimeProtoBuilder setResterMapViewWorkTime(long value) { resterMapViewWorkTime_ = value; bits |= 0x4; onChanged(); return this; }
    public CheckWorkTimeProtoBuilder setVectorMapViewWithNaviTime(long value) { vectorMapViewWithNaviTime_ = value; bits |= 0x8; onChanged(); return this; }
    public CheckWorkTimeProtoBuilder setVectorMapViewWorkTime(long value) { vectorMapViewWorkTime_ = value; bits |= 0x10; onChanged(); return this; }

    /**
     * Nulls are rejected here. addAllUserClickStatistics relies on this check for each element, so
     * a null partway through an iterable leaves the earlier elements already added.
     */
    public CheckWorkTimeProtoBuilder addUserClickStatistics(UserClickStatisticsProto value) {
        if (value == null) throw new NullPointerException();
        userClickStatistics_.add(value); onChanged(); return this;
    }

    public CheckWorkTimeProtoBuilder addAllUserClickStatistics(Iterable<? extends UserClickStatisticsProto> values) {
        for (UserClickStatisticsProto v : values) addUserClickStatistics(v);
        return this;
    }
}
