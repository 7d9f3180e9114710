/*
 * Touch handler for the time field that opens a 24-hour time picker when the finger lifts, preset
 * to one hour after the current hour with the current minute; the activity receives onTimeSet.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.app.TimePickerDialog;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

class TimeTouchListener implements View.OnTouchListener {
	final AutostopTracksActivity activity;

	TimeTouchListener(AutostopTracksActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_UP) {
			Calendar now = Calendar.getInstance();
			int hour = now.get(Calendar.HOUR_OF_DAY) + 1;
			int minute = now.get(Calendar.MINUTE);
			TimePickerDialog picker = new TimePickerDialog(activity, activity, hour, minute, true);
			picker.show();
		}

		// Returns false so the touch is not consumed and the field still gets it.
		return false;
	}
}
