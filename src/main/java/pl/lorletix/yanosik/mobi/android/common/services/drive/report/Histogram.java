/*
 * Holds a speed histogram filled through setters by whoever builds the drive report. Nothing here
 * computes or checks the values, so min, max, diff and probeCount are whatever the caller set.
 */
package pl.lorletix.yanosik.mobi.android.common.services.drive.report;

import java.util.List;

/**
 * Speed histogram of a set of probes: the value range, bucket step, probe count and buckets.
 */
public class Histogram {
	private double min;
	private double max;
	private double diff;
	private double step;
	private int probeCount;
	private List<HistogramBucket> buckets;

	public double getMin() {
		return min;
	}

	public void setMin(double min) {
		this.min = min;
	}

	public double getMax() {
		return max;
	}

	public void setMax(double max) {
		this.max = max;
	}

	public double getDiff() {
		return diff;
	}

	public void setDiff(double diff) {
		this.diff = diff;
	}

	public void setStep(double step) {
		this.step = step;
	}

	public int getProbeCount() {
		return probeCount;
	}

	public void setProbeCount(int probeCount) {
		this.probeCount = probeCount;
	}

	public List<HistogramBucket> getBuckets() {
		return buckets;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show here.
	 */
	public void setBuckets(List<HistogramBucket> buckets) {
		this.buckets = buckets;
	}
}
