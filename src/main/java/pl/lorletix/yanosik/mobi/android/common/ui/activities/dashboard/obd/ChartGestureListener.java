/*
 * Keeps the OBD chart's seek bar in step while the user drags the chart. During a translate, the
 * seek bar's listener is removed before its progress is set to the highest visible x index.
 * Without that, the progress change would reach ChartSeekBarListener and move the chart again. The
 * activity's seekListener comes back when the gesture ends, and all other gestures are ignored.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.view.MotionEvent;

class ChartGestureListener implements com.github.mikephil.charting.listener.OnChartGestureListener {

	final ObdStatisticsActivity fragment;

	ChartGestureListener(ObdStatisticsActivity obdStatisticsActivity) {
		fragment = obdStatisticsActivity;
	}

	@Override
	public void onChartGestureStart(MotionEvent motionEvent, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture gestureCorner) {
	}

	@Override
	public void onChartGestureEnd(MotionEvent motionEvent, com.github.mikephil.charting.listener.ChartTouchListener.ChartGesture gestureCorner) {
		// Reattaches the seek listener that onChartTranslate removes.
		fragment.seekBar.setOnSeekBarChangeListener(fragment.seekListener);
	}

	@Override
	public void onChartLongPressed(MotionEvent motionEvent) {
	}

	@Override
	public void onChartDoubleTapped(MotionEvent motionEvent) {

	}

	@Override
	public void onChartSingleTapped(MotionEvent motionEvent) {

	}

	@Override
	public void onChartFling(MotionEvent motionEvent, MotionEvent motionEvent2, float v, float v2) {

	}

	@Override
	public void onChartScale(MotionEvent motionEvent, float v, float v2) {

	}

	@Override
	public void onChartTranslate(MotionEvent motionEvent, float v, float v2) {
		// Clamped so the progress is never below 1. For example, a highest visible index of 0 sets
		// progress 1.
		float index = Math.max(fragment.chart.getHighestVisibleXIndex(), 1);

		fragment.seekBar.setOnSeekBarChangeListener(null);
		fragment.seekBar.setProgress((int) index);
	}
}
