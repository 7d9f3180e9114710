/*
 * Labels only the lowest and highest visible x positions with an HH:mm time, and every other
 * position gets an empty string.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;

class ChartTimeAxisFormatter implements com.github.mikephil.charting.formatter.XAxisValueFormatter {

	final ObdStatisticsActivity fragment;

	ChartTimeAxisFormatter(ObdStatisticsActivity obdStatisticsActivity) {
		fragment = obdStatisticsActivity;
	}

	@Override
	public String getXValue(String value, int index, com.github.mikephil.charting.utils.ViewPortHandler viewPortHandler) {
		if (index == fragment.chart.getHighestVisibleXIndex() || index == fragment.chart.getLowestVisibleXIndex()) {
			// Reads start time and the shared series under the activity's lock.
			synchronized (fragment.lock) {
				SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", new Locale("pl"));
				// Start time and offset are in seconds and are turned into milliseconds for Date.
				// For example, start 1000 and offset 60 give 1060 s, which is 1 060 000 ms. The
				// Polish locale is used and the time zone is the default.
				long timestamp = (fragment.startTimeSeconds + fragment.rawSeries.getValues(DashboardDataType.OFFSET).get(index));
				return dateFormat.format(new Date(timestamp * 1000));
			}
		} else {
			return "";
		}
	}
}
