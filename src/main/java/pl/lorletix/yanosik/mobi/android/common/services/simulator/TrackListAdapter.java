/*
 * List adapter that draws each SimulatorTrack as a row with its name, id, distance in km and an
 * icon. The icon is shown when the activity reports the track as stored locally. It keeps its own
 * reference to the list it was built with and reads rows from it by position.
 */
package pl.lorletix.yanosik.mobi.android.common.services.simulator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

class TrackListAdapter extends ArrayAdapter<SimulatorTrack> {

    final SimulatorTrackActivity activity;
    private Context context;
    /**
     * getView reads rows from this list by position instead of calling getItem.
     */
    private List<SimulatorTrack> tracks;

    public TrackListAdapter(SimulatorTrackActivity activity,
            Context context,
            List<SimulatorTrack> objects) {
        super(context, LayoutIds.list_simulator_track, objects);
        this.activity = activity;
        this.context = context;
        this.tracks = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // convertView is not reused; a new row is inflated and looked up on every call.
        View rowView = inflater.inflate(LayoutIds.list_simulator_track, parent, false);

        final TextView textName = (TextView) rowView.findViewById(ResourceIds.simulator_trackName);
        final TextView textId = (TextView) rowView.findViewById(ResourceIds.simulator_trackNumber);
        final TextView textDistance = (TextView) rowView.findViewById(ResourceIds.simulator_trackDistance);

        final ImageView icon = (ImageView) rowView.findViewById(ResourceIds.simulator_icon);

        final SimulatorTrack track = tracks.get(position);

        textName.setText(track.getName());
        textId.setText(track.getId());
        // Float concatenation prints 12.5 as "12.5 km" and 12 as "12.0 km".
        textDistance.setText(track.getDistance()
                + " km");

        // trackExists is checked again each time a row is drawn; the icon marks tracks that
        // TrackItemClickListener reads from storage instead of downloading.
        if (activity.trackExists(track.getId())) {
            DebugLog.debug("SimulatorTrackActivity - " + track.getId()
                    + " exists");
            icon.setVisibility(View.VISIBLE);
        } else {
            DebugLog.debug("SimulatorTrackActivity - " + track.getId()
                    + " not exists");
            icon.setVisibility(View.GONE);
        }

        return rowView;
    }

}
