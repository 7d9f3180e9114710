/*
 * Plain bean holding a trip's start and stop times, distance, speed sum and sample count. The
 * setters store values as given and derive or check nothing, so any relation between fields is up
 * to the caller.
 */
package pl.lorletix.yanosik.mobi.android.common.services.statistics;

/**
 * Running totals of one measured trip; TrackStatisticsService saves them on every fix.
 */
public class TrackStats {
	/**
	 * Every field stays zero until its setter is called.
	 */
	private long startTime;
	private long stopTime;
	private float distance;
	private float speedSum;
	private long sampleCount;

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getStopTime() {
		return stopTime;
	}

	public void setStopTime(long stopTime) {
		this.stopTime = stopTime;
	}

	public float getDistance() {
		return distance;
	}

	public void setDistance(float distance) {
		this.distance = distance;
	}

	public float getSpeedSum() {
		return speedSum;
	}

	public void setSpeedSum(float speedSum) {
		this.speedSum = speedSum;
	}

	public long getSampleCount() {
		return sampleCount;
	}

	public void setSampleCount(long sampleCount) {
		this.sampleCount = sampleCount;
	}
}
