/*
 * Turns a cursor of recorded probe rows into route statistics and into driving frames of steady
 * speed. Every method reads rows by column position: 0 id, 1 label, 2 timestamp, 3 and 4
 * coordinates, 5 sample count, 6 and 7 distance and duration, 8 average speed, with decimals
 * possibly written with commas. buildStats runs the column 8 speeds through buildHistogram three
 * times (all rows, rows inside the 1% bucket range, and a fixed clipped range), summarises each
 * histogram with computeStats and adds a path from sampleLocations into one Report. splitByTrip
 * groups rows by label with groupByTrip and cuts each group with splitFrames. Methods move the
 * passed cursor's position and do not restore it.
 */
package pl.lorletix.yanosik.mobi.android.common.services.probe;

import android.database.Cursor;
import android.database.MatrixCursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import pl.lorletix.yanosik.mobi.android.common.services.drive.report.GeoPoint;
import pl.lorletix.yanosik.mobi.android.common.services.drive.report.Histogram;
import pl.lorletix.yanosik.mobi.android.common.services.drive.report.HistogramBucket;
import pl.lorletix.yanosik.mobi.android.common.services.drive.report.PositionSpeed;
import pl.lorletix.yanosik.mobi.android.common.services.drive.report.Report;
import pl.lorletix.yanosik.mobi.android.common.services.drive.report.RouteInfo;
import pl.lorletix.yanosik.mobi.android.common.services.drive.report.StatsSummary;

public class ProbeAnalyzer {

	/**
	 * Reads the row at the cursor's current position without moving it, so callers must position
	 * the cursor first; text columns that are not numbers after the comma swap throw
	 * NumberFormatException.
	 */
	public static RouteInfo readProbe(Cursor probe) {
		RouteInfo info = new RouteInfo();
		info.setLabel(probe.getString(1));

		info.setTimestamp(probe.getLong(2));

		// values may be stored with ',' as the decimal separator, so normalize it to '.'
		String longitude = probe.getString(3);
		float start_long = Float.valueOf(longitude.replaceAll(",", "."));
		String latitude = probe.getString(4);
		float start_latt = Float.valueOf(latitude.replaceAll(",", "."));

		info.setStartPoint(new GeoPoint(start_long, start_latt));
		info.setSampleCount(probe.getInt(5));

		String distance = probe.getString(6);
		float $distance = Float.valueOf(distance.replaceAll(",", "."));
		info.setDistance($distance);

		String duration = probe.getString(7);
		float $duration = Float.valueOf(duration.replaceAll(",", "."));
		info.setDuration($duration);

		String avg_speed = probe.getString(8);
		float $avg_speed = Float.valueOf(avg_speed.replaceAll(",", "."));
		info.setAvgSpeed($avg_speed);
		return info;
	}

	/**
	 * Column names are only labels: every reader in this class goes by position, and rows are
	 * always added in the nine-column order readProbe expects.
	 */
	public static MatrixCursor newProbeCursor() {
		return new MatrixCursor(new String[] { "id", "customer_id", "address",
				"longitude", "latitude", "speed", "x",
				"y", "z" });
	}

