/*
 * Accumulates the six fields of a PushDistanceStatisticsRequestProto and records each one's
 * presence in bits, using the same bit layout as the message. Fields arrive through the setters,
 * through mergeFrom of another message, or through mergeFrom of a CodedInputStream, which walks
 * tags until end of input. build and buildParsed both call buildPartial, which copies the values
 * and bits into a new message. The builder stays usable after building.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class PushDistanceStatisticsRequestProtoBuilder extends GeneratedMessage.Builder<PushDistanceStatisticsRequestProtoBuilder> {
    int bits;
    /**
     * Sub-message fields start as their type's default instance, so they are never null even
     * before any setter runs.
     */
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    DayDistanceProto currentDay_ = DayDistanceProto.getDefaultInstance();
    DayDistanceProto lastDay_ = DayDistanceProto.getDefaultInstance();
    /**
     * Counts start at 0 with their bits clear, so a built message leaves them out of the output
     * until a setter or parsed field sets them.
     */
    int total_;
    int total10_;
    int total30_;

    PushDistanceStatisticsRequestProtoBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public PushDistanceStatisticsRequestProto getDefaultInstanceForType() { return PushDistanceStatisticsRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public PushDistanceStatisticsRequestProto build() { return buildPartial(); }
    PushDistanceStatisticsRequestProto buildParsed() { return buildPartial(); }

    public PushDistanceStatisticsRequestProto buildPartial() {
        PushDistanceStatisticsRequestProto result = new PushDistanceStatisticsRequestProto(this);
        result.bits = bits;
        // Sub-messages are passed on by reference; the ints are copied by value.
        result.header_ = header_;
        result.currentDay_ = currentDay_;
        result.lastDay_ = lastDay_;
        result.total_ = total_;
        result.total10_ = total10_;
        result.total30_ = total30_;
        onBuilt();
        return result;
    }

    public PushDistanceStatisticsRequestProtoBuilder mergeFrom(PushDistanceStatisticsRequestProto other) {
        // A header, currentDay or lastDay present on both sides is merged field by field through a
        // temporary builder. One present only in other is adopted as is. Fields absent from other
        // keep this builder's values.
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        if ((other.bits & 0x2) != 0) currentDay_ = (bits & 0x2) != 0 ? currentDay_.toBuilder().mergeFrom(other.currentDay_).buildPartial() : other.currentDay_;
        if ((other.bits & 0x4) != 0) lastDay_ = (bits & 0x4) != 0 ? lastDay_.toBuilder().mergeFrom(other.lastDay_).buildPartial() : other.lastDay_;
        // Counts are overwritten, not added. Merging total 7 into a builder holding total 3 leaves
        // 7.
        if ((other.bits & 0x8) != 0) total_ = other.total_;
        if ((other.bits & 0x10) != 0) total10_ = other.total10_;
        if ((other.bits & 0x20) != 0) total30_ = other.total30_;
        // Bits only grow here; merging never clears a field that this builder already had set.
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public PushDistanceStatisticsRequestProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Seeds the unknown set with fields already held so they survive the merge and reach
        // writeTo.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                // Tag 10 is field 1 as a length-delimited sub-message. The header is decoded into
                // a fresh builder and replaces any previous value.
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                // Tags 18 and 26 both carry DayDistanceProto, as fields 2 and 3. Only the field
                // number decides whether the day goes to currentDay or lastDay.
                case 18: DayDistanceProtoBuilder sub2 = DayDistanceProto.newBuilder(); input.readMessage(sub2, registry); currentDay_ = sub2.buildPartial(); bits |= 0x2; break;
                case 26: DayDistanceProtoBuilder sub3 = DayDistanceProto.newBuilder(); input.readMessage(sub3, registry); lastDay_ = sub3.buildPartial(); bits |= 0x4; break;
                // Tags 32, 40 and 48 are fields 4, 5 and 6 as varints. readInt32 keeps the low 32
                // bits of the decoded value.
                case 32: total_ = input.readInt32(); bits |= 0x8; break;
                case 40: total10_ = input.readInt32(); bits |= 0x10; break;
                case 48: total30_ = input.readInt32(); bits |= 0x20; break;
                // Any other tag is stored as an unknown field; a false return, on an end-group
                // tag, ends parsing.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public PushDistanceStatisticsRequestProtoBuilder setHeader(CukHeaderProto value) {
        // Null is refused so no field can hold null. The default instance is accepted and still
        // marks the field as set.
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    public PushDistanceStatisticsRequestProtoBuilder setCurrentDay(DayDistanceProto value) {
        if (value == null) throw new NullPointerException();
        currentDay_ = value; bits |= 0x2; onChanged(); return this;
    }

    public PushDistanceStatisticsRequestProtoBuilder setLastDay(DayDistanceProto value) {
        if (value == null) throw new NullPointerException();
        lastDay_ = value; bits |= 0x4; onChanged(); return this;
    }

    /**
     * Any int is accepted, including negatives and 0; each setter also sets its presence bit.
     */
    public PushDistanceStatisticsRequestProtoBuilder setTotal(int value) { total_ = value; bits |= 0x8; onChanged(); return this; }
    public PushDistanceStatisticsRequestProtoBuilder setTotal10(int value) { total10_ = value; bits |= 0x10; onChanged(); return this; }
    public PushDistanceStatisticsRequestProtoBuilder setTotal30(int value) { total30_ = value; bits |= 0x20; onChanged(); return this; }
}
