/*
 * Builds DistanceStatisticsResponseProto values from setters, from another message, or from
 * protobuf bytes. The two int fields follow last-set-wins rules and carry presence bits 0x1 and
 * 0x4, while the day list only grows by appending, from addDayTotal, merges or parsing.
 * buildPartial copies the ints, the mask and a snapshot of the list, so the builder can keep
 * changing after a build without affecting built messages.
 */
package pl.lorletix.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.proto.messages.DayDistanceProto;
import pl.lorletix.proto.messages.DayDistanceProtoBuilder;

public final class DistanceStatisticsResponseProtoBuilder extends GeneratedMessage.Builder<DistanceStatisticsResponseProtoBuilder> {
    int bits;
    int currentDayTotal_;
    /**
     * Mutable list owned by this builder; never handed out directly.
     */
    List<DayDistanceProto> dayTotal_ = new ArrayList<DayDistanceProto>();
    int total_;

    DistanceStatisticsResponseProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public DistanceStatisticsResponseProto getDefaultInstanceForType() { return DistanceStatisticsResponseProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public DistanceStatisticsResponseProto build() { return buildPartial(); }
    DistanceStatisticsResponseProto buildParsed() { return buildPartial(); }

    public DistanceStatisticsResponseProto buildPartial() {
        DistanceStatisticsResponseProto result = new DistanceStatisticsResponseProto(this);
        // Copying the mask decides which int fields the message writes.
        result.bits = bits;
        result.currentDayTotal_ = currentDayTotal_;
        // Wraps a fresh copy as unmodifiable, so later adds don't reach already built messages.
        result.dayTotal_ = Collections.unmodifiableList(new ArrayList<DayDistanceProto>(dayTotal_));
        result.total_ = total_;
        onBuilt();
        return result;
    }

    public DistanceStatisticsResponseProtoBuilder mergeFrom(DistanceStatisticsResponseProto other) {
        // Scalars are taken from other only when set there, so an unset field in other keeps our
        // value.
        if ((other.bits & 0x1) != 0) currentDayTotal_ = other.currentDayTotal_;
        // Day entries always append; e.g. 3 held plus 4 incoming gives 7, ours first.
        dayTotal_.addAll(other.dayTotal_);
        if ((other.bits & 0x4) != 0) total_ = other.total_;
        // OR-ing marks a scalar present if either side had it.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public DistanceStatisticsResponseProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the unknown fields already held so they accumulate.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks end of input.
                case 0: return setUnknownFields(unknown.build());
                // Tag 8 is field 1 as a varint (1<<3 | 0).
                case 8: currentDayTotal_ = input.readInt32(); bits |= 0x1; break;
                // Tag 18 is field 2, length-delimited (2<<3 | 2); each occurrence parses one day
                // entry and appends it.
                case 18: DayDistanceProtoBuilder sub2 = DayDistanceProto.newBuilder(); input.readMessage(sub2, registry); dayTotal_.add(sub2.buildPartial()); break;
                // Tag 24 is field 3 as a varint (3<<3 | 0).
                case 24: total_ = input.readInt32(); bits |= 0x4; break;
                // Other tags are kept as unknown fields; an end-group tag stops parsing.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    /**
     * Any int, including 0, marks currentDayTotal_ present.
     */
    public DistanceStatisticsResponseProtoBuilder setCurrentDayTotal(int value) { currentDayTotal_ = value; bits |= 0x1; onChanged(); return this; }

    public DistanceStatisticsResponseProtoBuilder addDayTotal(DayDistanceProto value) {
        // Null is rejected before the list changes.
        if (value == null) throw new NullPointerException();
        dayTotal_.add(value); onChanged(); return this;
    }

    public DistanceStatisticsResponseProtoBuilder addAllDayTotal(Iterable<? extends DayDistanceProto> values) {
        // Adds one at a time, so a null midway throws after earlier entries are already added.
        for (DayDistanceProto v : values) addDayTotal(v);
        return this;
    }

    /**
     * Any int, including 0, marks total_ present.
     */
    public DistanceStatisticsResponseProtoBuilder setTotal(int value) { total_ = value; bits |= 0x4; onChanged(); return this; }
}
