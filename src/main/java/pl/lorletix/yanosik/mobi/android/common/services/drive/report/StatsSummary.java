/*
 * Plain mutable holder for five float statistics, minimum, maximum, average, spread and peak, with
 * no checks and no derived values.
 */
package pl.lorletix.yanosik.mobi.android.common.services.drive.report;

public class StatsSummary{
	/**
	 * All five start at 0.0, so a statistic that was never set reads as zero.
	 */
	private float minimum, maximum, average, spread, peak;

	public float getMinimum() {
		return minimum;
	}

	public void setMinimum(float minimum) {
		this.minimum = minimum;
	}

	public float getMaximum() {
		return maximum;
	}

	public void setMaximum(float maximum) {
		this.maximum = maximum;
	}

	public float getAverage() {
		return average;
	}

	public void setAverage(float average) {
		this.average = average;
	}

	public float getSpread() {
		return spread;
	}

	public void setSpread(float spread) {
		this.spread = spread;
	}

	public float getPeak() {
		return peak;
	}

	public void setPeak(float peak) {
		this.peak = peak;
	}
}
