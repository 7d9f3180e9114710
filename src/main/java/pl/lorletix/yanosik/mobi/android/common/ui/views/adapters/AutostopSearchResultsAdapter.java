/*
 * Adapter that turns a list of TrackListItem into ListView rows. Header items become a section row
 * with a title. Every other item becomes a route row showing the user's nick, the extra
 * passengers, start and end city, date, hour and price. getView inflates a new row on every call
 * instead of reusing convertView, so each visibility depends on the current item alone. The call
 * and profile buttons get CallClickListener and ProfileClickListener, built with this adapter and
 * the row's values. setCallback stores an AutostopCallbackListener in the package-visible callback
 * field.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopRoute;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop.items.AutostopRouteItem;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop.items.HeaderItem;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop.items.TrackListItem;
import pl.lorletix.yanosik.mobi.android.common.util.FormatUtils;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

/**
 * Mixes section headers and route rows in one list. Each item's isHeader() decides which layout
 * and which cast apply.
 */
public class AutostopSearchResultsAdapter extends ArrayAdapter<TrackListItem> {

    /**
     * Placed between the start and end city, giving "start → end".
     */
    final String separator = " \u2192 ";
    /**
     * Readable from this package; it stays null until setCallback runs.
     */
    AutostopCallbackListener callback;
    /**
     * Used in getView to fetch the layout inflater service.
     */
    private Context context;

    private List<TrackListItem> items;

    private LayoutInflater inflater;

    /**
     * Resource id 0 is passed to ArrayAdapter because getView never calls the superclass and
     * always inflates its own layouts.
     */
    public AutostopSearchResultsAdapter(Context context, List<TrackListItem> items) {
        super(context, 0, items);
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setCallback(AutostopCallbackListener callback) {
        this.callback = callback;
    }

    /**
     * Builds the row for position: it gets the item, picks a layout with isHeader(), fills that
     * layout and returns it. The convertView passed in is replaced by a fresh inflation, so
     * content from an old row never carries over.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null item returns the given convertView unchanged.
        TrackListItem item = getItem(position);
        if (item != null) {
            // A header item must be a HeaderItem and any other item an AutostopRouteItem, or the
            // cast fails.
            if (item.isHeader()) {
                HeaderItem headerItem = (HeaderItem) item;
                // Inflated with attachToRoot false, since the list view attaches returned rows
                // itself.
                convertView = inflater.inflate(LayoutIds.list_autostop_my_tracks_section, parent, false);

                // Headers take no taps, so click and long-click handling are cleared.
                convertView.setOnClickListener(null);
                convertView.setOnLongClickListener(null);
                convertView.setLongClickable(false);

                final TextView header = (TextView) convertView.findViewById(ResourceIds.autostop_title);
                header.setText(headerItem.getTitle());

            } else {
                AutostopRouteItem routeItem = (AutostopRouteItem) item;
                convertView = inflater.inflate(LayoutIds.list_autostop_track, parent, false);

                // Every value in the row comes from this route and the user it holds.
                AutostopRoute route = routeItem.route;
                TextView userAsNickView = (TextView) convertView.findViewById(ResourceIds.track_userAsNick);
                TextView peopleView = (TextView) convertView.findViewById(ResourceIds.track_people);
                LinearLayout ratingView = (LinearLayout) convertView.findViewById(ResourceIds.track_userRating);
                TextView routeView = (TextView) convertView.findViewById(ResourceIds.track_route);
                TextView dateView = (TextView) convertView.findViewById(ResourceIds.track_date);
                TextView hourView = (TextView) convertView.findViewById(ResourceIds.track_hour);
                TextView amountOfMoneyView = (TextView) convertView.findViewById(ResourceIds.track_amountOfMoney);

                userAsNickView.setText(route.getAutostopUser().getNick());

                // Shows only the extra people. A count of 3 displays "+2", and a count of 1 or
                // less hides the field.
                if (route.getPeopleCount() > 1) {
                    peopleView.setText("+" + (route.getPeopleCount() - 1));
                    peopleView.setVisibility(View.VISIBLE);
                } else {
                    peopleView.setVisibility(View.GONE);
                }

                // The rating is always hidden in this list.
                ratingView.setVisibility(View.GONE);
                // Joins the two cities with separator, so a start of A and an end of B give "A →
                // B".
                routeView.setText(route.getStartCity() + separator + route.getEndCity());
                // Date and hour both come from the same trackDate value, formatted separately by
                // FormatUtils.
                dateView.setText(FormatUtils.formatDate(route.getTrackDate()));
                hourView.setText(FormatUtils.formatTime(route.getTrackDate()));

                // A zero amount hides the price. Otherwise the złoty suffix is added, so 15
                // becomes "15 zł".
                if (route.getAmountOfMoney() != 0) {
                    amountOfMoneyView.setText(route.getAmountOfMoney() + " z\u0142");
                } else {
                    amountOfMoneyView.setVisibility(View.GONE);
                }


                // These values are read once here and handed to the listeners below, so each row's
                // buttons carry that row's own track, phone and user id.
                final long trackId = route.getTrackId();
                final String phone = route.getAutostopUser().getPhone();
                // The user id is passed on as a string.
                final String userId = String.valueOf(route.getAutostopUser().getId());
                // Offers hide the call and profile buttons. Their listeners are still attached
                // below.
                if (routeItem.isOffer) {
                    convertView.findViewById(ResourceIds.track_callButton).setVisibility(View.GONE);
                    convertView.findViewById(ResourceIds.track_profileButton).setVisibility(View.GONE);
                } else {
                    convertView.findViewById(ResourceIds.track_callButton).setVisibility(View.VISIBLE);
                    convertView.findViewById(ResourceIds.track_profileButton).setVisibility(View.VISIBLE);
                }


                // Each row gets a new pair of listeners: the call listener receives the track id
                // and phone, the profile listener receives the user id as text.
                convertView.findViewById(ResourceIds.track_callButton).setOnClickListener(new CallClickListener(this, trackId, phone));
                convertView.findViewById(ResourceIds.track_profileButton).setOnClickListener(new ProfileClickListener(this, userId));
            }
        }
        // For both header and route rows this is the newly inflated view.
        return convertView;
    }

}
