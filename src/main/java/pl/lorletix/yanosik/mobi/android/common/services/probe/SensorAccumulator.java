/*
 * Keeps running accelerometer totals in static fields shared across the process: accumulate adds
 * one reading, SampleSender reads the Z sum, absolute sum, absolute maximum and count, and reset
 * clears all of them together with the pending sample list.
 */
package pl.lorletix.yanosik.mobi.android.common.services.probe;

import android.hardware.SensorManager;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.drive.report.LocationSample;

public class SensorAccumulator {

	private static float sumX = 0;
	private static float sumY = 0;
	static float sumZ = 0;
	private static float sumAbsX = 0;
	private static float sumAbsY = 0;
	static float sumAbsZ = 0;

	private static float maxX = 0;
	private static float maxY = 0;
	private static float maxZ = 0;
	private static float maxAbsX = 0;
	private static float maxAbsY = 0;
	static float maxAbsZ = 0;

	static float sampleCount = 0;

	private static long lastSampleTime = 0;

	/* Zliczanie wartosci przyspieszenia */
	static List<LocationSample> samples = new ArrayList<LocationSample>();

	/**
	 * data must hold at least three entries, read as X, Y and Z; every reading raises the count by
	 * one and may raise the maxima.
	 */
	public static void accumulate(float[] data) {

		float absX = Math.abs(data[0]);
		float absY = Math.abs(data[1]);
		float absZ = Math.abs(data[2] - SensorManager.GRAVITY_EARTH); //odjecie wplywu grawitacji
		float x = data[0];
		float y = data[1];
		float z = data[2] - SensorManager.GRAVITY_EARTH;

		if (absX > maxAbsX) {
			maxAbsX = absX;
		}
		if (absY > maxAbsY) {
			maxAbsY = absY;
		}
		if (absZ > maxAbsZ) {
			maxAbsZ = absZ;
		}
		// Signed maxima start at 0, so readings that are all negative leave them at 0.
		if (x > maxX) {
			maxX = x;
		}
		if (y > maxY) {
			maxY = y;
		}
		if (z > maxZ) {
			maxZ = z;
		}
		sumX += x;
		sumY += y;
		sumZ += z;
		sumAbsX += absX;
		sumAbsY += absY;
		sumAbsZ += absZ;

		sampleCount++;
	}

	/**
	 * The location is copied here, so later changes to the caller's object do not reach the queued
	 * task.
	 */
	public static Runnable createSendTask(Location loc) {
		Location location = new Location(loc);
		return new SampleSender(location);
	}

	static void reset() {
		samples.clear();
		sumX = 0;
		sumY = 0;
		sumZ = 0;
		sumAbsX = 0;
		sumAbsY = 0;
		sumAbsZ = 0;
		maxX = 0;
		maxY = 0;
		maxZ = 0;
		maxAbsX = 0;
		maxAbsY = 0;
		maxAbsZ = 0;
		sampleCount = 0;
	}

}
