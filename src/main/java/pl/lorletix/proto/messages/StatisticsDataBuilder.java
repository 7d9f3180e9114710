/*
 * Collects the fields of a StatisticsData and produces it, from setters, from merging another
 * StatisticsData, or by decoding protobuf wire bytes. Each optional setter stores a value and sets
 * its bit in bits, while the repeated statistics list only ever grows. buildPartial snapshots
 * everything into a new message, so this builder can keep changing after a build without altering
 * messages it already produced.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class StatisticsDataBuilder extends GeneratedMessage.Builder<StatisticsDataBuilder> {
    /**
     * Same bit layout as StatisticsData.bits; buildPartial copies it verbatim.
     */
    int bits;
    boolean active_;
    double last10_;
    double last30_;
    /**
     * Working list that is appended to; built messages receive a copy, never this list.
     */
    List<Integer> statistics_ = new ArrayList<Integer>();
    double today_;
    double total_;
    int sentCount_;
    int pendingCount_;
    int extendedCount_;

    StatisticsDataBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public StatisticsData getDefaultInstanceForType() { return StatisticsData.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public StatisticsData build() { return buildPartial(); }
    StatisticsData buildParsed() { return buildPartial(); }

    public StatisticsData buildPartial() {
        StatisticsData result = new StatisticsData(this);
        result.bits = bits;
        result.active_ = active_;
        result.last10_ = last10_;
        result.last30_ = last30_;
        // The list is copied before being wrapped, so later addStatistics calls here do not show
        // up in messages already built, and getStatisticsList callers cannot modify it.
        result.statistics_ = Collections.unmodifiableList(new ArrayList<Integer>(statistics_));
        result.today_ = today_;
        result.total_ = total_;
        result.sentCount_ = sentCount_;
        result.pendingCount_ = pendingCount_;
        result.extendedCount_ = extendedCount_;
        onBuilt();
        return result;
    }

    public StatisticsDataBuilder mergeFrom(StatisticsData other) {
        // Scalar fields set in other overwrite ours, and unset ones leave ours untouched. Merging
        // a message with only total set therefore changes total alone.
        if ((other.bits & 0x1) != 0) active_ = other.active_;
        if ((other.bits & 0x2) != 0) last10_ = other.last10_;
        if ((other.bits & 0x4) != 0) last30_ = other.last30_;
        // The list is appended rather than replaced: merging [3] into a builder holding [1, 2]
        // yields [1, 2, 3].
        statistics_.addAll(other.statistics_);
        if ((other.bits & 0x10) != 0) today_ = other.today_;
        if ((other.bits & 0x20) != 0) total_ = other.total_;
        if ((other.bits & 0x40) != 0) sentCount_ = other.sentCount_;
        if ((other.bits & 0x80) != 0) pendingCount_ = other.pendingCount_;
        if ((other.bits & 0x100) != 0) extendedCount_ = other.extendedCount_;
        // The OR marks every field that is set on either side.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public StatisticsDataBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            // Tags are (field << 3) | wire type: 8 is field 1 varint, 17 field 2 fixed 64-bit, 32
            // field 4 varint, and 72 field 9 varint. A packed field-4 encoding (tag 34) is not
            // matched here and ends up among the unknown fields. When a scalar tag repeats, the
            // last value read is kept.
            switch (tag) {
                // readTag returns 0 at end of input. Stopping here stores the unknown fields
                // gathered so far back on the builder.
                case 0: return setUnknownFields(unknown.build());
                case 8: active_ = input.readBool(); bits |= 0x1; break;
                case 17: last10_ = input.readDouble(); bits |= 0x2; break;
                case 25: last30_ = input.readDouble(); bits |= 0x4; break;
                case 32: statistics_.add(input.readInt32()); break;
                case 41: today_ = input.readDouble(); bits |= 0x10; break;
                case 49: total_ = input.readDouble(); bits |= 0x20; break;
                case 56: sentCount_ = input.readInt32(); bits |= 0x40; break;
                case 64: pendingCount_ = input.readInt32(); bits |= 0x80; break;
                case 72: extendedCount_ = input.readInt32(); bits |= 0x100; break;
                // parseUnknownField stores the field in unknown and returns false only for an
                // end-group tag, which also ends the loop.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public StatisticsDataBuilder setActive(boolean value) { active_ = value; bits |= 0x1; onChanged(); return this; }
    public StatisticsDataBuilder setLast10(double value) { last10_ = value; bits |= 0x2; onChanged(); return this; }
    public StatisticsDataBuilder setLast30(double value) { last30_ = value; bits |= 0x4; onChanged(); return this; }
    public StatisticsDataBuilder addStatistics(int value) { statistics_.add(value); onChanged(); return this; }

    public StatisticsDataBuilder addAllStatistics(Iterable<? extends Integer> values) {
        // Each element goes through addStatistics. A null element therefore throws
        // NullPointerException on unboxing, after the earlier elements have already been added.
        for (Integer v : values) addStatistics(v);
        return this;
    }

    public StatisticsDataBuilder setToday(double value) { today_ = value; bits |= 0x10; onChanged(); return this; }
    public StatisticsDataBuilder setTotal(double value) { total_ = value; bits |= 0x20; onChanged(); return this; }
    public StatisticsDataBuilder setSentCount(int value) { sentCount_ = value; bits |= 0x40; onChanged(); return this; }
    public StatisticsDataBuilder setPendingCount(int value) { pendingCount_ = value; bits |= 0x80; onChanged(); return this; }
    public StatisticsDataBuilder setExtendedCount(int value) { extendedCount_ = value; bits |= 0x100; onChanged(); return this; }
}
