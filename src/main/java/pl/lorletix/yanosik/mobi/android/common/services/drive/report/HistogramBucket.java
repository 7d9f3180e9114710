/*
 * Serializable record of one histogram bin holding an index, weight, count and value; only count
 * and value can change after construction.
 */
package pl.lorletix.yanosik.mobi.android.common.services.drive.report;

import java.io.Serializable;

/**
 * Histogram
 * 
 */
public class HistogramBucket implements Serializable {
	private int index;
	private double weight;
	private int count;
	private double value;

	public HistogramBucket(int index, double weight, int count, double value) {
		super();
		this.index = index;
		this.weight = weight;
		this.count = count;
		this.value = value;
	}

	public double getWeight() {
		return weight;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * Report.createProtobufObject sends only this value, cast to float, for each bucket.
	 */
	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}
}
