/*
 * Builds each row of the hitchhiking point list from a list of points. Every row gets a distance
 * label and a direction arrow. Rows whose point is a Poi also show that point's AutoStopUser:
 * name, extra people, destination city, offered amount and an icon choice. They also get click
 * listeners that open the point's web page or act on the user. The list passed to the constructor
 * is both the ArrayAdapter's backing data and the field getView reads, so positions in both match.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.AbstractPoi;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutoStopUser;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Poi;
import pl.lorletix.yanosik.mobi.android.common.ui.views.BackgroundArrow;
import pl.lorletix.yanosik.mobi.android.common.util.DistanceFormatter;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/**
 * Adapter listy utworzonych autostopowych punktow
 */
class AutoStopPoiAdapter extends ArrayAdapter<AbstractPoi> {

    final PoiListActivity2 activity;

    /**
     * The same list handed to the ArrayAdapter superclass, kept typed so getView can read points
     * by position without casting.
     */
    private List<AbstractPoi> pois;

    /**
     * Konstruktor
     *
     * @param activity aktywność listy punktów
     * @param context  kontekst
     * @param pois     lista punktów
     */
    @SuppressWarnings(value = "unchecked")
    public AutoStopPoiAdapter(PoiListActivity2 activity, Context context, List pois) {
        super(context, LayoutIds.list_autostop_poi_item, pois);
        this.activity = activity;
        // Unchecked cast of the raw list. Any element that is not an AbstractPoi fails only when
        // getView reads it.
        this.pois = (List<AbstractPoi>) pois;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated for each position, so every field below is set from scratch and
        // no state carries over between rows.
        View v = inflater.inflate(LayoutIds.list_autostop_poi_item, parent, false);
        TextView distanceView = (TextView) v.findViewById(ResourceIds.poiItem_distance);
        BackgroundArrow arrow = (BackgroundArrow) v.findViewById(ResourceIds.poiItem_arrow);
        TextView nameView = (TextView) v.findViewById(ResourceIds.poiItem_name);
        LinearLayout peopleCountContainer =
                (LinearLayout) v.findViewById(ResourceIds.poiItem_peopleCountContainer);
        TextView peopleCountView = (TextView) v.findViewById(ResourceIds.poiItem_peopleCount);
        TextView cityView = (TextView) v.findViewById(ResourceIds.poiItem_city);
        LinearLayout containerExtraInfo =
                (LinearLayout) v.findViewById(ResourceIds.poiInfo_autostopExtraInfo);
        TextView amountOfMoneyView = (TextView) v.findViewById(ResourceIds.poiItem_amountOfMoney);
        ImageView facebookBtn = (ImageView) v.findViewById(ResourceIds.poiItem_facebookBtn);
        ImageView callBtn = (ImageView) v.findViewById(ResourceIds.poiItem_callBtn);

        // Uses the same position index the ArrayAdapter uses, since both share one list.
        AbstractPoi currentPoi = pois.get(position);

        // Points that are not a Poi skip this block and show only the distance and the arrow set
        // at the end.
        if (currentPoi instanceof Poi) {
            Poi currentAutoStopPoi = (Poi) currentPoi;
            AutoStopUser user = currentAutoStopPoi.getAutoStopUser();

            nameView.setText(user.getName());

            // The count is shown only when more than one person travels. For example, 3 gives
            // "+3", while 1 or 0 hides the container.
            if (user.getPeopleCount() > 1) {
                peopleCountContainer.setVisibility(View.VISIBLE);
                peopleCountView.setText("+" + user.getPeopleCount());
            } else {
                peopleCountContainer.setVisibility(View.GONE);
            }

            cityView.setText(user.getDestination().getCityName());

            // Positive amounts are shown with " zł" appended, so 20 gives "20 zł". Zero or
            // negative hides the extra-info container.
            if (user.getAmountOfMoney() > 0) {
                containerExtraInfo.setVisibility(View.VISIBLE);
                amountOfMoneyView.setText(user.getAmountOfMoney() + " zł");
            } else {
                containerExtraInfo.setVisibility(View.GONE);
            }

            // Chooses the Facebook icon only when an id is present, non-empty and not "0".
            // Otherwise the generic user icon is shown, but the click listener is attached either
            // way.
            if (user.getFacebookId() != null && !user.getFacebookId().equals("") && !user.getFacebookId().equals("0")) {
                facebookBtn.setImageResource(DrawableRes.notify_facebook);
            } else {
                facebookBtn.setImageResource(DrawableRes.notify_user);
            }

            facebookBtn.setOnClickListener(new PoiWebClickListener(AutoStopPoiAdapter.this, currentAutoStopPoi));
            callBtn.setOnClickListener(new CallUserClickListener(AutoStopPoiAdapter.this, user));
        }

        // Runs for every row. The distance feeds both the formatted label and the arrow, and the
        // course sets the arrow's direction.
        distanceView.setText(new DistanceFormatter().formatMeters(currentPoi.getDistance()));
        arrow.setDirection(currentPoi.getCourse());
        arrow.setDistance(currentPoi.getDistance());

        return v;
    }
}
