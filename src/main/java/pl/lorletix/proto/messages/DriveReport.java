/*
 * Holds an immutable drive report message: two optional Coordinate places, two int64 times,
 * twenty-six float statistics, and three repeated fields (floats, SpeedPoint items and Coordinate
 * path points). DriveReportBuilder.buildPartial places the values in it, and afterwards writeTo
 * and getSerializedSize only read them. Both walk the fields in field-number order under the same
 * presence tests, so the cached size matches the bytes written. parseFrom and toBuilder both run
 * through a new DriveReportBuilder, so parsing, copying and merging share one code path.
 */
package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

import pl.lorletix.messages.Coordinate;

public final class DriveReport extends GeneratedMessage {
    /**
     * Shared instance with every presence bit clear and empty lists. DriveReportRequest uses it as
     * the value of an unset report, and the builder returns it from getDefaultInstanceForType.
     */
    private static final DriveReport defaultInstance = new DriveReport();
    /**
     * Presence mask for the 30 singular fields: field number k uses bit 1L << (k - 1), so field 5
     * (min_) is 0x10L and field 30 (avgSpeed_) is 0x20000000L. Repeated fields have no bit; they
     * are written whenever they hold entries.
     */
    long bits;
    /**
     * An unset place holds Coordinate's default instance rather than null.
     */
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
     * The default lists are immutable empty lists, and built messages get unmodifiable copies from
     * the builder, so the list getters below hand out lists that reject changes.
     */
    List<Float> histogram_ = Collections.emptyList();
    List<SpeedPoint> removedItem_ = Collections.emptyList();
    List<Coordinate> path_ = Collections.emptyList();
    /**
     * Cached serialized size; -1 until getSerializedSize first runs.
     */
    private int size = -1;

    private DriveReport() {
    }

