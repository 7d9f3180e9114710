package pl.lorletix.proto.messages;

import com.google.protobuf.*;
import java.io.IOException;
import java.util.*;

public final class DriveReport extends GeneratedMessage {
    private static final DriveReport defaultInstance = new DriveReport();
    long bits;
    pl.lorletix.messages.Coordinate startPlace_ = pl.lorletix.messages.Coordinate.getDefaultInstance();
    pl.lorletix.messages.Coordinate endPlace_ = pl.lorletix.messages.Coordinate.getDefaultInstance();
    long startTime_ = 0L;
    long endTime_ = 0L;
    float min_ = 0F;
    float max_ = 0F;
    float diff_ = 0F;
    float minRem_ = 0F;
    float maxRem_ = 0F;
    float diffRem_ = 0F;
    float probeCount_ = 0F;
    float probeCountRem_ = 0F;
    float variance_ = 0F;
    float varianceExt_ = 0F;
    float varianceRem_ = 0F;
    float stddev_ = 0F;
    float stddevExt_ = 0F;
    float stddevRem_ = 0F;
    float avg_ = 0F;
    float avgExt_ = 0F;
    float avgRem_ = 0F;
    float diversity_ = 0F;
    float diversityExt_ = 0F;
    float diversityRem_ = 0F;
    float kurtoza_ = 0F;
    float kurtozaExt_ = 0F;
    float kurtozaRem_ = 0F;
    float minSpeed_ = 0F;
    float maxSpeed_ = 0F;
    float avgSpeed_ = 0F;
    List<Float> histogram_ = Collections.emptyList();
    List<SpeedPoint> removedItem_ = Collections.emptyList();
    List<pl.lorletix.messages.Coordinate> path_ = Collections.emptyList();
    private int size = -1;

    private DriveReport() {
    }

    DriveReport(DriveReportBuilder builder) {
        super(builder);
    }

    public static DriveReport getDefaultInstance() {
        return defaultInstance;
    }