	/**
	 * The cursor must hold at least one row, since the filtering loop reads the first row before
	 * testing moveToNext, and numBuckets must be at least 2 for buildHistogram's step to be
	 * finite.
	 */
	public static Report buildStats(Cursor input, int numBuckets) {
		Report report = new Report();

		Histogram histogramAll = buildHistogram(input, numBuckets, null, null);

		/*
		 * find the value range bounded by the first and last buckets holding more than 1% of probes
		 */
		Double min = Double.NEGATIVE_INFINITY;
		Double max = Double.POSITIVE_INFINITY;

		boolean stop = false;
		ListIterator<HistogramBucket> lowTracer = histogramAll.getBuckets().listIterator();
		// Scans up from the lowest bucket; each bucket holding 1% or less moves min to its weight,
		// and the scan stops at the first bucket over 1%. Example: bucket values 0.4, 0.8, 5.0
		// leave min at the second bucket's weight. If no bucket exceeds 1%, min ends at the last
		// bucket's weight and max stays positive infinity.
		while (!stop && lowTracer.hasNext()) {
			HistogramBucket item = lowTracer.next();
			if (item.getValue() > 1.0)
				stop = true;
			else
				min = item.getWeight();
		}

		stop = false;
		ListIterator<HistogramBucket> highTracer = histogramAll.getBuckets().listIterator(histogramAll.getBuckets().size());
		// Scans down from the highest bucket and sets max to the weight of the first bucket over
		// 1%; the thin buckets above it fall outside the range.
		while (!stop && highTracer.hasPrevious()) {
			HistogramBucket item = highTracer.previous();
			if (item.getValue() > 1.0) {
				stop = true;
				max = item.getWeight();
			}
		}

		System.out.println("more then " + min);
		System.out.println("less or equal " + max);

		MatrixCursor filtered = new MatrixCursor(new String[] { "id", "customer_id", "address",
				"longitude", "latitude", "speed", "x",
				"y", "z" });

		List<PositionSpeed> removed = new LinkedList<PositionSpeed>();
		List<RouteInfo> segments = new LinkedList<RouteInfo>();
		RouteInfo info;
		
		input.moveToFirst();
		do {
			
			info = readProbe(input);
			segments.add(info);
			double infoAvgSpeed = info.getAvgSpeed();
			// The lower bound is exclusive, so a speed equal to min goes to removed; every row
			// still becomes a segment either way.
			if (infoAvgSpeed > min && infoAvgSpeed <= max)
			{
				filtered.addRow(new Object[] { input.getInt(0), input.getString(1), input.getLong(2),
						Float.valueOf(input.getString(3).replaceAll(",", ".")), Float.valueOf(input.getString(4).replaceAll(",", ".")),
						input.getInt(5), Float.valueOf(input.getString(6).replaceAll(",", ".")),
						Float.valueOf(input.getString(7).replaceAll(",", ".")), Float.valueOf(input.getString(8).replaceAll(",", ".")) });
			} else {
				// A removed item keeps only the row's point and its column 8 speed.
				removed.add(new PositionSpeed(new GeoPoint(Float.valueOf(input.getString(3).replaceAll(",", ".")), Float.valueOf(input.getString(4)
						.replaceAll(",", "."))), Float.valueOf(input.getString(8).replaceAll(",", ".")).floatValue()));
			}
		} while (input.moveToNext());
		
		report.setSegments(segments);

		System.out.println("removed: " + removed.size());
		System.out.println("remain: " + filtered.getCount());
		Histogram histogramRem = buildHistogram(filtered, numBuckets, null, null);
		// Same filtered rows, but the range comes from the two clip values instead of the data;
		// percentages are still taken against all filtered rows.
		Histogram histogramExt = buildHistogram(filtered, numBuckets, 7.81, 11.81);

		StatsSummary statsAll = computeStats(histogramAll);
		StatsSummary statsExt = computeStats(histogramExt);
		StatsSummary statsRem = computeStats(histogramRem);

		Double minSpeed = Double.POSITIVE_INFINITY;
		Double maxSpeed = Double.NEGATIVE_INFINITY;
		double summSpeed = 0.0;

		if ( input.moveToFirst()) {
			do {
				RouteInfo rinfo = readProbe(input);
				Double speed = rinfo.getMaxSpeed();
				if (speed < minSpeed)
					minSpeed = speed;
				if (speed > maxSpeed)
					maxSpeed = speed;
				summSpeed += speed;
			} while ( input.moveToNext() );
		}

		// Divides the summed per-row speeds by the row count; at least one row is present here, as
		// the loop above already required.
		double avgSpeed = (summSpeed) / input.getCount();

		System.out.println("min speed: " + minSpeed);
		System.out.println("max speed: " + maxSpeed);
		System.out.println("avg speed: " + avgSpeed);
		
		
		// filling map Lists
		
		List<GeoPoint> path = sampleLocations(input, avgSpeed);
		
		// Start place and time come from the first row and end place and time from the last row,
		// each taken as that row's readProbe start point and timestamp.
		input.moveToFirst();
		RouteInfo info1 = readProbe(input);
		
		input.moveToLast();
		RouteInfo info2 = readProbe(input);

		report.setTag(info1.getLabel());
		report.setStartPlace( info1.getStartPoint() );
		report.setEndPlace( info2.getStartPoint() );
		report.setStartTime( info1.getTimestamp() );
		report.setEndTime( info2.getTimestamp() );
		
		report.setMin((float) histogramAll.getMin());
		report.setMax((float) histogramAll.getMax());
		report.setMinRem((float) histogramRem.getMin());
		report.setMaxRem((float) histogramRem.getMax());
		report.setDiff((float) histogramAll.getDiff());
		report.setDiffRem((float) histogramRem.getDiff());
		report.setProbeCount(histogramAll.getProbeCount());
		report.setProbeCountRem(histogramRem.getProbeCount());
		
		// stats
		
		report.setVariance(statsAll.getMaximum());
		report.setVarianceExt(statsExt.getMaximum());
		report.setVarianceRem(statsRem.getMaximum());
		
		report.setStddev(statsAll.getAverage());
		report.setStddevExt(statsExt.getAverage());
		report.setStddevRem(statsRem.getAverage());
		
		report.setAvg(statsAll.getMinimum());
		report.setAvgExt(statsExt.getMinimum());
		report.setAvgRem(statsRem.getMinimum());
		
		report.setDiversity(statsAll.getSpread());
		report.setDiversityExt(statsExt.getSpread());
		report.setDiversityRem(statsRem.getSpread());
		
		report.setKurtoza(statsAll.getPeak());
		report.setKurtozaExt(statsExt.getPeak());
		report.setKurtozaRem(statsRem.getPeak());
		
		report.setMinSpeed(minSpeed);
		report.setMaxSpeed(maxSpeed);
		report.setAvgSpeed( (float) avgSpeed);
		
		// setting lists
		
		report.setHistogram(histogramAll.getBuckets());
		report.setHistogramExt(histogramExt.getBuckets());
		report.setHistogramRem(histogramRem.getBuckets());
		
		report.setRemovedItems(removed);
		report.setPath(path);

		return report;
	}

