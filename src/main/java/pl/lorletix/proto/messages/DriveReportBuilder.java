/*
 * Collects field values for a DriveReport and turns them into messages. Values arrive three ways:
 * typed setters and add methods, mergeFrom(DriveReport), which overlays another message, and
 * mergeFrom(CodedInputStream), which decodes wire bytes tag by tag. All three update the same
 * field copies and the shared presence mask. buildPartial copies these into a new DriveReport
 * together with snapshot copies of the three lists, so the builder can keep changing and be built
 * again without touching earlier results.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.Coordinate;
import pl.lorletix.messages.CoordinateBuilder;

public final class DriveReportBuilder extends GeneratedMessage.Builder<DriveReportBuilder> {
    /**
     * Same bit layout as DriveReport.bits (field k at bit 1L << (k - 1)); buildPartial copies the
     * mask as is, so the two layouts must stay in step.
     */
    long bits;
    Coordinate startPlace_ = Coordinate.getDefaultInstance();
    Coordinate endPlace_ = Coordinate.getDefaultInstance();
    long startTime_;
    long endTime_;
    float min_;
    float max_;
    float diff_;
    float minRem_;
    float maxRem_;
    float diffRem_;
    float probeCount_;
    float probeCountRem_;
    float variance_;
    float varianceExt_;
    float varianceRem_;
    float stddev_;
    float stddevExt_;
    float stddevRem_;
    float avg_;
    float avgExt_;
    float avgRem_;
    float diversity_;
    float diversityExt_;
    float diversityRem_;
    float kurtoza_;
    float kurtozaExt_;
    float kurtozaRem_;
    float minSpeed_;
    float maxSpeed_;
    float avgSpeed_;
    /**
     * Growable lists that the add methods, merges and parsing append to; unlike the message's
     * lists, these accept changes.
     */
    List<Float> histogram_ = new ArrayList<Float>();
    List<SpeedPoint> removedItem_ = new ArrayList<SpeedPoint>();
    List<Coordinate> path_ = new ArrayList<Coordinate>();

    DriveReportBuilder() {
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public DriveReport getDefaultInstanceForType() { return DriveReport.getDefaultInstance(); }
    @Override
    public final boolean isInitialized() { return true; }

    // every field is optional, so any message is complete
    public DriveReport build() { return buildPartial(); }
    /**
     * Used by DriveReport.parseFrom; it is the same as build, so a message is returned even when
     * the input set no fields at all.
     */
    DriveReport buildParsed() { return buildPartial(); }

    public DriveReport buildPartial() {
        // The constructor passes this builder to the base class; the fields are then filled in one
        // by one before the message is returned.
        DriveReport result = new DriveReport(this);
        // The mask is copied unchanged, so the built message writes exactly the fields this
        // builder marked present.
        result.bits = bits;
        // Sub-messages are shared by reference, not copied.
        result.startPlace_ = startPlace_;
        result.endPlace_ = endPlace_;
        result.startTime_ = startTime_;
        result.endTime_ = endTime_;
        result.min_ = min_;
        result.max_ = max_;
        result.diff_ = diff_;
        result.minRem_ = minRem_;
        result.maxRem_ = maxRem_;
        result.diffRem_ = diffRem_;
        result.probeCount_ = probeCount_;
        result.probeCountRem_ = probeCountRem_;
        result.variance_ = variance_;
        result.varianceExt_ = varianceExt_;
        result.varianceRem_ = varianceRem_;
        result.stddev_ = stddev_;
        result.stddevExt_ = stddevExt_;
        result.stddevRem_ = stddevRem_;
        result.avg_ = avg_;
        result.avgExt_ = avgExt_;
        result.avgRem_ = avgRem_;
        result.diversity_ = diversity_;
        result.diversityExt_ = diversityExt_;
        result.diversityRem_ = diversityRem_;
        result.kurtoza_ = kurtoza_;
        result.kurtozaExt_ = kurtozaExt_;
        result.kurtozaRem_ = kurtozaRem_;
        result.minSpeed_ = minSpeed_;
        result.maxSpeed_ = maxSpeed_;
        result.avgSpeed_ = avgSpeed_;
        // The lists are copied before wrapping, so later adds on this builder do not show up in a
        // message already built: build with histogram [1, 2], then call addHistogram(3), and the
        // first message still has two entries.
        result.histogram_ = Collections.unmodifiableList(new ArrayList<Float>(histogram_));
        result.removedItem_ = Collections.unmodifiableList(new ArrayList<SpeedPoint>(removedItem_));
        result.path_ = Collections.unmodifiableList(new ArrayList<Coordinate>(path_));
        // Tells the base builder that a message has been built.
        onBuilt();
        return result;
    }

    /**
     * Overlays other on this builder. Scalars are replaced only where other's bit is set, so an
     * unset field in other never wipes a value here. A Coordinate is merged field by field when
     * both sides have one; otherwise other's instance is taken. Lists are appended, not replaced:
     * histogram [1, 2] merged with [3] gives [1, 2, 3], and merging the same message twice
     * duplicates its entries.
     */
    public DriveReportBuilder mergeFrom(DriveReport other) {
        if ((other.bits & 0x1L) != 0) startPlace_ = (bits & 0x1L) != 0 ? startPlace_.toBuilder().mergeFrom(other.startPlace_).buildPartial() : other.startPlace_;
        if ((other.bits & 0x2L) != 0) endPlace_ = (bits & 0x2L) != 0 ? endPlace_.toBuilder().mergeFrom(other.endPlace_).buildPartial() : other.endPlace_;
        if ((other.bits & 0x4L) != 0) startTime_ = other.startTime_;
        if ((other.bits & 0x8L) != 0) endTime_ = other.endTime_;
        if ((other.bits & 0x10L) != 0) min_ = other.min_;
        if ((other.bits & 0x20L) != 0) max_ = other.max_;
        if ((other.bits & 0x40L) != 0) diff_ = other.diff_;
        if ((other.bits & 0x80L) != 0) minRem_ = other.minRem_;
        if ((other.bits & 0x100L) != 0) maxRem_ = other.maxRem_;
        if ((other.bits & 0x200L) != 0) diffRem_ = other.diffRem_;
        if ((other.bits & 0x400L) != 0) probeCount_ = other.probeCount_;
        if ((other.bits & 0x800L) != 0) probeCountRem_ = other.probeCountRem_;
        if ((other.bits & 0x1000L) != 0) variance_ = other.variance_;
        if ((other.bits & 0x2000L) != 0) varianceExt_ = other.varianceExt_;
        if ((other.bits & 0x4000L) != 0) varianceRem_ = other.varianceRem_;
        if ((other.bits & 0x8000L) != 0) stddev_ = other.stddev_;
        if ((other.bits & 0x10000L) != 0) stddevExt_ = other.stddevExt_;
        if ((other.bits & 0x20000L) != 0) stddevRem_ = other.stddevRem_;
        if ((other.bits & 0x40000L) != 0) avg_ = other.avg_;
        if ((other.bits & 0x80000L) != 0) avgExt_ = other.avgExt_;
        if ((other.bits & 0x100000L) != 0) avgRem_ = other.avgRem_;
        if ((other.bits & 0x200000L) != 0) diversity_ = other.diversity_;
        if ((other.bits & 0x400000L) != 0) diversityExt_ = other.diversityExt_;
        if ((other.bits & 0x800000L) != 0) diversityRem_ = other.diversityRem_;
        if ((other.bits & 0x1000000L) != 0) kurtoza_ = other.kurtoza_;
        if ((other.bits & 0x2000000L) != 0) kurtozaExt_ = other.kurtozaExt_;
        if ((other.bits & 0x4000000L) != 0) kurtozaRem_ = other.kurtozaRem_;
        if ((other.bits & 0x8000000L) != 0) minSpeed_ = other.minSpeed_;
        if ((other.bits & 0x10000000L) != 0) maxSpeed_ = other.maxSpeed_;
        if ((other.bits & 0x20000000L) != 0) avgSpeed_ = other.avgSpeed_;
        histogram_.addAll(other.histogram_);
        removedItem_.addAll(other.removedItem_);
        path_.addAll(other.path_);
        // The OR comes after the field checks because the Coordinate merges above test this
        // builder's own bits as they were before the merge. Doing it first would make every
        // incoming Coordinate look like a merge target.
        bits |= other.bits;
        onChanged();
        // Unknown fields are merged as well, and the base class returns this builder.
        return mergeUnknownFields(other.getUnknownFields());
    }

    @Override
    public DriveReportBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // Starts from the unknown fields already held, so those from an earlier merge are kept and
        // new ones are added to them.
        UnknownFieldSet.Builder unknown = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input is used up; the collected unknown fields are stored and
                // the builder is returned.
                case 0: return setUnknownFields(unknown.build());
                // Each occurrence decodes into a new builder, so a second field-1 entry replaces
                // the earlier start place instead of merging with it.
                case 10: CoordinateBuilder sub1 = Coordinate.newBuilder(); input.readMessage(sub1, registry); startPlace_ = sub1.buildPartial(); bits |= 0x1L; break;
                case 18: CoordinateBuilder sub2 = Coordinate.newBuilder(); input.readMessage(sub2, registry); endPlace_ = sub2.buildPartial(); bits |= 0x2L; break;
                case 24: startTime_ = input.readInt64(); bits |= 0x4L; break;
                case 32: endTime_ = input.readInt64(); bits |= 0x8L; break;
                case 45: min_ = input.readFloat(); bits |= 0x10L; break;
                case 53: max_ = input.readFloat(); bits |= 0x20L; break;
                case 61: diff_ = input.readFloat(); bits |= 0x40L; break;
                case 69: minRem_ = input.readFloat(); bits |= 0x80L; break;
                case 77: maxRem_ = input.readFloat(); bits |= 0x100L; break;
                case 85: diffRem_ = input.readFloat(); bits |= 0x200L; break;
                case 93: probeCount_ = input.readFloat(); bits |= 0x400L; break;
                case 101: probeCountRem_ = input.readFloat(); bits |= 0x800L; break;
                case 109: variance_ = input.readFloat(); bits |= 0x1000L; break;
                case 117: varianceExt_ = input.readFloat(); bits |= 0x2000L; break;
                case 125: varianceRem_ = input.readFloat(); bits |= 0x4000L; break;
                case 133: stddev_ = input.readFloat(); bits |= 0x8000L; break;
                case 141: stddevExt_ = input.readFloat(); bits |= 0x10000L; break;
                case 149: stddevRem_ = input.readFloat(); bits |= 0x20000L; break;
                case 157: avg_ = input.readFloat(); bits |= 0x40000L; break;
                case 165: avgExt_ = input.readFloat(); bits |= 0x80000L; break;
                case 173: avgRem_ = input.readFloat(); bits |= 0x100000L; break;
                case 181: diversity_ = input.readFloat(); bits |= 0x200000L; break;
                case 189: diversityExt_ = input.readFloat(); bits |= 0x400000L; break;
                case 197: diversityRem_ = input.readFloat(); bits |= 0x800000L; break;
                case 205: kurtoza_ = input.readFloat(); bits |= 0x1000000L; break;
                case 213: kurtozaExt_ = input.readFloat(); bits |= 0x2000000L; break;
                case 221: kurtozaRem_ = input.readFloat(); bits |= 0x4000000L; break;
                case 229: minSpeed_ = input.readFloat(); bits |= 0x8000000L; break;
                case 237: maxSpeed_ = input.readFloat(); bits |= 0x10000000L; break;
                case 245: avgSpeed_ = input.readFloat(); bits |= 0x20000000L; break;
                // One float per tag 253 (31 << 3 | 5), appended in input order; no presence bit is
                // set for repeated fields.
                case 253: histogram_.add(input.readFloat()); break;
                // Each field-34 entry decodes one SpeedPoint and appends it.
                case 274: SpeedPointBuilder sub34 = SpeedPoint.newBuilder(); input.readMessage(sub34, registry); removedItem_.add(sub34.buildPartial()); break;
                case 282: CoordinateBuilder sub35 = Coordinate.newBuilder(); input.readMessage(sub35, registry); path_.add(sub35.buildPartial()); break;
                // Tags not listed above are stored as unknown fields; parseUnknownField returns
                // false on an end-group tag, which also ends this message.
                default: if (!parseUnknownField(input, unknown, registry, tag)) return setUnknownFields(unknown.build());
            }
        }
    }

    public DriveReportBuilder setStartPlace(Coordinate value) {
        // Null is rejected before any state changes, so the field and its bit stay as they were.
        if (value == null) throw new NullPointerException();
        startPlace_ = value; bits |= 0x1L; onChanged(); return this;
    }

    public DriveReportBuilder setEndPlace(Coordinate value) {
        if (value == null) throw new NullPointerException();
        endPlace_ = value; bits |= 0x2L; onChanged(); return this;
    }

    /**
     * Each scalar setter stores the value and sets its bit, so even 0 or 0.0f is written out
     * afterwards.
     */
    public DriveReportBuilder setStartTime(long value) { startTime_ = value; bits |= 0x4L; onChanged(); return this; }
    public DriveReportBuilder setEndTime(long value) { endTime_ = value; bits |= 0x8L; onChanged(); return this; }
    public DriveReportBuilder setMin(float value) { min_ = value; bits |= 0x10L; onChanged(); return this; }
    public DriveReportBuilder setMax(float value) { max_ = value; bits |= 0x20L; onChanged(); return this; }
    public DriveReportBuilder setDiff(float value) { diff_ = value; bits |= 0x40L; onChanged(); return this; }
    public DriveReportBuilder setMinRem(float value) { minRem_ = value; bits |= 0x80L; onChanged(); return this; }
    public DriveReportBuilder setMaxRem(float value) { maxRem_ = value; bits |= 0x100L; onChanged(); return this; }
    public DriveReportBuilder setDiffRem(float value) { diffRem_ = value; bits |= 0x200L; onChanged(); return this; }
    public DriveReportBuilder setProbeCount(float value) { probeCount_ = value; bits |= 0x400L; onChanged(); return this; }
    public DriveReportBuilder setProbeCountRem(float value) { probeCountRem_ = value; bits |= 0x800L; onChanged(); return this; }
    public DriveReportBuilder setVariance(float value) { variance_ = value; bits |= 0x1000L; onChanged(); return this; }
    public DriveReportBuilder setVarianceExt(float value) { varianceExt_ = value; bits |= 0x2000L; onChanged(); return this; }
    public DriveReportBuilder setVarianceRem(float value) { varianceRem_ = value; bits |= 0x4000L; onChanged(); return this; }
    public DriveReportBuilder setStddev(float value) { stddev_ = value; bits |= 0x8000L; onChanged(); return this; }
    public DriveReportBuilder setStddevExt(float value) { stddevExt_ = value; bits |= 0x10000L; onChanged(); return this; }
    public DriveReportBuilder setStddevRem(float value) { stddevRem_ = value; bits |= 0x20000L; onChanged(); return this; }
    public DriveReportBuilder setAvg(float value) { avg_ = value; bits |= 0x40000L; onChanged(); return this; }
    public DriveReportBuilder setAvgExt(float value) { avgExt_ = value; bits |= 0x80000L; onChanged(); return this; }
    public DriveReportBuilder setAvgRem(float value) { avgRem_ = value; bits |= 0x100000L; onChanged(); return this; }
    public DriveReportBuilder setDiversity(float value) { diversity_ = value; bits |= 0x200000L; onChanged(); return this; }
    public DriveReportBuilder setDiversityExt(float value) { diversityExt_ = value; bits |= 0x400000L; onChanged(); return this; }
    public DriveReportBuilder setDiversityRem(float value) { diversityRem_ = value; bits |= 0x800000L; onChanged(); return this; }
    public DriveReportBuilder setKurtoza(float value) { kurtoza_ = value; bits |= 0x1000000L; onChanged(); return this; }
    public DriveReportBuilder setKurtozaExt(float value) { kurtozaExt_ = value; bits |= 0x2000000L; onChanged(); return this; }
    public DriveReportBuilder setKurtozaRem(float value) { kurtozaRem_ = value; bits |= 0x4000000L; onChanged(); return this; }
    public DriveReportBuilder setMinSpeed(float value) { minSpeed_ = value; bits |= 0x8000000L; onChanged(); return this; }
    public DriveReportBuilder setMaxSpeed(float value) { maxSpeed_ = value; bits |= 0x10000000L; onChanged(); return this; }
    public DriveReportBuilder setAvgSpeed(float value) { avgSpeed_ = value; bits |= 0x20000000L; onChanged(); return this; }
    /**
     * Appends without touching a presence bit; the value is boxed into the list.
     */
    public DriveReportBuilder addHistogram(float value) { histogram_.add(value); onChanged(); return this; }

    public DriveReportBuilder addAllHistogram(Iterable<? extends Float> values) {
        // Each element is unboxed for addHistogram, so a null element throws NullPointerException
        // after the earlier elements have already been added.
        for (Float v : values) addHistogram(v);
        return this;
    }

    public DriveReportBuilder addRemovedItem(SpeedPoint value) {
        // A null item is rejected before the list changes.
        if (value == null) throw new NullPointerException();
        removedItem_.add(value); onChanged(); return this;
    }

    public DriveReportBuilder addAllRemovedItem(Iterable<? extends SpeedPoint> values) {
        // Stops with NullPointerException at the first null element, leaving the items before it
        // in the list.
        for (SpeedPoint v : values) addRemovedItem(v);
        return this;
    }

    public DriveReportBuilder addPath(Coordinate value) {
        if (value == null) throw new NullPointerException();
        path_.add(value); onChanged(); return this;
    }

    public DriveReportBuilder addAllPath(Iterable<? extends Coordinate> values) {
        // As with the other add-all methods, a null element stops the loop with the earlier points
        // already appended.
        for (Coordinate v : values) addPath(v);
        return this;
    }
}
