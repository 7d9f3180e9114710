package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.view.MotionEvent;

/**
 * Keeps the seek bar in step with chart gestures.
 */
class ChartGestureListener implements com.github.mikephil.charting.h.d_2 {

	final ObdStatisticsActivity fragment;

	ChartGestureListener(ObdStatisticsActivity obdStatisticsActivity) {
		fragment = obdStatisticsActivity;
	}

	@Override
	public void a(MotionEvent motionEvent, com.github.mikephil.charting.h.c_2 gestureCorner) {
	}

	@Override
	public void b(MotionEvent motionEvent, com.github.mikephil.charting.h.c_2 gestureCorner) {
		// Reattaches the seek listener that the three-argument b handler removes.
		fragment.seekBar.setOnSeekBarChangeListener(fragment.seekListener);
	}

	@Override
	public void a(MotionEvent motionEvent) {
	}

	@Override
	public void b(MotionEvent motionEvent) {

	}

	@Override
	public void c(MotionEvent motionEvent) {

	}

	@Override
	public void a(MotionEvent motionEvent, MotionEvent motionEvent2, float v, float v2) {

	}

	@Override
	public void a(MotionEvent motionEvent, float v, float v2) {

	}

	@Override
	public void b(MotionEvent motionEvent, float v, float v2) {
		// Clamped to at least 1, so progress is never set to 0.
		float index = Math.max(fragment.chart.getHighestVisibleXIndex(), 1);

		// Detached first so setProgress does not call back into the chart.
		fragment.seekBar.setOnSeekBarChangeListener(null);
		fragment.seekBar.setProgress((int) index);
	}
}