    DriveReport(DriveReportBuilder builder) { super(builder); }
    public static DriveReport getDefaultInstance() { return defaultInstance; }
    public DriveReport getDefaultInstanceForType() { return defaultInstance; }
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() { throw new UnsupportedOperationException("no descriptors"); }
    public Coordinate getStartPlace() { return startPlace_; }
    public Coordinate getEndPlace() { return endPlace_; }
    public long getStartTime() { return startTime_; }
    public long getEndTime() { return endTime_; }
    public float getMin() { return min_; }
    public float getMax() { return max_; }
    public float getDiff() { return diff_; }
    public float getMinRem() { return minRem_; }
    public float getMaxRem() { return maxRem_; }
    public float getDiffRem() { return diffRem_; }
    public float getProbeCount() { return probeCount_; }
    public float getProbeCountRem() { return probeCountRem_; }
    public float getVariance() { return variance_; }
    public float getVarianceExt() { return varianceExt_; }
    public float getVarianceRem() { return varianceRem_; }
    public float getStddev() { return stddev_; }
    public float getStddevExt() { return stddevExt_; }
    public float getStddevRem() { return stddevRem_; }
    public float getAvg() { return avg_; }
    public float getAvgExt() { return avgExt_; }
    public float getAvgRem() { return avgRem_; }
    public float getDiversity() { return diversity_; }
    public float getDiversityExt() { return diversityExt_; }
    public float getDiversityRem() { return diversityRem_; }
    public float getKurtoza() { return kurtoza_; }
    public float getKurtozaExt() { return kurtozaExt_; }
    public float getKurtozaRem() { return kurtozaRem_; }
    public float getMinSpeed() { return minSpeed_; }
    public float getMaxSpeed() { return maxSpeed_; }
    public float getAvgSpeed() { return avgSpeed_; }
    /**
     * Returns the list held by the message itself; add or remove calls on it are rejected.
     */
    public List<Float> getHistogramList() { return histogram_; }
    public int getHistogramCount() { return histogram_.size(); }
    /**
     * Unboxes the stored Float; an index outside 0 to count - 1 throws IndexOutOfBoundsException.
     */
    public float getHistogram(int index) { return histogram_.get(index); }
    public List<SpeedPoint> getRemovedItemList() { return removedItem_; }
    public int getRemovedItemCount() { return removedItem_.size(); }
    public SpeedPoint getRemovedItem(int index) { return removedItem_.get(index); }
    public List<Coordinate> getPathList() { return path_; }
    public int getPathCount() { return path_.size(); }
    public Coordinate getPath(int index) { return path_.get(index); }
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each singular field is written only when its presence bit is set, so a field explicitly
        // set to 0 still appears on the wire while an untouched one does not.
        if ((bits & 0x1L) != 0) output.writeMessage(1, startPlace_);
        if ((bits & 0x2L) != 0) output.writeMessage(2, endPlace_);
        if ((bits & 0x4L) != 0) output.writeInt64(3, startTime_);
        if ((bits & 0x8L) != 0) output.writeInt64(4, endTime_);
        if ((bits & 0x10L) != 0) output.writeFloat(5, min_);
        if ((bits & 0x20L) != 0) output.writeFloat(6, max_);
        if ((bits & 0x40L) != 0) output.writeFloat(7, diff_);
        if ((bits & 0x80L) != 0) output.writeFloat(8, minRem_);
        if ((bits & 0x100L) != 0) output.writeFloat(9, maxRem_);
        if ((bits & 0x200L) != 0) output.writeFloat(10, diffRem_);
        if ((bits & 0x400L) != 0) output.writeFloat(11, probeCount_);
        if ((bits & 0x800L) != 0) output.writeFloat(12, probeCountRem_);
        if ((bits & 0x1000L) != 0) output.writeFloat(13, variance_);
        if ((bits & 0x2000L) != 0) output.writeFloat(14, varianceExt_);
        if ((bits & 0x4000L) != 0) output.writeFloat(15, varianceRem_);
        if ((bits & 0x8000L) != 0) output.writeFloat(16, stddev_);
        if ((bits & 0x10000L) != 0) output.writeFloat(17, stddevExt_);
        if ((bits & 0x20000L) != 0) output.writeFloat(18, stddevRem_);
        if ((bits & 0x40000L) != 0) output.writeFloat(19, avg_);
        if ((bits & 0x80000L) != 0) output.writeFloat(20, avgExt_);
        if ((bits & 0x100000L) != 0) output.writeFloat(21, avgRem_);
        if ((bits & 0x200000L) != 0) output.writeFloat(22, diversity_);
        if ((bits & 0x400000L) != 0) output.writeFloat(23, diversityExt_);
        if ((bits & 0x800000L) != 0) output.writeFloat(24, diversityRem_);
        if ((bits & 0x1000000L) != 0) output.writeFloat(25, kurtoza_);
        if ((bits & 0x2000000L) != 0) output.writeFloat(26, kurtozaExt_);
        if ((bits & 0x4000000L) != 0) output.writeFloat(27, kurtozaRem_);
        if ((bits & 0x8000000L) != 0) output.writeFloat(28, minSpeed_);
        if ((bits & 0x10000000L) != 0) output.writeFloat(29, maxSpeed_);
        if ((bits & 0x20000000L) != 0) output.writeFloat(30, avgSpeed_);
        // Each histogram value is written as its own field-31 float entry with its own tag rather
        // than as one packed block; the builder reads them back one by one under tag 253. The
        // repeated messages use field numbers 34 and 35.
        for (float v : histogram_) output.writeFloat(31, v);
        for (SpeedPoint v : removedItem_) output.writeMessage(34, v);
        for (Coordinate v : path_) output.writeMessage(35, v);
        // Unknown fields kept from parsing are written after all the known fields.
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The first result is reused on every later call, so this relies on the fields staying
        // unchanged once buildPartial has returned the message.
        if (size != -1) return size;
        int n = 0;
        if ((bits & 0x1L) != 0) n += CodedOutputStream.computeMessageSize(1, startPlace_);
        if ((bits & 0x2L) != 0) n += CodedOutputStream.computeMessageSize(2, endPlace_);
        if ((bits & 0x4L) != 0) n += CodedOutputStream.computeInt64Size(3, startTime_);
        if ((bits & 0x8L) != 0) n += CodedOutputStream.computeInt64Size(4, endTime_);
        if ((bits & 0x10L) != 0) n += CodedOutputStream.computeFloatSize(5, min_);
        if ((bits & 0x20L) != 0) n += CodedOutputStream.computeFloatSize(6, max_);
        if ((bits & 0x40L) != 0) n += CodedOutputStream.computeFloatSize(7, diff_);
        if ((bits & 0x80L) != 0) n += CodedOutputStream.computeFloatSize(8, minRem_);
        if ((bits & 0x100L) != 0) n += CodedOutputStream.computeFloatSize(9, maxRem_);
        if ((bits & 0x200L) != 0) n += CodedOutputStream.computeFloatSize(10, diffRem_);
        if ((bits & 0x400L) != 0) n += CodedOutputStream.computeFloatSize(11, probeCount_);
        if ((bits & 0x800L) != 0) n += CodedOutputStream.computeFloatSize(12, probeCountRem_);
        if ((bits & 0x1000L) != 0) n += CodedOutputStream.computeFloatSize(13, variance_);
        if ((bits & 0x2000L) != 0) n += CodedOutputStream.computeFloatSize(14, varianceExt_);
        if ((bits & 0x4000L) != 0) n += CodedOutputStream.computeFloatSize(15, varianceRem_);
        if ((bits & 0x8000L) != 0) n += CodedOutputStream.computeFloatSize(16, stddev_);
        if ((bits & 0x10000L) != 0) n += CodedOutputStream.computeFloatSize(17, stddevExt_);
        if ((bits & 0x20000L) != 0) n += CodedOutputStream.computeFloatSize(18, stddevRem_);
        if ((bits & 0x40000L) != 0) n += CodedOutputStream.computeFloatSize(19, avg_);
        if ((bits & 0x80000L) != 0) n += CodedOutputStream.computeFloatSize(20, avgExt_);
        if ((bits & 0x100000L) != 0) n += CodedOutputStream.computeFloatSize(21, avgRem_);
        if ((bits & 0x200000L) != 0) n += CodedOutputStream.computeFloatSize(22, diversity_);
        if ((bits & 0x400000L) != 0) n += CodedOutputStream.computeFloatSize(23, diversityExt_);
        if ((bits & 0x800000L) != 0) n += CodedOutputStream.computeFloatSize(24, diversityRem_);
        if ((bits & 0x1000000L) != 0) n += CodedOutputStream.computeFloatSize(25, kurtoza_);
        if ((bits & 0x2000000L) != 0) n += CodedOutputStream.computeFloatSize(26, kurtozaExt_);
        if ((bits & 0x4000000L) != 0) n += CodedOutputStream.computeFloatSize(27, kurtozaRem_);
        if ((bits & 0x8000000L) != 0) n += CodedOutputStream.computeFloatSize(28, minSpeed_);
        if ((bits & 0x10000000L) != 0) n += CodedOutputStream.computeFloatSize(29, maxSpeed_);
        if ((bits & 0x20000000L) != 0) n += CodedOutputStream.computeFloatSize(30, avgSpeed_);
        // Field 31's tag is 253, which takes two varint bytes, so each value costs 2 + 4 = 6
        // bytes; ten histogram values add 60 bytes.
        for (float v : histogram_) n += CodedOutputStream.computeFloatSize(31, v);
        for (SpeedPoint v : removedItem_) n += CodedOutputStream.computeMessageSize(34, v);
        for (Coordinate v : path_) n += CodedOutputStream.computeMessageSize(35, v);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static DriveReport parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Malformed bytes throw InvalidProtocolBufferException; tags the builder does not
        // recognise are kept as unknown fields.
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static DriveReportBuilder newBuilder() { return new DriveReportBuilder(); }
    public DriveReportBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Copies into a fresh builder whose lists are new ArrayLists filled by addAll, so editing the
     * builder leaves this message's lists untouched.
     */
    public DriveReportBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    @Override
    protected DriveReportBuilder newBuilderForType(BuilderParent parent) { return newBuilder(); }
}
