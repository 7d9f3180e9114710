/*
 * Renders a list of TrackListItem rows in three forms: section headers, routes, and messages. A
 * message row is either an offer with accept and cancel buttons or a positive or negative feedback
 * note. The constructor opens the AutostopDatabase singleton and takes ProgressListener and
 * AutostopRouteListener from the context when the context implements them. getView inflates a
 * fresh layout per row, reads message counts and unread state for route rows, and marks feedback
 * messages read as it draws them. Row buttons get small listener objects holding this adapter and
 * a track id or phone number; showCancelDialog asks for confirmation before passing a track id on.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.adapters;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.R;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.services.autostop.storage.AutostopDatabase;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.AutostopMode;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.FeedbackType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopRoute;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop.items.AutostopMessageItem;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop.items.AutostopRouteItem;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop.items.HeaderItem;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop.items.TrackListItem;
import pl.lorletix.yanosik.mobi.android.common.util.FormatUtils;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;

/**
 * The message container is aligned with Gravity.LEFT and Gravity.RIGHT rather than START and END,
 * which this lint check would otherwise flag.
 */
@SuppressLint("RtlHardcoded")
public class AutostopTracksAdapter extends ArrayAdapter<TrackListItem> {

    private LayoutInflater inflater;

    /**
     * The same params instance is applied to the container of every feedback message row whose
     * Yanosik nick is empty; its gravity is set once in the constructor.
     */
    private final LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

    /**
     * Shared in the same way as leftParams, for feedback rows whose Yanosik nick is not empty.
     */
    private final LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

    /**
     * The same list object handed to the superclass, so getView reads items by the same positions
     * the ArrayAdapter reports.
     */
    private List<TrackListItem> tracks;

    Context context;

    /**
     * Null unless the context implements ProgressListener, so any use must check for null first.
     */
    ProgressListener cancelListener;

    /**
     * Null unless the context implements AutostopRouteListener.
     */
    AutostopRouteListener messageListener;

    private AutostopDatabase autostopService;

