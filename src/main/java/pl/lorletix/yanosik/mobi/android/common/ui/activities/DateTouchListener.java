/*
 * Touch handler for the date field that opens a date picker, preset to today, when the finger
 * lifts; the activity receives onDateSet.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.app.DatePickerDialog;
import android.view.MotionEvent;
import android.view.View;

import java.util.Calendar;

class DateTouchListener implements View.OnTouchListener {
	final AutostopTracksActivity activity;

	DateTouchListener(AutostopTracksActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_UP) {
			Calendar now = Calendar.getInstance();
			int year = now.get(Calendar.YEAR);
			int month = now.get(Calendar.MONTH);
			int day = now.get(Calendar.DAY_OF_MONTH);
			new DatePickerDialog(activity, activity, year, month, day).show();
		}

		// Returns false so the touch is not consumed and the field still handles it.
		return false;
	}
}