	/**
	 * Cuts rows into frames whose speed stays within 10% of the speed at the frame's first row. A
	 * frame opens only on a row whose speed plus 10% reaches 30; slower rows seen while no frame
	 * is open are skipped. v_prev is set once per frame, so every later row is compared to that
	 * first speed, and a row outside the band closes the frame and is itself dropped. Example: a
	 * start of 40 gives delta 4, so 43 joins and 45 closes the frame.
	 */
	public static List<Cursor> splitFrames(Cursor input, boolean fixed) {
		List<Cursor> out = new ArrayList<Cursor>();
		MatrixCursor frame = newProbeCursor();

		double delta = 0.0;
		double v_prev = 0.0;

		if (input.moveToFirst()) {
			do {
				double avgspeed = readProbe(input).getMaxSpeed();
				if (frame.getCount() == 0) {
					delta = 0.1 * avgspeed;
					if ((delta + avgspeed) < 30.0) {
						v_prev = avgspeed;
						// In a do-while, continue jumps to the moveToNext test, so the slow row is
						// skipped rather than read again.
						continue;
					} else {
						v_prev = avgspeed;
					}
				}

				boolean addFrame = delta > Math.abs(avgspeed - v_prev);

				// In fixed mode a frame is added to out the moment it reaches 500 rows and then
				// stops growing; later rows in the band are ignored until a break, and a frame
				// still under 500 at a break is discarded.
				if (fixed) {

					if (addFrame) {
						if (frame.getCount() < 500) {
							frame.addRow(new Object[] { input.getInt(0), input.getString(1), input.getLong(2),
									Float.valueOf(input.getString(3).replaceAll(",", ".")), Float.valueOf(input.getString(4).replaceAll(",", ".")),
									input.getInt(5), Float.valueOf(input.getString(6).replaceAll(",", ".")),
									Float.valueOf(input.getString(7).replaceAll(",", ".")), Float.valueOf(input.getString(8).replaceAll(",", ".")) });
							if (frame.getCount() == 500) {
								out.add(frame);
							}
						}
					} else {
						System.out.println("frame.size(): " + frame.getCount() + "; v: " + avgspeed);
						frame = newProbeCursor();
						v_prev = 0.0;
						// no rollback, we start anew
					}
				} else {
					if (addFrame) {
						frame.addRow(new Object[] { input.getInt(0), input.getString(1), input.getLong(2),
								Float.valueOf(input.getString(3).replaceAll(",", ".")), Float.valueOf(input.getString(4).replaceAll(",", ".")),
								input.getInt(5), Float.valueOf(input.getString(6).replaceAll(",", ".")),
								Float.valueOf(input.getString(7).replaceAll(",", ".")), Float.valueOf(input.getString(8).replaceAll(",", ".")) });
					} else {
						// Without fixed mode a frame grows with no limit and is kept only if it
						// has at least 500 rows when the band breaks.
						if (frame.getCount() >= 500) {
							out.add(frame);
							System.out.println("added: " + frame.getCount());
						}
						frame = newProbeCursor();
						v_prev = 0.0;
					}
				}
			} while (input.moveToNext());
		}
		// The last open frame has no break after it, so it is checked here; in fixed mode a full
		// frame was already added when it hit 500.
		if (!fixed)
			if (frame.getCount() >= 500) {
				out.add(frame);
			}
		return out;
	}

