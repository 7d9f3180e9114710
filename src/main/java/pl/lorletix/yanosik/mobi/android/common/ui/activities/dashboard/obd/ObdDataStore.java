/*
 * Holds one integer series for each of RPM, coolant, load, speed and offset for the OBD statistics
 * screen. addValue appends to a series, setValues stores the caller's list itself, and getValues
 * returns the stored list, so callers share it and see later appends. size() returns count, which
 * starts as dataSize, is changed by setValues to the size of the list just set, and is not changed
 * by addValue. Types without a case are ignored by addValue and setValues and give null from
 * getValues.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

class ObdDataStore {

	final ObdStatisticsActivity fragment;

	private int count;

	private List<Integer> rpmValues;

	private List<Integer> loadValues;

	private List<Integer> speedValues;

	private List<Integer> coolantValues;

	private List<Integer> offsetValues;

	/**
	 * dataSize is only the initial capacity of each list and the starting count, and all lists
	 * start empty.
	 */
	public ObdDataStore(ObdStatisticsActivity obdStatisticsActivity, int dataSize) {
		fragment = obdStatisticsActivity;
		rpmValues = new ArrayList<>(dataSize);
		loadValues = new ArrayList<>(dataSize);
		speedValues = new ArrayList<>(dataSize);
		coolantValues = new ArrayList<>(dataSize);
		offsetValues = new ArrayList<>(dataSize);
		count = dataSize;
	}

	public void addValue(int value, DashboardDataType type) {
		switch (type) {
			case ENGINE_RPM:
				rpmValues.add(value);
				break;
			case COOLANT_TEMP:
				coolantValues.add(value);
				break;
			case ENGINE_LOAD:
				loadValues.add(value);
				break;
			case SPEED:
				speedValues.add(value);
				break;
			case OFFSET:
				offsetValues.add(value);
				break;
		}
	}

	public void setValues(List<Integer> values, DashboardDataType type) {
		switch (type) {
			case ENGINE_RPM:
				rpmValues = values;
				count = values.size();
				break;
			case COOLANT_TEMP:
				coolantValues = values;
				count = values.size();
				break;
			case ENGINE_LOAD:
				loadValues = values;
				count = values.size();
				break;
			case SPEED:
				speedValues = values;
				count = values.size();
				break;
			case OFFSET:
				offsetValues = values;
				count = values.size();
				break;
		}
	}

	public List<Integer> getValues(DashboardDataType type) {
		switch (type) {
			case ENGINE_RPM:
				return rpmValues;
			case COOLANT_TEMP:
				return coolantValues;
			case ENGINE_LOAD:
				return loadValues;
			case SPEED:
				return speedValues;
			case OFFSET:
				return offsetValues;
		}
		// Reached for any type without a case above.
		return null;
	}

	public int size() {
		return count;
	}
}