    public DriveReport getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        throw new UnsupportedOperationException("no descriptors");
    }

    public boolean hasStartPlace() {
        return (bits & 0x1L) != 0;
    }

    public pl.lorletix.messages.Coordinate getStartPlace() {
        return startPlace_;
    }

    public boolean hasEndPlace() {
        return (bits & 0x2L) != 0;
    }

    public pl.lorletix.messages.Coordinate getEndPlace() {
        return endPlace_;
    }

    public boolean hasStartTime() {
        return (bits & 0x4L) != 0;
    }

    public long getStartTime() {
        return startTime_;
    }

    public boolean hasEndTime() {
        return (bits & 0x8L) != 0;
    }

    public long getEndTime() {
        return endTime_;
    }

    public boolean hasMin() {
        return (bits & 0x10L) != 0;
    }

    public float getMin() {
        return min_;
    }

    public boolean hasMax() {
        return (bits & 0x20L) != 0;
    }

    public float getMax() {
        return max_;
    }

    public boolean hasDiff() {
        return (bits & 0x40L) != 0;
    }

    public float getDiff() {
        return diff_;
    }

    public boolean hasMinRem() {
        return (bits & 0x80L) != 0;
    }

    public float getMinRem() {
        return minRem_;
    }

    public boolean hasMaxRem() {
        return (bits & 0x100L) != 0;
    }

    public float getMaxRem() {
        return maxRem_;
    }

    public boolean hasDiffRem() {
        return (bits & 0x200L) != 0;
    }

    public float getDiffRem() {
        return diffRem_;
    }

    public boolean hasProbeCount() {
        return (bits & 0x400L) != 0;
    }

    public float getProbeCount() {
        return probeCount_;
    }

    public boolean hasProbeCountRem() {
        return (bits & 0x800L) != 0;
    }

    public float getProbeCountRem() {
        return probeCountRem_;
    }

    public boolean hasVariance() {
        return (bits & 0x1000L) != 0;
    }

    public float getVariance() {
        return variance_;
    }

    public boolean hasVarianceExt() {
        return (bits & 0x2000L) != 0;
    }

    public float getVarianceExt() {
        return varianceExt_;
    }

    public boolean hasVarianceRem() {
        return (bits & 0x4000L) != 0;
    }

    public float getVarianceRem() {
        return varianceRem_;
    }

    public boolean hasStddev() {
        return (bits & 0x8000L) != 0;
    }

    public float getStddev() {
        return stddev_;
    }

    public boolean hasStddevExt() {
        return (bits & 0x10000L) != 0;
    }

    public float getStddevExt() {
        return stddevExt_;
    }

    public boolean hasStddevRem() {
        return (bits & 0x20000L) != 0;
    }

    public float getStddevRem() {
        return stddevRem_;
    }

    public boolean hasAvg() {
        return (bits & 0x40000L) != 0;
    }

    public float getAvg() {
        return avg_;
    }

    public boolean hasAvgExt() {
        return (bits & 0x80000L) != 0;
    }

    public float getAvgExt() {
        return avgExt_;
    }

    public boolean hasAvgRem() {
        return (bits & 0x100000L) != 0;
    }

    public float getAvgRem() {
        return avgRem_;
    }

    public boolean hasDiversity() {
        return (bits & 0x200000L) != 0;
    }

    public float getDiversity() {
        return diversity_;
    }

    public boolean hasDiversityExt() {
        return (bits & 0x400000L) != 0;
    }

    public float getDiversityExt() {
        return diversityExt_;
    }

    public boolean hasDiversityRem() {
        return (bits & 0x800000L) != 0;
    }

    public float getDiversityRem() {
        return diversityRem_;
    }

    public boolean hasKurtoza() {
        return (bits & 0x1000000L) != 0;
    }

    public float getKurtoza() {
        return kurtoza_;
    }

    public boolean hasKurtozaExt() {
        return (bits & 0x2000000L) != 0;
    }

    public float getKurtozaExt() {
        return kurtozaExt_;
    }

    public boolean hasKurtozaRem() {
        return (bits & 0x4000000L) != 0;
    }

    public float getKurtozaRem() {
        return kurtozaRem_;
    }

    public boolean hasMinSpeed() {
        return (bits & 0x8000000L) != 0;
    }

    public float getMinSpeed() {
        return minSpeed_;
    }

    public boolean hasMaxSpeed() {
        return (bits & 0x10000000L) != 0;
    }

    public float getMaxSpeed() {
        return maxSpeed_;
    }

    public boolean hasAvgSpeed() {
        return (bits & 0x20000000L) != 0;
    }

    public float getAvgSpeed() {
        return avgSpeed_;
    }

    public List<Float> getHistogramList() {
        return histogram_;
    }

    public int getHistogramCount() {
        return histogram_.size();
    }

    public float getHistogram(int index) {
        return histogram_.get(index);
    }

    public List<SpeedPoint> getRemovedItemList() {
        return removedItem_;
    }

    public int getRemovedItemCount() {
        return removedItem_.size();
    }

    public SpeedPoint getRemovedItem(int index) {
        return removedItem_.get(index);
    }

    public List<pl.lorletix.messages.Coordinate> getPathList() {
        return path_;
    }

    public int getPathCount() {
        return path_.size();
    }

    public pl.lorletix.messages.Coordinate getPath(int index) {
        return path_.get(index);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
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
        for (float v : histogram_) output.writeFloat(31, v);
        for (SpeedPoint v : removedItem_) output.writeMessage(34, v);
        for (pl.lorletix.messages.Coordinate v : path_) output.writeMessage(35, v);
        getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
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
        for (float v : histogram_) n += CodedOutputStream.computeFloatSize(31, v);
        for (SpeedPoint v : removedItem_) n += CodedOutputStream.computeMessageSize(34, v);
        for (pl.lorletix.messages.Coordinate v : path_) n += CodedOutputStream.computeMessageSize(35, v);
        return size = n + getUnknownFields().getSerializedSize();
    }

    public static DriveReport parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).buildParsed();
    }

    public static DriveReportBuilder newBuilder() {
        return new DriveReportBuilder();
    }

    public DriveReportBuilder newBuilderForType() {
        return newBuilder();
    }

    public DriveReportBuilder toBuilder() {
        return newBuilder().mergeFrom(this);
    }

    @Override
    protected DriveReportBuilder newBuilderForType(BuilderParent parent) {
        return newBuilder();
    }
}
