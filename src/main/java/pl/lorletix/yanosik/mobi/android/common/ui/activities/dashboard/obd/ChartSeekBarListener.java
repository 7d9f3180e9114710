/*
 * Scrolls the chart so that its x position follows the seek bar's progress.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.widget.SeekBar;

class ChartSeekBarListener implements SeekBar.OnSeekBarChangeListener {

	final ObdStatisticsActivity fragment;

	ChartSeekBarListener(ObdStatisticsActivity obdStatisticsActivity) {
		fragment = obdStatisticsActivity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
		fragment.chart.moveViewToX(i);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
