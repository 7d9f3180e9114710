/*
 * Draws the route list from RoutePoiItem rows. Start and end rows show an icon and a city text,
 * and route rows show a dashed icon with a distance text. POI rows show a name and a type icon,
 * plus a red rounded background and a discount percentage for advertised points, and a star rating
 * for rated restaurants. Rows are recycled through a RoutePoiViewHolder kept in the view tag.
 * Because a recycled row can carry state from any earlier item, each call first resets visibility
 * and background, then turns on only what the current item needs.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.R;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.ServicePlaceType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.RoutePoi;
import pl.lorletix.yanosik.mobi.android.common.util.RatingStarsHelper;

class RoutePoisAdapter extends ArrayAdapter<RoutePoiItem> {
    final RoutePoisActivity activity;
    private LayoutInflater inflater;

    public RoutePoisAdapter(RoutePoisActivity activity, Context context, List objects) {
        super(context, LayoutIds.list_route_poi_item, objects);
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
    }

    @SuppressLint({"NewApi"})
    public View getView(int position, View convertView, ViewGroup parent) {
        // A position at or past getCount returns an empty plain View instead of a row, and the
        // holder logic is skipped.
        if (position < getCount()) {
            RoutePoiItem item = getItem(position);
            RoutePoi poi = item.poi;
            RoutePoiViewHolder viewHolder;
            // On first inflation every child view is looked up once and saved in a new holder
            // tagged onto the row. A recycled convertView takes its holder back from the tag
            // instead.
            if (convertView == null) {
                convertView = this.inflater.inflate(LayoutIds.list_route_poi_item, parent, false);
                viewHolder = new RoutePoiViewHolder(this.activity);
                viewHolder.icon = (ImageView) convertView.findViewById(ResourceIds.routePoi_icon);
                viewHolder.distanceView = (TextView) convertView.findViewById(ResourceIds.routePoi_distance);
                viewHolder.cityView = (TextView) convertView.findViewById(ResourceIds.routePoi_city);
                viewHolder.container = (LinearLayout) convertView.findViewById(ResourceIds.routePoi_container);
                viewHolder.typeIcon = (ImageView) convertView.findViewById(ResourceIds.routePoi_typeIcon);
                viewHolder.nameView = (TextView) convertView.findViewById(ResourceIds.routePoi_name);
                viewHolder.ratingView = convertView.findViewById(ResourceIds.routePoi_rating);
                viewHolder.rootLayout = (LinearLayout) convertView.findViewById(ResourceIds.rootLayout);
                viewHolder.discountView = (TextView) convertView.findViewById(ResourceIds.restaurant_discount);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (RoutePoiViewHolder) convertView.getTag();
            }
            // This reset must come before the type branches. Without it, a row recycled from an
            // advertised restaurant could keep its container, rating, red background or discount
            // when reused for a start or route row.
            viewHolder.container.setVisibility(View.GONE);
            viewHolder.distanceView.setVisibility(View.GONE);
            viewHolder.cityView.setVisibility(View.GONE);
            viewHolder.ratingView.setVisibility(View.GONE);
            viewHolder.rootLayout.setBackgroundColor(this.activity.getResources().getColor(android.R.color.transparent));
            viewHolder.discountView.setVisibility(View.GONE);
            if (item.type == RoutePoiItemType.START) {
                // START and END rows differ only in their icon, and both show item.text in the
                // city view.
                viewHolder.icon.setImageResource(R.drawable.route_start);
                viewHolder.cityView.setVisibility(View.VISIBLE);
                viewHolder.cityView.setText(item.text);
            } else if (item.type == RoutePoiItemType.END) {
                viewHolder.icon.setImageResource(R.drawable.route_end);
                viewHolder.cityView.setVisibility(View.VISIBLE);
                viewHolder.cityView.setText(item.text);
            } else if (item.type == RoutePoiItemType.ROUTE) {
                // ROUTE rows show only the dashed icon and the prepared distance text.
                viewHolder.icon.setImageResource(R.drawable.route_dashed);
                viewHolder.distanceView.setVisibility(View.VISIBLE);
                viewHolder.distanceView.setText(item.distanceText);
            } else if (item.type == RoutePoiItemType.POI) {
                viewHolder.container.setVisibility(View.VISIBLE);
                viewHolder.icon.setImageResource(R.drawable.route_full);
                viewHolder.nameView.setText(poi.getName());
                if (poi.isAdvertisedOnTheList()) {
                    // View.setBackground exists only from API 16 on, so older devices use the
                    // deprecated setBackgroundDrawable. The SuppressLint annotation on this method
                    // covers the newer call.
                    if (Build.VERSION.SDK_INT < 16) {
                        viewHolder.rootLayout.setBackgroundDrawable(this.activity.getResources().getDrawable(R.drawable.background_widget_rounded_red_default));
                    } else {
                        viewHolder.rootLayout.setBackground(this.activity.getResources().getDrawable(R.drawable.background_widget_rounded_red_default));
                    }
                    // The discount appears only for advertised points with a non-zero value, so a
                    // discount of 15 is shown as "15%".
                    if (poi.getRestaurantDiscount() != 0) {
                        viewHolder.discountView.setVisibility(View.VISIBLE);
                        viewHolder.discountView.setText(poi.getRestaurantDiscount() + "%");
                    }
                }
                // Only restaurant and petrol station types set typeIcon here.
                if (poi.getPoiType().equals(ServicePlaceType.RESTAURANT)) {
                    viewHolder.typeIcon.setImageResource(DrawableRes.ic_restaurant);
                    // For a restaurant with a rating, the raw value is split into full stars and a
                    // half-star flag by RatingStarsHelper. showRating then draws them into the
                    // rating view, using the route screen's activity as the context.
                    if (poi.isHasRating()) {
                        viewHolder.ratingView.setVisibility(View.VISIBLE);
                        int rating = poi.getRating();
                        int fullStars = RatingStarsHelper.halfInt(rating);
                        boolean half = RatingStarsHelper.hasHalfStar(rating);
                        RatingStarsHelper.showRating(this.activity.activity, viewHolder.ratingView, fullStars, half);
                    } else {
                        viewHolder.ratingView.setVisibility(View.GONE);
                    }
                } else if (poi.getPoiType().equals(ServicePlaceType.PETROL_STATION)) {
                    viewHolder.typeIcon.setImageResource(DrawableRes.ic_petrol_station);
                }
            }
        } else {
            convertView = new View(this.activity);
        }
        return convertView;
    }
}
