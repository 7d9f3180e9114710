/*
 * Collects an SHSetSurveyRequestProto from a header, a repeated list of CoordinatesProto points
 * named mops, two long times, a rate and a survey type. Single fields carry presence bits 0x1
 * (header), 0x4 (inTime), 0x8 (outTime), 0x10 (rate) and 0x20 (surveyType), following field
 * numbers 1 and 3 to 6; appending to mops leaves the mask unchanged. Values arrive from setters,
 * from another request via mergeFrom or from a stream. buildPartial copies them into a new message
 * with an unmodifiable snapshot of the list.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.CukHeaderProto;
import pl.lorletix.messages.CukHeaderProtoBuilder;

public final class SHSetSurveyRequestBuilder extends GeneratedMessage.Builder<SHSetSurveyRequestBuilder> {
    int bits;
    CukHeaderProto header_ = CukHeaderProto.getDefaultInstance();
    /**
     * A mutable list owned here, of which buildPartial hands out a copy.
     */
    List<CoordinatesProto> mops_ = new ArrayList<CoordinatesProto>();
    long inTime_;
    long outTime_;
    int rate_;
    int surveyType_;

    SHSetSurveyRequestBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public SHSetSurveyRequestProto getDefaultInstanceForType() { return SHSetSurveyRequestProto.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public SHSetSurveyRequestProto build() { return buildPartial(); }
    /**
     * Same result as build, reached from the parse path.
     */
    SHSetSurveyRequestProto buildParsed() { return buildPartial(); }

    /**
     * The header is shared by reference while mops is copied, so points added after a build change
     * only later builds.
     */
    public SHSetSurveyRequestProto buildPartial() {
        SHSetSurveyRequestProto result = new SHSetSurveyRequestProto(this);
        result.bits = bits;
        result.header_ = header_;
        result.mops_ = Collections.unmodifiableList(new ArrayList<CoordinatesProto>(mops_));
        result.inTime_ = inTime_;
        result.outTime_ = outTime_;
        result.rate_ = rate_;
        result.surveyType_ = surveyType_;
        onBuilt();
        return result;
    }

    /**
     * A header present on both sides is combined field by field; otherwise the incoming one is
     * taken. mops from other are appended after the existing points, keeping duplicates. The longs
     * and ints overwrite only when present in other.
     */
    public SHSetSurveyRequestBuilder mergeFrom(SHSetSurveyRequestProto other) {
        if ((other.bits & 0x1) != 0) header_ = (bits & 0x1) != 0 ? header_.toBuilder().mergeFrom(other.header_).buildPartial() : other.header_;
        mops_.addAll(other.mops_);
        if ((other.bits & 0x4) != 0) inTime_ = other.inTime_;
        if ((other.bits & 0x8) != 0) outTime_ = other.outTime_;
        if ((other.bits & 0x10) != 0) rate_ = other.rate_;
        if ((other.bits & 0x20) != 0) surveyType_ = other.surveyType_;
        bits |= other.bits;
        onChanged();
        return mergeUnknownFields(other.getUnknownFields());
    }

    /**
     * Tag 18 (field 2, length-delimited) appends one point per record. Tags 24 and 32 read 64-bit
     * varints for the two times, and 40 and 48 read 32-bit varints. A repeated header record
     * replaces the earlier header rather than merging with it.
     */
    @Override
    public SHSetSurveyRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return setUnknownFields(unknown.build());
                case 10: CukHeaderProtoBuilder sub1 = CukHeaderProto.newBuilder(); input.readMessage(sub1, registry); header_ = sub1.buildPartial(); bits |= 0x1; break;
                case 18: CoordinatesProtoBuilder sub2 = CoordinatesProto.newBuilder(); input.readMessage(sub2, registry); mops_.add(sub2.buildPartial()); break;
                case 24: inTime_ = input.readInt64(); bits |= 0x4; break;
                case 32: outTime_ = input.readInt64(); bits |= 0x8; break;
                case 40: rate_ = input.readInt32(); bits |= 0x10; break;
                case 48: surveyType_ = input.readInt32(); bits |= 0x20; break;
                // Keeps unrecognised fields and stops at an end-group tag, for which
                // parseUnknownField returns false.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public SHSetSurveyRequestBuilder setHeader(CukHeaderProto value) {
        if (value == null) throw new NullPointerException();
        header_ = value; bits |= 0x1; onChanged(); return this;
    }

    /**
     * Null points are rejected so none is written.
     */
    public SHSetSurveyRequestBuilder addMops(CoordinatesProto value) {
        if (value == null) throw new NullPointerException();
        mops_.add(value); onChanged(); return this;
    }

    /**
     * Adds through addMops one by one, so a null element throws after the earlier ones were added.
     */
    public SHSetSurveyRequestBuilder addAllMops(Iterable<? extends CoordinatesProto> values) {
        for (CoordinatesProto v : values) addMops(v);
        return this;
    }

    /**
     * Any long is accepted for either time, and no ordering between inTime and outTime is
     * enforced.
     */
    public SHSetSurveyRequestBuilder setInTime(long value) { inTime_ = value; bits |= 0x4; onChanged(); return this; }
    public SHSetSurveyRequestBuilder setOutTime(long value) { outTime_ = value; bits |= 0x8; onChanged(); return this; }
    public SHSetSurveyRequestBuilder setRate(int value) { rate_ = value; bits |= 0x10; onChanged(); return this; }
    public SHSetSurveyRequestBuilder setSurveyType(int value) { surveyType_ = value; bits |= 0x20; onChanged(); return this; }
}
