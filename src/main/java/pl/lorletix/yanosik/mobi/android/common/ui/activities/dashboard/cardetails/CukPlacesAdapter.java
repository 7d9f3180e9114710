/*
 * Adapts a list of places to rows showing city, street and an approximate distance, reusing row
 * views through a holder stored in each row's tag.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.cardetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.common.util.DistanceFormatter;

public class CukPlacesAdapter extends ArrayAdapter<CukPlace> {

    private final Context context;
    /**
     * getView reads rows from this field by position rather than through getItem.
     */
    private final List<CukPlace> cukPlaces;

    public CukPlacesAdapter(Context context, List<CukPlace> objects) {
        super(context, LayoutIds.list_cuk_places, objects);
        this.context = context;
        this.cukPlaces = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflating with a null parent drops the row root's layout params; the holder caches
            // the three TextViews so recycled rows skip findViewById.
            convertView = LayoutInflater.from(context).inflate(LayoutIds.list_cuk_places, null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.city = (TextView)convertView.findViewById(ResourceIds.cukList_text_2);
            viewHolder.street = (TextView)convertView.findViewById(ResourceIds.cukList_text_3);
            viewHolder.distance = (TextView)convertView.findViewById(ResourceIds.cukList_distance);
            convertView.setTag(viewHolder);
        }
        // Recycled rows arrive with their holder already in the tag, so only the texts are
        // rebound.
        ViewHolder holder = (ViewHolder)convertView.getTag();
        CukPlace cukPlace = cukPlaces.get(position);
        holder.city.setText(cukPlace.getCity());
        holder.street.setText(cukPlace.getStreet());
        // The int cast drops any fraction before formatting, so 1234.9 becomes 1234, and a tilde
        // prefix marks the value as approximate.
        holder.distance.setText("~ " + new DistanceFormatter((int)cukPlace.getDistance()).format());
        return convertView;
    }

    static class ViewHolder {
        public TextView city;
        public TextView distance;
        public TextView street;
    }
}
