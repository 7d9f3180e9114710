/*
 * Builds one row per point of interest for the list screen. Every row shows the type icon, the
 * formatted distance and a direction arrow. Network Poi rows also show either the reporting user's
 * nick, star rating and time since last notification, or the plain type label when the nick is
 * blank. For the AUTOSTOPPOI type, the user area shows the auto-stop user's name and destination
 * city instead, and the rating is hidden. Rows are read by position from the list given to the
 * constructor, which is the same list handed to the superclass.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AbstractPoi;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi;
import pl.lorletix.yanosik.mobi.android.common.ui.views.BackgroundArrow;
import pl.lorletix.yanosik.mobi.android.common.ui.views.alerts.PoiAlertView;
import pl.lorletix.yanosik.mobi.android.common.util.DistanceFormatter;
import pl.lorletix.yanosik.mobi.android.common.util.RatingStarsHelper;

class PoiListAdapter extends ArrayAdapter<AbstractPoi> {
    final PoiListActivity activity;
    /**
     * Holds the same list reference passed to the superclass, and getView indexes it directly by
     * position.
     */
    private List<AbstractPoi> poiList;

    public PoiListAdapter(PoiListActivity activity, Context context, List objects) {
        super(context, LayoutIds.list_poi_item, objects);
        this.activity = activity;
        this.poiList = objects;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused, so every child view
        // lookup also runs on every call.
        View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.list_poi_item, parent, false);
        ImageView img = (ImageView) view.findViewById(ResourceIds.poiItem_image);
        TextView nickNameText = (TextView) view.findViewById(ResourceIds.poiItem_nick);
        TextView timeText = (TextView) view.findViewById(ResourceIds.poiItem_time);
        TextView distanceText = (TextView) view.findViewById(ResourceIds.poiItem_distance);
        TextView poiText = (TextView) view.findViewById(ResourceIds.poiItem_poiName);
        BackgroundArrow arrow = (BackgroundArrow) view.findViewById(ResourceIds.poiItem_arrow);
        AbstractPoi p = this.poiList.get(position);
        img.setImageResource(p.getPoiType().getIconRes());
        if (p instanceof Poi) {
            Poi pNet = (Poi) p;
            String nickName = pNet.getNick();
            // A nick that is null or only whitespace hides the user block and shows the type label
            // instead. INVISIBLE keeps the block's space in the layout, which GONE would not.
            if (nickName == null || nickName.trim().equals("")) {
                view.findViewById(ResourceIds.poiItem_userView).setVisibility(View.INVISIBLE);
                poiText.setText(pNet.getPoiType().getLabel(getContext()));
                poiText.setVisibility(View.VISIBLE);
            } else {
                nickNameText.setText(nickName);
                int rating = pNet.getRating();
                // RatingStarsHelper turns the raw rating into a count of full stars plus a
                // half-star flag, and showRating draws them into this row.
                int fullStars = RatingStarsHelper.halfInt(rating);
                boolean half = RatingStarsHelper.hasHalfStar(rating);
                RatingStarsHelper.showRating(getContext(), view, fullStars, half);
                timeText.setText(PoiAlertView.getTimeAgoText(getContext(), pNet.getLastNotify()));
            }
            // This check runs after the nick branch and overrides it. The user block is forced
            // visible even if it was hidden above, its two texts are replaced with the auto-stop
            // user's name and destination city, and the rating is removed with GONE. It relies on
            // getAutoStopUser and its destination being present for this type.
            if (p.getPoiType().equals(PoiType.AUTOSTOPPOI)) {
                nickNameText.setText(pNet.getAutoStopUser().getName());
                timeText.setText(pNet.getAutoStopUser().getDestination().getCityName());
                view.findViewById(ResourceIds.poiItem_userView).setVisibility(View.VISIBLE);
                nickNameText.setVisibility(View.VISIBLE);
                timeText.setVisibility(View.VISIBLE);
                view.findViewById(ResourceIds.poiRating).setVisibility(View.GONE);
            }
        }
        // Distance text and arrow are set for every row, whether or not the item is a network Poi.
        distanceText.setText(new DistanceFormatter().formatMeters(p.getDistance()));
        arrow.setDirection(p.getCourse());
        arrow.setDistance(p.getDistance());
        return view;
    }
}
