/*
 * Popup marker for a highlighted chart entry, showing the raw value of the activity's current
 * parameter on a background in that parameter's color. Each entry carries its DashboardDataType as
 * data. Entries of other parameters, or entries whose lookup throws, get an empty label on a
 * transparent background.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.obd;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardDataType;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

class ChartMarkerView extends com.github.mikephil.charting.components.MarkerView {

	final ObdStatisticsActivity fragment;

	private TextView labelView;

	private RelativeLayout layoutView;

	public ChartMarkerView(ObdStatisticsActivity obdStatisticsActivity, Context context, int id) {
		super(context, id);
		fragment = obdStatisticsActivity;
		labelView = (TextView) findViewById(ResourceIds.marker_label);
		layoutView = (RelativeLayout) findViewById(ResourceIds.marker_layout);
	}

	@Override
	public int getXOffset(float xoff) {
		// For any nonzero xoff, xoff / xoff is 1, so this returns -1 - 30 = -31. A zero xoff gives
		// NaN, which casts to 0, so the result is -30.
		return (int) (-1.0f * xoff / xoff) - 30;
	}

	@Override
	public int getYOffset(float yoff) {
		// Same pattern as the x offset: -51 for any nonzero yoff, and -50 for zero.
		return (int) (-1.0f * yoff / yoff) - 50;
	}

	@Override
	public void refreshContent(Entry e, com.github.mikephil.charting.highlight.Highlight high) {
		DashboardDataType paramType = (DashboardDataType) e.getData();
		if (!(paramType == fragment.currentParam)) {
			labelView.setText("");
			layoutView.setBackgroundColor(Color.TRANSPARENT);
		} else {
			try {
				// The label uses rawSeries at the entry's x index rather than the entry's plotted
				// y value. Any exception, such as an index past the end of the list, falls to the
				// blank marker below.
				String value = String.valueOf(fragment.rawSeries.getValues(paramType).get(e.getXIndex()));
				labelView.setText(value);
				layoutView.setBackgroundColor(paramType.getColor());
			} catch (Exception e1) {
				labelView.setText("");
				layoutView.setBackgroundColor(Color.TRANSPARENT);
			}
		}
	}
}