	/**
	 * Without clips the range is the data's own min and max; only when both clips are given is the
	 * range fixed, and then absolute values are tested against it. Bucket k, counted from 1, is
	 * created at min + (k-1)*step and the last at max, so step = (max - min) / (numBuckets - 1).
	 */
	private static Histogram buildHistogram(Cursor input, int numBuckets, Double lowClip, Double highClip) {
		List<Double> values = new LinkedList<Double>();
		if (input.moveToFirst()) {
			do {
				String avgspeed = input.getString(8);
				double $avgspeed = Double.valueOf(avgspeed.replaceAll(",", "."));
				values.add($avgspeed);
			} while (input.moveToNext());
		}

		Double min = Double.POSITIVE_INFINITY;
		Double max = Double.NEGATIVE_INFINITY;
		boolean forceClipped = lowClip != null && highClip != null;
		if (!forceClipped) {
			for (Double value : values) {
				if (value < min)
					min = value;
				if (value > max)
					max = value;
			}
		} else {
			min = lowClip;
			max = highClip;
		}

		Double diff = (max - min);
		Double step = diff / (numBuckets - 1);
		int probesCount = values.size();
		System.out.println("min: " + min);
		System.out.println("max: " + max);
		System.out.println("diff: " + diff);
		System.out.println("step: " + step);
		System.out.println("probesCount: " + probesCount);

		double p = min;
		List<HistogramBucket> buckets = new LinkedList<HistogramBucket>();
		int ib = 0;
		for (int ip = 0; ip < (numBuckets - 1); ip++, p += step, ib++) {
			buckets.add(new HistogramBucket(ib + 1, p, 0, 0.0));
		}
		buckets.add(new HistogramBucket(ib + 1, max.doubleValue(), 0, 0.0));

		for (Double val : values) {
			if (!forceClipped) {
				if ((val >= min) && (val <= max)) {
					Double ifelem = (val - min) / step;
					// Rounding to 6 decimals before ceil keeps floating noise from pushing an
					// exact boundary into the next bucket. Each value lands in the first bucket at
					// or above it: with min 0 and step 2, value 3 gives 1.5, ceil 2, the bucket at
					// 4, while 4 gives exactly 2 and stays there.
					int idx = (int) Math.ceil(roundTo(ifelem, 6));
					HistogramBucket fel = buckets.get(idx);
					fel.setCount(fel.getCount() + 1);
				}
			} else {
				Double vl = Math.abs(val);
				if ((vl >= min) && (vl <= max)) {
					Double ifelem = (vl - min) / step;
					int idx = (int) Math.ceil(roundTo(ifelem, 6));
					HistogramBucket fel = buckets.get(idx);
					fel.setCount(fel.getCount() + 1);
				}
			}
		}

		for (HistogramBucket fel : buckets) {
			// Percent of all parsed values, including any outside a clipped range, so bucket
			// values need not add up to 100.
			fel.setValue(((double) fel.getCount() / (double) probesCount) * 100);
		}

		Histogram hist = new Histogram();
		hist.setMin(min);
		hist.setMax(max);
		hist.setDiff(diff);
		hist.setStep(step);
		hist.setProbeCount(probesCount);
		hist.setBuckets(buckets);

		return hist;
	}

