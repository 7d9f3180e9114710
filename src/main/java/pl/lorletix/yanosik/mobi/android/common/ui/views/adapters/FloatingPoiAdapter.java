/*
 * Builds rows for a floating list of POI types, picking a portrait or landscape row layout from
 * the current orientation. Position 0 is shown as a cancel entry whenever its element is not null,
 * whatever POI type it holds. Every other position shows its type's own icon and label. Each row
 * gets a PositionClickListener that reports its position to the PositionListener passed in, so the
 * caller tells cancel from a POI choice by position alone.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.util.Orientation;
import pl.lorletix.yanosik.mobi.android.common.util.OrientationHelper;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class FloatingPoiAdapter extends ArrayAdapter<PoiType> {

    private List<PoiType> pois;
    private Context context;
    /**
     * Package-private so that PositionClickListener can reach it through the adapter when a row is
     * clicked.
     */
    PositionListener listener;

    public FloatingPoiAdapter(Context context, int resource, List<PoiType> pois, PositionListener listener) {
        super(context, resource, pois);
        this.pois = pois;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so each row is inflated for the orientation in effect when it
        // is drawn.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ImageView icon;
        TextView name;
        View view;
        if (OrientationHelper.getOrientation(context).equals(Orientation.PORTRAIT)) {
             view = inflater.inflate(LayoutIds.view_item_floating_poi, parent, false);
        } else {
             view = inflater.inflate(LayoutIds.view_item_floating_poi_land, parent, false);
        }
        PoiType poi = pois.get(position);
        // For a null element the row keeps its layout's default icon and text, but it still gets a
        // click listener below.
        if (poi != null) {
            icon = (ImageView) view.findViewById(ResourceIds.image_poi);
            name = (TextView) view.findViewById(ResourceIds.text_name_poi);
            if (position == 0) {
                // A nonzero icon color scheme preference selects the blue close icon, and zero
                // selects the default one.
                if (AppPreferences.getInt(PreferenceKey.APP_ICON_COLOR_SCHEME) != 0) {
                    icon.setImageResource(DrawableRes.notify_close_blue);
                } else {
                    icon.setImageResource(DrawableRes.notify_close);
                }
                name.setText(context.getString(StringRes.cancel));
            } else {
                icon.setImageResource(poi.getIconRes());
                name.setText(poi.getLabel(context));
            }
        }
        // The listener captures this row's position; clicks go through the adapter's listener
        // field, read at click time.
        view.setOnClickListener(new PositionClickListener(this, position));
        return view;
    }

}
