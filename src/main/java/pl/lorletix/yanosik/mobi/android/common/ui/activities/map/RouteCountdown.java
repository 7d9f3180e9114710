/*
 * Countdown started by SummaryMapControl when slow movement is detected. Ticks do nothing, and on
 * finish it closes the summary screen with result code -7, the same code used when the user speeds
 * up.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;

class RouteCountdown extends TimedRepeater {

	final SummaryMapControl	control;

	RouteCountdown(SummaryMapControl control, long total, long interval) {
		super(total, interval);
		this.control = control;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

	@Override
	public void onFinish() {
		// koniec wyświetlania, powrót
		control.activity.setResult(-7);
		control.activity.finish();
	}
}