	/**
	 * Statistics are taken over the bucket percentages, not the raw speeds: minimum, maximum and
	 * mean of the bucket values, spread as mean over the smallest bucket value times 100 (infinite
	 * or NaN when that value is 0), and kurtosis, which Commons Math gives as NaN for fewer than
	 * four values.
	 */
	private static StatsSummary computeStats(Histogram histogram) {
		StatsSummary stats = new StatsSummary();

		double[] tmp = new double[histogram.getBuckets().size()];

		for (int i = 0; i < histogram.getBuckets().size(); i++) {
			tmp[i] = histogram.getBuckets().get(i).getValue();
		}

		org.apache.commons.math3.stat.descriptive.DescriptiveStatistics scalc = new org.apache.commons.math3.stat.descriptive.DescriptiveStatistics(tmp);

		double min = scalc.getMin();
		stats.setMinimum((float) min);
		stats.setMaximum((float) scalc.getMax());

		double ave = scalc.getMean();
		stats.setAverage((float) ave);
		stats.setSpread((float) ((ave / min) * 100.0));

		org.apache.commons.math3.stat.descriptive.moment.Kurtosis kc = new org.apache.commons.math3.stat.descriptive.moment.Kurtosis();
		kc.incrementAll(tmp);

		double kurtoza = kc.evaluate(tmp);
		stats.setPeak((float) kurtoza);

		return stats;
	}

	/**
	 * Rounds to the given number of decimal places: roundTo(1.99999999, 6) turns 1999999.99 into
	 * 2000000 and returns 2.0.
	 */
	private static double roundTo(double value, double precision) {
		return ((double) Math.round(Math.pow(10, precision) * value) / Math.pow(10, precision));
	}

	// picks about one point per 5 units of estimated route length, skipping repeated positions
	private static List<GeoPoint> sampleLocations( Cursor input, double avgSpeed )
	{
		input.moveToFirst();
		long start_ts = input.getLong(2);
		
		input.moveToLast();
		long end_ts = input.getLong(2);
		
		input.moveToFirst();
			
		// Estimated route length is average speed times elapsed timestamp units over 3600, and one
		// point is wanted per 5 of that length. Example: speed 50 over 7200 units gives 100, so 20
		// points, and 1000 rows give a step of 50. When countProbes is 0 the division gives
		// infinity, the int cast gives Integer.MAX_VALUE and no middle rows are visited.
		double region = ( avgSpeed * (end_ts - start_ts) ) / 3600.0 ;
		double countProbes =  Math.floor( region / 5 ) ;
		
		int step = (int) Math.floor( input.getCount() / countProbes  );
		
		System.out.println("road: " + region +  "; countProbes: " + countProbes  + "; step: " + step );		
		
		// With more wanted points than rows the step would be 0 and the loop below would never
		// advance; 1 visits every row.
		if ( step < 1 )
		{
			step = 1;
		}
		
		List<GeoPoint> result = new LinkedList<GeoPoint>();
		result.add( new GeoPoint(Float.valueOf(input.getString(3).replaceAll(",", ".")), 
				Float.valueOf(input.getString(4).replaceAll(",", ".")) )
		);
		
		// find next point different than previous
		input.moveToLast();
		// previous starts as the last row's point and afterwards holds the most recently added
		// point; a sampled row is added only when its coordinates differ from it.
		GeoPoint previous = new GeoPoint(Float.valueOf(input.getString(3).replaceAll(",", ".")), 
				Float.valueOf(input.getString(4).replaceAll(",", ".")) );
		for ( int i = step; i < input.getCount(); i+=step )
		{
			input.moveToPosition(i);
			if ( 
				Double.valueOf(input.getString(3).replaceAll(",", ".")).doubleValue() != previous.getLatitude() 
				|| 
				Double.valueOf(input.getString(4).replaceAll(",", ".")).doubleValue() != previous.getLongitude()
			)
			{
				result.add(
						new GeoPoint(Float.valueOf(input.getString(3).replaceAll(",", ".")), 
								Float.valueOf(input.getString(4).replaceAll(",", ".")))
				);			
				previous = new GeoPoint(Float.valueOf(input.getString(3).replaceAll(",", ".")), 
						Float.valueOf(input.getString(4).replaceAll(",", ".")) );
			}
		}
		
		// The last row is appended only when it differs from the most recently added point, so the
		// end is not listed twice.
		input.moveToLast();
		if ( 
				Double.valueOf(input.getString(3).replaceAll(",", ".")).doubleValue() != previous.getLatitude() 
				|| 
				Double.valueOf(input.getString(4).replaceAll(",", ".")).doubleValue() != previous.getLongitude()
			)
			{
				result.add( new GeoPoint(Float.valueOf(input.getString(3).replaceAll(",", ".")), 
						Float.valueOf(input.getString(4).replaceAll(",", ".")))
		);
		}
		
		return result;				
	}