    /**
     * Resource id 0 is passed to the superclass because getView always inflates its own layouts
     * and never uses the ArrayAdapter default view.
     */
    public AutostopTracksAdapter(Context context, List<TrackListItem> objects) {
        super(context, 0, objects);
        autostopService = AutostopDatabase.getInstance(context);
        // The database is opened here, before any getView call, because every route and message
        // row queries or updates it.
        autostopService.openDatabase();
        this.context = context;
        tracks = objects;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        cancelListener = context instanceof ProgressListener ? (ProgressListener) context : null;
        messageListener = context instanceof AutostopRouteListener ? (AutostopRouteListener) context : null;
        leftParams.gravity = Gravity.LEFT;
        rightParams.gravity = Gravity.RIGHT;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TrackListItem item = tracks.get(position);
        if (item != null) {
            // Relies on every item that reports isHeader also being a HeaderItem; any other header
            // type would fail the cast.
            if (item.isHeader()) {
                HeaderItem section = (HeaderItem) item;
                convertView = inflater.inflate(LayoutIds.list_autostop_my_tracks_section, parent, false);
                // Click and long-click handling is cleared so section headers do not react to
                // touches.
                convertView.setOnClickListener(null);
                convertView.setOnLongClickListener(null);
                convertView.setLongClickable(false);
                ((TextView) convertView.findViewById(ResourceIds.autostop_title)).setText(section.getTitle());
            } else if (item instanceof AutostopRouteItem) {
                AutostopRouteItem routeItem = (AutostopRouteItem) item;
                convertView = inflater.inflate(LayoutIds.list_autostop_my_tracks_item, parent, false);
                AutostopRoute route = routeItem.route;
                // The route's track id is bound to the remove button's listener.
                final long id = route.getTrackId();
                TextView userAsNick = (TextView) convertView.findViewById(ResourceIds.track_userAsNick);
                TextView people = (TextView) convertView.findViewById(ResourceIds.track_people);
                LinearLayout userRatingLayout = (LinearLayout) convertView.findViewById(ResourceIds.track_userRating);
                TextView route_ = (TextView) convertView.findViewById(ResourceIds.track_route);
                TextView tripData = (TextView) convertView.findViewById(ResourceIds.track_date);
                TextView tripHour = (TextView) convertView.findViewById(ResourceIds.track_hour);
                TextView amountOfMoney = (TextView) convertView.findViewById(ResourceIds.track_amountOfMoney);
                LinearLayout buttonsLayout = (LinearLayout) convertView.findViewById(ResourceIds.track_buttonsLayout);
                LinearLayout buttonsProfileLayout = (LinearLayout) convertView.findViewById(ResourceIds.track_buttonsProfileLayout);
                Button callButton = (Button) convertView.findViewById(ResourceIds.track_callButton);
                ImageView removeButton = (ImageView) convertView.findViewById(ResourceIds.list_trip_removeButton);
                LinearLayout buttonsAcceptLayout = (LinearLayout) convertView.findViewById(ResourceIds.track_buttonsAcceptLayout);
                TextView messageCount = (TextView) convertView.findViewById(ResourceIds.list_trip_message_count);
                // The icon shows whether the route has unread messages, and the text is the
                // route's total message count from the database.
                if (autostopService.hasUnreadMessages(route)) {
                    messageCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_menu_messages, 0, 0, 0);
                } else {
                    messageCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_menu_messages_read, 0, 0, 0);
                }
                messageCount.setText(String.valueOf(autostopService.countRouteMessages(route)));
                buttonsAcceptLayout.setVisibility(View.GONE);
                removeButton.setOnClickListener(new TripRemoveClickListener(this, id));
                String nick;
                // Routes owned in YANOSIK mode show the Yanosik user's nick and a visible remove
                // button. Other routes show the Autostop user's nick and make the button
                // INVISIBLE, which keeps its space in the row, unlike GONE.
                if (AutostopMode.YANOSIK.equals(route.getRouteOwner())) {
                    nick = route.getYanosikUser().getNick();
                    removeButton.setVisibility(View.VISIBLE);
                } else {
                    nick = route.getAutostopUser().getNick();
                    removeButton.setVisibility(View.INVISIBLE);
                }
                userAsNick.setText(nick);
                userAsNick.setVisibility(View.VISIBLE);
                // Only counts above one are shown; the count serves both to pick the plural form
                // and as the format argument. For example, 3 gives the plural text for 3 wrapped
                // in parentheses, while 1 or 0 hide the field.
                if (route.getPeopleCount() > 1) {
                    int peopleCount = route.getPeopleCount();
                    String peopleForRent = getContext().getResources().getQuantityString(
                            StringIds.autostop_people_count_template,
                            peopleCount,
                            peopleCount);
                    people.setText("(" + peopleForRent + ")");
                    people.setVisibility(View.VISIBLE);
                } else {
                    people.setVisibility(View.GONE);
                }
                userRatingLayout.setVisibility(View.GONE);
                route_.setText(route.getStartCity() + " \u2192 " + route.getEndCity());
                tripData.setText(FormatUtils.formatDate(route.getTrackDate()));
                tripHour.setText(FormatUtils.formatTime(route.getTrackDate()));
                // A zero amount hides the field; otherwise the number is followed by a currency
                // suffix. The field is never set back to VISIBLE, which works only because the
                // view is freshly inflated.
                if (route.getAmountOfMoney() != 0) {
                    amountOfMoney.setText(route.getAmountOfMoney() + " z\u0142");
                } else {
                    amountOfMoney.setVisibility(View.GONE);
                }
                buttonsLayout.setVisibility(View.GONE);
                // The phone number always comes from the Autostop user, even on routes owned in
                // YANOSIK mode.
                final String phoneNumber = route.getAutostopUser().getPhone();
                buttonsProfileLayout.setVisibility(View.GONE);
                callButton.setOnClickListener(new RouteCallClickListener(this, phoneNumber));

                // This decides the profile buttons' final visibility, overriding the GONE set just
                // above: offers hide them and other routes show them.
                if (routeItem.isOffer) {
                    buttonsProfileLayout.setVisibility(View.GONE);
                } else {
                    buttonsProfileLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // Any item that is neither a header nor an AutostopRouteItem is cast to
                // AutostopMessageItem.
                AutostopMessageItem routeItem = (AutostopMessageItem) item;
                // Offers reuse the route row layout with accept and cancel buttons; other messages
                // use the separate message layout.
                if (routeItem.isOffer) {
                    convertView = inflater.inflate(LayoutIds.list_autostop_my_tracks_item, parent, false);
                    AutostopMessage message = routeItem.message;
                    DebugLog.info("MyTracksAdapter: " + routeItem.isOffer + " / " + message);
                    // The track offer id, not a track id, is what the accept and cancel listeners
                    // receive.
                    final long id = message.getTrackOfferId();
                    TextView userAsNick = (TextView) convertView.findViewById(ResourceIds.track_userAsNick);
                    TextView people = (TextView) convertView.findViewById(ResourceIds.track_people);
                    LinearLayout userRating = (LinearLayout) convertView.findViewById(ResourceIds.track_userRating);
                    TextView route = (TextView) convertView.findViewById(ResourceIds.track_route);
                    TextView tripData = (TextView) convertView.findViewById(ResourceIds.track_date);
                    TextView tripHour = (TextView) convertView.findViewById(ResourceIds.track_hour);
                    TextView amountOfMoney = (TextView) convertView.findViewById(ResourceIds.track_amountOfMoney);
                    LinearLayout buttonsLayout = (LinearLayout) convertView.findViewById(ResourceIds.track_buttonsLayout);
                    LinearLayout buttonsProfileLayout = (LinearLayout) convertView.findViewById(ResourceIds.track_buttonsProfileLayout);
                    Button callButton = (Button) convertView.findViewById(ResourceIds.track_callButton);
                    ImageView removeButton = (ImageView) convertView.findViewById(ResourceIds.list_trip_removeButton);
                    LinearLayout buttonsAcceptLayout = (LinearLayout) convertView.findViewById(ResourceIds.track_buttonsAcceptLayout);
                    Button acceptButton = (Button) convertView.findViewById(ResourceIds.list_trip_acceptButton);
                    Button cancelButton = (Button) convertView.findViewById(ResourceIds.list_trip_cancelButton);
                    TextView messageCount = (TextView) convertView.findViewById(ResourceIds.list_trip_message_count);
                    messageCount.setVisibility(View.GONE);
                    String nick = message.getAutostopUser().getNick();
                    // Within this branch isOffer is true, so the accept layout is shown.
                    if (routeItem.isOffer) {
                        buttonsAcceptLayout.setVisibility(View.VISIBLE);
                    } else {
                        buttonsAcceptLayout.setVisibility(View.GONE);
                    }
                    removeButton.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(nick)) {
                        userAsNick.setText(nick);
                        userAsNick.setVisibility(View.VISIBLE);
                    } else {
                        userAsNick.setVisibility(View.GONE);
                    }

                    // Unlike route rows, offers show the number of extra people. For example, a
                    // count of 3 gives "+2", and 1 hides the field.
                    if (message.getPeopleCount() > 1) {
                        people.setText("+" + (message.getPeopleCount() - 1));
                        people.setVisibility(View.VISIBLE);
                    } else {
                        people.setVisibility(View.GONE);
                    }

                    userRating.setVisibility(View.GONE);

                    route.setText(message.getStartCity() + " \u2192 " + message.getEndCity());

                    tripData.setText(FormatUtils.formatDate(message.getTrackDate()));
                    tripHour.setText(FormatUtils.formatTime(message.getTrackDate()));
                    if (message.getAmountOfMoney() != 0) {
                        amountOfMoney.setText(message.getAmountOfMoney() + " z\u0142");
                    } else {
                        amountOfMoney.setVisibility(View.GONE);
                    }
                    buttonsLayout.setVisibility(View.GONE);
                    final String phoneNumber = message.getAutostopUser().getPhone();
                    buttonsProfileLayout.setVisibility(View.GONE);
                    // The call button is hidden but still gets a listener with the Autostop user's
                    // phone number.
                    callButton.setVisibility(View.GONE);
                    callButton.setOnClickListener(new RouteCallClickListener(this, phoneNumber));
                    // Accept hands the offer id to ItemSelectClickListener, and cancel hands it to
                    // ItemRemoveClickListener.
                    acceptButton.setOnClickListener(new ItemSelectClickListener(this, id));
                    cancelButton.setOnClickListener(new ItemRemoveClickListener(this, id));
                } else {
                    convertView = inflater.inflate(LayoutIds.list_autostop_message_item, parent, false);
                    AutostopMessage message = routeItem.message;
                    DebugLog.info("MyTracksAdapter: " + routeItem.isOffer + " / " + message);
                    FeedbackType messageType = message.getMessageType();
                    String date = FormatUtils.formatDate(message.getTrackDate());
                    String nick = routeItem.message.getYanosikUser().getNick();
                    // Drawing the row changes the database: each time this message is rendered it
                    // is marked read by its track offer id.
                    autostopService.markMessageRead(message.getTrackOfferId());
                    // Alignment depends on the Yanosik user's nick. An empty nick puts the message
                    // container on the left, and any other nick puts it on the right.
                    if (TextUtils.isEmpty(nick)) {
                        convertView.findViewById(ResourceIds.list_message_container).setLayoutParams(leftParams);
                    } else {
                        convertView.findViewById(ResourceIds.list_message_container).setLayoutParams(rightParams);
                    }
                    // The negative template is filled with the Autostop user's nick, and the
                    // positive one with that nick, the end city and the formatted date. Both are
                    // parsed as HTML. For any other feedback type the title keeps its layout
                    // default.
                    if (messageType == FeedbackType.NEGATIVE) {
                        ((TextView) convertView.findViewById(ResourceIds.list_message_title)).setText(Html.fromHtml(
                                String.format(
                                        Locale.getDefault(),
                                        getContext().getString(
                                                StringRes.autostop_message_negative_template),
                                        message.getAutostopUser().getNick())));
                    } else if (messageType == FeedbackType.POSITIVE) {
                        ((TextView) convertView.findViewById(ResourceIds.list_message_title)).setText(Html.fromHtml(
                                String.format(
                                        Locale.getDefault(),
                                        getContext().getString(
                                                StringRes.autostop_message_positive_template),
                                        message.getAutostopUser().getNick(),
                                        message.getEndCity(),
                                        date)));
                    }

                }
            }
        }
        return convertView;
    }

    /**
     * Shows a confirmation dialog. OK passes the adapter and trackId to AutostopConfirmListener,
     * and cancel goes to CancelDialogListener.
     */
    final void showCancelDialog(final long trackId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(StringRes.autostop_dialog_cancel_message)
                .setTitle(StringRes.autostop_dialog_cancel_title);
        builder.setPositiveButton(android.R.string.ok, new AutostopConfirmListener(this, trackId));
        builder.setNegativeButton(android.R.string.cancel, new CancelDialogListener(this));
        builder.create().show();
    }

}
