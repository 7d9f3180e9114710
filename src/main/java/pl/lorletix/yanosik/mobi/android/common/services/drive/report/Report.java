/*
 * Collects the statistics of a drive, filled in by callers through setters: min, max, diff, probe
 * counts, variance, stddev, avg, diversity and kurtoza in plain, Ext and Rem variants. It also
 * holds speed figures, start and end places and times, three histograms, removed points and the
 * path. Nothing is computed here. createProtobufObject reads the fields into a DriveReport
 * protobuf and nests GeoPoint and PositionSpeed conversions, so every reference field it touches
 * must be set first. ReportMessage wraps that result with a header.
 */
package pl.lorletix.yanosik.mobi.android.common.services.drive.report;

import com.google.protobuf.Message;

import java.util.List;

import pl.lorletix.messages.Coordinate;
import pl.lorletix.proto.messages.DriveReport;
import pl.lorletix.proto.messages.DriveReportBuilder;
import pl.lorletix.proto.messages.SpeedPoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkMessage;

/**
 * Summary of the data collected during the driver automatically delete some instances of GPS
 * locations.
 */
public class Report extends NetworkMessage {
    
    /**
     * kurtozaExt and kurtozaRem have setters but no getters; createProtobufObject reads these
     * fields directly.
     */
    private float kurtozaExt;
    private float kurtozaRem;
    /**
     * The speed bounds are stored as float, although setMinSpeed and setMaxSpeed accept double.
     */
    private float minSpeed;
    private float maxSpeed;
    private float avgSpeed;
    /**
     * For each bucket only its value is serialized; index, weight and count are not written.
     */
    private List<HistogramBucket> histogram, histogramExt, histogramRem;
    
    /**
     * Each removed item is serialized as a SpeedPoint with position and speed, while path entries
     * go out as bare Coordinates.
     */
    private List<PositionSpeed> removedItems;
    private List<GeoPoint> path;
    
    /**
     * Segments are stored only in the transient field below, and createProtobufObject does not
     * write them.
     */
    public void setSegments(List<RouteInfo> segments) {
	this.segments = segments;
    }
    
    /**
     * transient makes Java serialization skip this list.
     */
    private transient List<RouteInfo> segments;
    private String tag;
    /**
     * Both places must be non-null before createProtobufObject runs, because each one is converted
     * without a check.
     */
    private GeoPoint startPlace, endPlace;
    private long startTime, endTime;
    
    /**
     * These primitive floats start at 0, so any statistic that was never set is still sent as 0.0.
     * probeCount and probeCountRem are floats as well, so counts above 16,777,216 are no longer
     * exact integers.
     */
    private float min, max, diff, minRem, maxRem, diffRem, probeCount,
	    probeCountRem, variance, varianceExt, varianceRem, stddev,
	    stddevExt, stddevRem, avg, avgExt, avgRem, diversity,
	    diversityExt, diversityRem, kurtoza;
    
    public void setTag(String tag) {
	this.tag = tag;
    }
    
    public GeoPoint getStartPlace() {
	return startPlace;
    }
    
    public void setStartPlace(GeoPoint startPlace) {
	this.startPlace = startPlace;
    }
    
    public GeoPoint getEndPlace() {
	return endPlace;
    }
    
    public void setEndPlace(GeoPoint endPlace) {
	this.endPlace = endPlace;
    }
    
    public long getStartTime() {
	return startTime;
    }
    
    public void setStartTime(long startTime) {
	this.startTime = startTime;
    }
    
    public long getEndTime() {
	return endTime;
    }
    
    public void setEndTime(long endTime) {
	this.endTime = endTime;
    }
    
    public float getMin() {
	return min;
    }
    
    public void setMin(float min) {
	this.min = min;
    }
    
    public float getMax() {
	return max;
    }
    
    public void setMax(float max) {
	this.max = max;
    }
    
    public float getDiff() {
	return diff;
    }
    
    public void setDiff(float diff) {
	this.diff = diff;
    }
    
    public float getMinRem() {
	return minRem;
    }
    
    public void setMinRem(float minRem) {
	this.minRem = minRem;
    }
    
    public float getMaxRem() {
	return maxRem;
    }
    
