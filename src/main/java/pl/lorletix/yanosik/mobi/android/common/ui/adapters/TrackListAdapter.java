/*
 * Fills a list with one row per Track, showing the start and end place, the start clock time and
 * the trip duration. Rows are recycled: a TrackViewHolder created with a new row is stored as its
 * tag and reused whenever that row comes back as convertView.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.util.TimeFormatUtils;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Track;

/**
 * Adapter umożliwiający zapełnianie listy {@link ListView} elementami list przejazdów.
 * 
 *
 */
public class TrackListAdapter extends ArrayAdapter<Track> {

	/**
	 * Obiekt inflatera.
	 */
	private LayoutInflater inflater;

	/**
	 * Konstruktor klasy {@link TrackListAdapter}.
	 * 
	 * @param context
	 *            Kontekst aplikacji.
	 * @param tracks
	 *            Lista przejazdów.
	 */
	public TrackListAdapter(Context context, List<Track> tracks) {
		// Resource id 0 is passed because getView always inflates its own row layout.
		super(context, 0, tracks);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// Inflation and view lookups happen only for new rows; a recycled convertView already
		// carries its holder tag.
		if (view == null) {
			view = inflater.inflate(LayoutIds.row_obd_track, parent, false);
			TrackViewHolder holder = new TrackViewHolder();
			holder.startTimeView = (TextView) view.findViewById(ResourceIds.row_obd_track_start_time);
			holder.startPlaceView = (TextView) view.findViewById(ResourceIds.row_obd_track_start_place);
			holder.endPlaceView = (TextView) view.findViewById(ResourceIds.row_obd_track_end_place);
			holder.durationView = (TextView) view.findViewById(ResourceIds.row_obd_track_time);
			view.setTag(holder);
		}
		TrackViewHolder holder = (TrackViewHolder) view.getTag();
		Track track = getItem(position);
		// Html.fromHtml renders any markup in the format string around the inserted place name.
		holder.startPlaceView.setText(Html.fromHtml(getContext().getString(StringRes.obd_track_row_from_format, track.getStartPlace())));
		holder.endPlaceView.setText(Html.fromHtml(getContext().getString(StringRes.obd_track_row_to_format, track.getEndPlace())));
		// The start date is multiplied by 1000 before clock formatting, for example 3600 becomes
		// 3,600,000 ms. The duration below is passed as the plain difference without that scaling,
		// so start 1000 and end 4600 give 3600.
		holder.startTimeView.setText(TimeFormatUtils.formatClockTime(track.getStartDate() * 1000L));
		holder.durationView.setText(TimeFormatUtils.formatDuration(track.getEndDate() - track.getStartDate(), getContext().getResources()));
		return view;
	}
}
