/*
 * Builds the rows of a floating undercover-car POI picker from a list of UndercoverCarModel
 * values. Each row is inflated from a portrait or landscape layout, depending on the current
 * orientation. The first row acts as a cancel entry; the rest show the undercover POI icon with
 * the model's label. Every row, filled or not, reports its position to the PositionListener when
 * clicked.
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

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.UndercoverCarModel;
import pl.lorletix.yanosik.mobi.android.common.ui.views.buttons.PoiButton;
import pl.lorletix.yanosik.mobi.android.common.util.Orientation;
import pl.lorletix.yanosik.mobi.android.common.util.OrientationHelper;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class PoiAdapter extends ArrayAdapter<UndercoverCarModel> {

    private Context context;

    private List<UndercoverCarModel> items;

    /**
     * Package-private so PoiClickListener can call it with the clicked position.
     */
    PositionListener listener;

    public PoiAdapter(Context context, int textView, List<UndercoverCarModel> items, PositionListener listener) {
        super(context, textView, items);
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated on each call; convertView is not reused.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view;
        if (OrientationHelper.getOrientation(context).equals(Orientation.PORTRAIT)) {
            view = inflater.inflate(LayoutIds.view_item_floating_poi, parent, false);
        } else {
            view = inflater.inflate(LayoutIds.view_item_floating_poi_land, parent, false);
        }
        UndercoverCarModel undercoverCarModel = items.get(position);

        // A null model leaves the inflated row without an icon or text, though the row still gets
        // a click listener.
        if (undercoverCarModel != null) {
            final ImageView iconPoi = (ImageView) view.findViewById(ResourceIds.image_poi);
            TextView namePoi = (TextView) view.findViewById(ResourceIds.text_name_poi);
            // Position 0 shows the cancel entry whatever model sits there; in a list of three, row
            // 0 is cancel and rows 1 and 2 show their model labels.
            if (position == 0) {
                // A nonzero icon color scheme preference selects the blue close icon.
                if (AppPreferences.getInt(PreferenceKey.APP_ICON_COLOR_SCHEME) != 0) {
                    iconPoi.setImageResource(DrawableRes.notify_close_blue);
                } else {
                    iconPoi.setImageResource(DrawableRes.notify_close);
                }
                namePoi.setText(context.getString(StringRes.cancel));
            } else {
                iconPoi.setImageResource(PoiButton.getPoiIconRes(PoiType.UNDERCOVER, true));
                namePoi.setText(context.getString(undercoverCarModel.getLabelRes()));
            }
        }

        view.setOnClickListener(new PoiClickListener(this, position));

        return view;
    }

}
