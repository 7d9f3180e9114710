/*
 * Item click handler that reveals the trip_buttons row inside the clicked result view.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;
import android.widget.AdapterView;

import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

class TripItemClickListener implements AdapterView.OnItemClickListener {
	final AutostopTracksActivity activity;

	TripItemClickListener(AutostopTracksActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if(view != null) {
			try {
				// A row without that child gives null here, and the resulting NullPointerException
				// is logged while the click is ignored.
				view.findViewById(ResourceIds.trip_buttons).setVisibility(View.VISIBLE);
			} catch(NullPointerException npe) {
				DebugLog.error(npe);
			}
		}
	}
}
