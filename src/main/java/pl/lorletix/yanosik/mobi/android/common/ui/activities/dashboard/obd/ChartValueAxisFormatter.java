/*
 * Turns a y-axis value into a reading of the current parameter, and as a side effect writes the
 * unit text to the activity's axis label. An exact match in the percent series maps to the raw
 * value at the same index. Any other value is read as a percentage of the raw series maximum.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import java.util.Collections;
import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

class ChartValueAxisFormatter implements com.github.mikephil.charting.formatter.YAxisValueFormatter {

	final ObdStatisticsActivity fragment;

	ChartValueAxisFormatter(ObdStatisticsActivity obdStatisticsActivity) {
		fragment = obdStatisticsActivity;
	}

	@Override
	public String getFormattedValue(float value, com.github.mikephil.charting.components.YAxis axis) {
		// The same lock as the time axis guards currentParam and both series.
		synchronized (fragment.lock) {
			StringBuilder unitBuilder = new StringBuilder(fragment.getResources().getString(fragment.currentParam.getFormatRes()));
			if (fragment.currentParam == DashboardDataType.ENGINE_RPM) {
				// For engine RPM, "rpm" is placed in front of the resource format text.
				unitBuilder.insert(0, "rpm");
			}
			fragment.axisUnitText.setText(unitBuilder.toString());
			// The cast truncates, so 49.7 looks up 49, and indexOf returns the first matching
			// position.
			int index = fragment.percentSeries.getValues(fragment.currentParam).indexOf((int) value);
			String val;
			if (index >= 0) {
				Integer val2 = fragment.rawSeries.getValues(fragment.currentParam).get(index);
				val = String.valueOf(val2);
			} else {
				// percentage of the series maximum
				float maxValue = Collections.max(fragment.rawSeries.getValues(fragment.currentParam));
				// For example, a maximum of 4000 and a value of 25 give 1000, and negative results
				// are clamped to 0. Collections.max throws on an empty series.
				float newValue = Math.max(1.0f * maxValue * value / 100, 0);
				val = String.format(new Locale("pl"), "%.0f", newValue);
			}
			return val;
		}
	}
}
