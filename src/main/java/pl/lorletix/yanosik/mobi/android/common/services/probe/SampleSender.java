/*
 * Turns the accelerometer totals kept in SensorAccumulator into one LocationSample for a location
 * fix, and sends the collected samples as a LocationBatch once 60 have built up.
 */
package pl.lorletix.yanosik.mobi.android.common.services.probe;

import android.location.Location;

import pl.lorletix.yanosik.mobi.android.common.services.drive.report.LocationBatch;
import pl.lorletix.yanosik.mobi.android.common.services.drive.report.LocationSample;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.services.network.NetworkSender;

final class SampleSender implements Runnable {

	final Location location;

	SampleSender(Location location) {
		this.location = location;
	}

	@Override
	public void run() {
		Location loc = new Location(location);

		// Averages cover every accelerometer reading since the last reset, not only since the
		// previous sample, because totals are cleared only when a batch is sent; a zero count
		// gives NaN or infinity rather than an exception.
		float avg_z_value = SensorAccumulator.sumZ	/ SensorAccumulator.sampleCount;
		float avg_abs_z_value = SensorAccumulator.sumAbsZ/ SensorAccumulator.sampleCount;;
		float max_z_abs_value = SensorAccumulator.maxAbsZ;
		long ts = System.currentTimeMillis();

		float lat = (float) loc.getLatitude();
		float lon = (float) loc.getLongitude();
		// Speed and bearing are truncated to short and appear only in the log line.
		short speed = (short) loc.getSpeed();
		short course = (short) loc.getBearing();

		SensorAccumulator.samples.add( new LocationSample( ts, avg_z_value, avg_abs_z_value, max_z_abs_value, location ) );
		// Sending triggers reset, which clears both the sample list and the totals, so the next
		// sample starts from fresh sums.
		if (SensorAccumulator.samples.size() >= 60 )
		{
			NetworkSender.send( new LocationBatch( SensorAccumulator.samples ) );
			DebugLog.debug( "avgsend: " + "WYSY\u0142Ka: "  + "size: " + SensorAccumulator.samples.size()  );
			SensorAccumulator.reset();
		}
		
		String info = "avgsend: " + ts + "\n" + "avg_Z: " + avg_z_value + " | avg_Z_abs: " + avg_abs_z_value + " | max_Z_abs: "  + max_z_abs_value
				+ "\n" + "lat: " + lat + " | lon: " + lon + "\n" + "speed: " + speed + " | bearing: " + course + "\n";
		DebugLog.debug( info );
	}
}
