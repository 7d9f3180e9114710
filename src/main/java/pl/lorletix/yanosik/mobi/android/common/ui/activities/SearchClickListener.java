/*
 * Search button handler that checks that both endpoints are chosen and that the trip time is not
 * in the past. It then hides the result list, shows the progress view and sends tripService an
 * AutostopRoute built from the endpoints and the time in tripCalendar.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.view.View;
import android.widget.Toast;

import java.util.Calendar;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopRoute;

class SearchClickListener implements View.OnClickListener {
	final AutostopTracksActivity activity;

	SearchClickListener(AutostopTracksActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if(activity.startTrack != null && activity.endTrack != null) {
			// Compares full timestamps, so a time earlier today is rejected just like an earlier
			// day.
			if(activity.tripCalendar.getTimeInMillis() < Calendar.getInstance().getTimeInMillis()) {
				Toast.makeText(activity.context, "Nie można wyszukiwać w przeszłości!", Toast.LENGTH_SHORT).show();
			} else {
				DebugLog.debug("DESCRIPTION: " + activity.startTrack.toString());
				DebugLog.debug("DESCRIPTION: " + activity.endTrack.toString());
				activity.searchLayout.setListVisibility(View.GONE);
				activity.progressView.setVisibility(View.VISIBLE);
				AutostopRoute route = new AutostopRoute();
				route.setStartTrack(activity.startTrack);
				route.setEndTrack(activity.endTrack);
				route.setTrackDate(activity.tripCalendar.getTimeInMillis());
				activity.tripService.sendSearchTracks(route);
			}
		} else {
			// A missing endpoint only shows a short toast, and nothing is sent.
			Toast.makeText(activity.context, "Nie wypełniono wszystkich danych!", Toast.LENGTH_SHORT).show();
		}
	}
}