    public void setMaxRem(float maxRem) {
	this.maxRem = maxRem;
    }
    
    public float getDiffRem() {
	return diffRem;
    }
    
    public void setDiffRem(float diffRem) {
	this.diffRem = diffRem;
    }
    
    public float getProbeCount() {
	return probeCount;
    }
    
    public void setProbeCount(float probeCount) {
	this.probeCount = probeCount;
    }
    
    public float getProbeCountRem() {
	return probeCountRem;
    }
    
    public void setProbeCountRem(float probeCountRem) {
	this.probeCountRem = probeCountRem;
    }
    
    public float getVariance() {
	return variance;
    }
    
    public void setVariance(float variance) {
	this.variance = variance;
    }
    
    public float getVarianceExt() {
	return varianceExt;
    }
    
    public void setVarianceExt(float varianceExt) {
	this.varianceExt = varianceExt;
    }
    
    public float getVarianceRem() {
	return varianceRem;
    }
    
    public void setVarianceRem(float varianceRem) {
	this.varianceRem = varianceRem;
    }
    
    public float getStddev() {
	return stddev;
    }
    
    public void setStddev(float stddev) {
	this.stddev = stddev;
    }
    
    public float getStddevExt() {
	return stddevExt;
    }
    
    public void setStddevExt(float stddevExt) {
	this.stddevExt = stddevExt;
    }
    
    public float getStddevRem() {
	return stddevRem;
    }
    
    public void setStddevRem(float stddevRem) {
	this.stddevRem = stddevRem;
    }
    
    public float getAvg() {
	return avg;
    }
    
    public void setAvg(float avg) {
	this.avg = avg;
    }
    
    public float getAvgExt() {
	return avgExt;
    }
    
    public void setAvgExt(float avgExt) {
	this.avgExt = avgExt;
    }
    
    public float getAvgRem() {
	return avgRem;
    }
    
    public void setAvgRem(float avgRem) {
	this.avgRem = avgRem;
    }
    
    public float getDiversity() {
	return diversity;
    }
    
    public void setDiversity(float diversity) {
	this.diversity = diversity;
    }
    
    public float getDiversityExt() {
	return diversityExt;
    }
    
    public void setDiversityExt(float diversityExt) {
	this.diversityExt = diversityExt;
    }
    
    public float getDiversityRem() {
	return diversityRem;
    }
    
    public void setDiversityRem(float diversityRem) {
	this.diversityRem = diversityRem;
    }
    
    public float getKurtoza() {
	return kurtoza;
    }
    
    public void setKurtoza(float kurtoza) {
	this.kurtoza = kurtoza;
    }
    
    public void setKurtozaExt(float kurtozaExt) {
	this.kurtozaExt = kurtozaExt;
    }
    
    public void setKurtozaRem(float kurtozaRem) {
	this.kurtozaRem = kurtozaRem;
    }
    
    public float getMinSpeed() {
	return minSpeed;
    }
    
    /**
     * The double is narrowed when stored: 13.8888888889 is kept as the nearest float, about
     * 13.888889.
     */
    public void setMinSpeed(double minSpeed) {
	this.minSpeed = (float) minSpeed;
    }
    
    public float getMaxSpeed() {
	return maxSpeed;
    }
    
    public void setMaxSpeed(double maxSpeed) {
	this.maxSpeed = (float) maxSpeed;
    }
    
    public float getAvgSpeed() {
	return avgSpeed;
    }
    
    public void setAvgSpeed(float avgSpeed) {
	this.avgSpeed = avgSpeed;
    }
    
    public void setHistogram(List<HistogramBucket> histogram) {
	this.histogram = histogram;
    }
    
    public void setHistogramExt(List<HistogramBucket> histogramExt) {
	this.histogramExt = histogramExt;
    }
    
    public void setHistogramRem(List<HistogramBucket> histogramRem) {
	this.histogramRem = histogramRem;
    }
    
    public void setRemovedItems(List<PositionSpeed> removedItems) {
	this.removedItems = removedItems;
    }
    
    public void setPath(List<GeoPoint> path) {
	this.path = path;
    }
    
