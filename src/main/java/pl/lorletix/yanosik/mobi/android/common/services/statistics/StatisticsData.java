/*
 * Keeps six counters that the server sends in a StatisticsResponse, saves them with a timestamp in
 * the default shared preferences, and can rebuild them from there. create gives all-zero counters,
 * while loadFromPrefs restores saved values only if they are recent. updateFrom copies a response
 * and saves it at once, so the next loadFromPrefs sees it. Serializable lets the object travel as
 * an Intent extra.
 */
package pl.lorletix.yanosik.mobi.android.common.services.statistics;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.Serializable;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.network.messages.StatisticsResponse;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

public class StatisticsData implements Serializable {
	private int accidentCount;
	private int frequentlyCount;
	private int inspectionCount;
	private int mobileCount;
	private int stationaryCount;
	private int yanosikCount;

	public static StatisticsData create() {
		return new StatisticsData( false );
	}
	
	public static StatisticsData loadFromPrefs() {
		return new StatisticsData( true );
	}
	
	/**
	 * Both factories lead here. If reading the preferences throws, the exception is logged and the
	 * counters stay at zero, so construction does not fail.
	 */
	private StatisticsData(boolean restoreFromPrefs) {
		if (restoreFromPrefs){
			try {
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( MainApplication.getContext() );

				// A missing timestamp reads as 0, so timeDiff equals the current epoch millis and
				// falls outside the window.
				long timeStamp = prefs.getLong( "stats_time", 0 );
				long timeDiff = System.currentTimeMillis() - timeStamp;
				DebugLog.debug( "Statistics - diff: " + timeDiff );
				// saved values are only reused when they are at most 10 minutes old
				if (timeDiff > 0 && timeDiff <= 10*60*1000){
					restoreFrom(prefs);
				}
			} catch (Exception e) {
				DebugLog.error(e);
			}
		}
	}

	/**
	 * Missing keys default to 0. If a read fails midway, the counters set before the failure keep
	 * their new values.
	 */
	private void restoreFrom(SharedPreferences prefs) {
		try {
			setAccidentCount( prefs.getInt( "accident_count", 0 ) );
			setFrequentlyCount( prefs.getInt( "frequently_count", 0 ) );
			setInspectionCount( prefs.getInt( "inspection_count", 0 ) );
			setMobileCount( prefs.getInt( "mobile_count", 0 ) );
			setStationaryCount( prefs.getInt( "stationary_count", 0 ) );
			setYanosikCount( prefs.getInt( "yanosik_count", 0 ) );
		} catch (Exception e) {
			DebugLog.error(e);
		}
	}

	/**
	 * Overwrites all six counters from the response, then saves them with the current time as
	 * stats_time.
	 */
	public void updateFrom( StatisticsResponse response ) {
		this.accidentCount = response.getAccidentCount();
		this.frequentlyCount = response.getFrequentlyCount();
		this.inspectionCount = response.getInspectionCount();
		this.mobileCount = response.getMobileCount();
		this.stationaryCount = response.getStationaryCount();
		this.yanosikCount = response.getYanosikCount();
		save();
	}

	private void save() {
		try {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( MainApplication.getContext() );
			SharedPreferences.Editor editor = prefs.edit();
			// Written in the same commit as the counters, so the timestamp and the counters are
			// stored together.
			editor.putLong( "stats_time", System.currentTimeMillis() );
			editor.putInt( "accident_count", accidentCount );
			editor.putInt( "frequently_count", frequentlyCount  );
			editor.putInt( "inspection_count", inspectionCount );
			editor.putInt( "mobile_count", mobileCount );
			editor.putInt( "stationary_count", stationaryCount );
			editor.putInt( "yanosik_count", yanosikCount );
			// commit writes synchronously on the calling thread, unlike apply.
			editor.commit();
		} catch (Exception e) {
			DebugLog.error(e);
		}
	}	
	
	@Override
	public String toString() {
		return String.format( "Statistics: online: %s, accidents: %s, inspections: %s, mobile: %s, stationary: %s", yanosikCount, accidentCount, inspectionCount, mobileCount, stationaryCount );
	}
	
	
	public int getAccidentCount() {
		return accidentCount;
	}
	public int getFrequentlyCount() {
		return frequentlyCount;
	}
	public int getInspectionCount() {
		return inspectionCount;
	}
	public int getMobileCount() {
		return mobileCount;
	}
	public int getStationaryCount() {
		return stationaryCount;
	}
	public int getYanosikCount() {
		return yanosikCount;
	}
	public void setAccidentCount(int newValue) {
		this.accidentCount = newValue;
	}
	public void setFrequentlyCount(int newValue) {
		this.frequentlyCount = newValue;
	}
	public void setInspectionCount(int newValue) {
		this.inspectionCount = newValue;
	}
	public void setMobileCount(int newValue) {
		this.mobileCount = newValue;
	}
	public void setStationaryCount(int newValue) {
		this.stationaryCount = newValue;
	}
	public void setYanosikCount(int newValue) {
		this.yanosikCount = newValue;
	}
}