	/**
	 * Each label's rows are split on their own, so no frame spans two labels. HashMap key order is
	 * unspecified, so frames from different trips come out in no set order, while frames of one
	 * trip keep row order.
	 */
	public static List<Cursor> splitByTrip(Cursor input, boolean b) {
		List<Cursor> out = new ArrayList<Cursor>();
		
		Map<String, MatrixCursor> map = groupByTrip(input);
		for (String id : map.keySet()) {
			Cursor tripCursor = map.get(id);
			List<Cursor> tripFrames = splitFrames(tripCursor, b);
			out.addAll(tripFrames);
		}
		return out;

	}

	/**
	 * Only rows whose column 5 count equals 1 are kept, grouped under their column 1 label in
	 * input order. Text columns are re-added as Float values, so the returned cursors no longer
	 * carry commas.
	 */
	private static Map<String, MatrixCursor> groupByTrip(Cursor input) {		
		RouteInfo info;
		Map<String, MatrixCursor> result = new HashMap<String, MatrixCursor>();
		
		if ( input.moveToFirst() )
		{
			do {
				info = ProbeAnalyzer.readProbe(input);
				if ( info.getSampleCount() == 1)
				{
					String trip_id = info.getLabel();
					
					MatrixCursor builder;					
					if ( result.containsKey(trip_id) )
					{
						builder = result.get(trip_id);
						builder.addRow(new Object[] { input.getInt(0), input.getString(1), input.getLong(2),
								Float.valueOf(input.getString(3).replaceAll(",", ".")), Float.valueOf(input.getString(4).replaceAll(",", ".")),
								input.getInt(5), Float.valueOf(input.getString(6).replaceAll(",", ".")),
								Float.valueOf(input.getString(7).replaceAll(",", ".")), Float.valueOf(input.getString(8).replaceAll(",", ".")) });
					} else {
						builder = newProbeCursor();
						builder.addRow( new Object[] { input.getInt(0), input.getString(1), input.getLong(2),
								Float.valueOf(input.getString(3).replaceAll(",", ".")), Float.valueOf(input.getString(4).replaceAll(",", ".")),
								input.getInt(5), Float.valueOf(input.getString(6).replaceAll(",", ".")),
								Float.valueOf(input.getString(7).replaceAll(",", ".")), Float.valueOf(input.getString(8).replaceAll(",", ".")) }
						);
						result.put(trip_id, builder);						
					}
				}
			} while ( input.moveToNext() );
		}
		return result;
	}

}