    /**
     * The output omits tag, path, segments and the start and end times. GeoPoints print as (lat ,
     * lon), and the lists use their own toString.
     */
    @Override
    public String toString() {
	return "Report [startPlace=" + startPlace + ", endPlace=" + endPlace
		+ ", min=" + min + ", max=" + max + ", diff=" + diff
		+ ", minRem=" + minRem + ", maxRem=" + maxRem + ", diffRem="
		+ diffRem + ", probeCount=" + probeCount + ", probeCountRem="
		+ probeCountRem + ", variance=" + variance + ", varianceExt="
		+ varianceExt + ", varianceRem=" + varianceRem + ", stddev="
		+ stddev + ", stddevExt=" + stddevExt + ", stddevRem="
		+ stddevRem + ", avg=" + avg + ", avgExt=" + avgExt
		+ ", avgRem=" + avgRem + ", diversity=" + diversity
		+ ", diversityExt=" + diversityExt + ", diversityRem="
		+ diversityRem + ", kurtoza=" + kurtoza + ", kurtozaExt="
		+ kurtozaExt + ", kurtozaRem=" + kurtozaRem + ", minSpeed="
		+ minSpeed + ", maxSpeed=" + maxSpeed + ", avgSpeed="
		+ avgSpeed + ", histogram=" + histogram + ", histogramExt="
		+ histogramExt + ", histogramRem=" + histogramRem
		+ ", removedItems=" + removedItems + "]";
    }
    
    /**
     * Throws NullPointerException if startPlace, endPlace, any histogram list, removedItems or
     * path is null, since each is dereferenced or iterated without a check. Empty lists are fine
     * and add nothing.
     */
    @Override
    public Message createProtobufObject() {
	DriveReportBuilder builder = DriveReport.newBuilder();
	
	// Each place is converted by GeoPoint, so its coordinates go out as floats.
	builder.setStartPlace((Coordinate) getStartPlace().createProtobufObject());
	builder.setEndPlace((Coordinate) getEndPlace().createProtobufObject());
	
	builder.setStartTime(getStartTime());
	builder.setEndTime(getEndTime());
	
	builder.setMin(getMin());
	builder.setMax(getMax());
	builder.setDiff(getDiff());
	
	builder.setMinRem(getMinRem());
	builder.setMaxRem(getMaxRem());
	builder.setDiffRem(getDiffRem());
	
	builder.setProbeCount(getProbeCount());
	builder.setProbeCountRem(getProbeCountRem());
	
	builder.setVariance(getVariance());
	builder.setVarianceExt(getVarianceExt());
	builder.setVarianceRem(getVarianceRem());
	
	builder.setStddev(getStddev());
	builder.setStddevExt(getStddevExt());
	builder.setStddevRem(getStddevRem());
	
	builder.setAvg(getAvg());
	builder.setAvgExt(getAvgExt());
	builder.setAvgRem(getAvgRem());
	
	builder.setDiversity(getDiversity());
	builder.setDiversityExt(getDiversityExt());
	builder.setDiversityRem(getDiversityRem());
	
	builder.setKurtoza(getKurtoza());
	builder.setKurtozaExt(kurtozaExt);
	builder.setKurtozaRem(kurtozaRem);
	
	// The speeds are already floats, so no further narrowing happens here.
	builder.setMinSpeed(getMinSpeed());
	builder.setMaxSpeed(getMaxSpeed());
	builder.setAvgSpeed(getAvgSpeed());
	
	// All three lists feed the same repeated histogram field, in the order histogram,
	// histogramExt, histogramRem. For example, sizes 10, 10 and 5 produce 25 consecutive values.
	for (HistogramBucket b : histogram)
	    builder.addHistogram((float) b.getValue());
	for (HistogramBucket b : histogramExt)
	    builder.addHistogram((float) b.getValue());
	for (HistogramBucket b : histogramRem)
	    builder.addHistogram((float) b.getValue());
	
	// Removed items and path points keep their list order in the message.
	for (PositionSpeed p : removedItems)
	    builder.addRemovedItem((SpeedPoint) p.createProtobufObject());
	for (GeoPoint g : path)
	    builder.addPath((Coordinate) g.createProtobufObject());
	
	return builder.build();
    }
}
