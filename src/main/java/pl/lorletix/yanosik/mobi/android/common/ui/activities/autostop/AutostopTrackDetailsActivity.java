/*
 * Shows one autostop route passed in the "track" intent extra and lists the messages and offers
 * stored for it. onCreate fills the header views from the route and wires an adapter to the shared
 * items list. On each resume the screen binds to AutostopTrackService, and TrackServiceConnection
 * then registers this activity as its listener and requests messages. Service callbacks reload the
 * offers and messages from AutostopDatabase and rebuild items, or just hide the progress view. On
 * pause the listeners are removed and the service is unbound.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop.items.AutostopMessageItem;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop.items.HeaderItem;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop.items.TrackListItem;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.AutostopTracksAdapter;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.ProgressListener;
import pl.lorletix.yanosik.mobi.android.common.services.autostop.AutostopMessageListener;
import pl.lorletix.yanosik.mobi.android.common.services.autostop.AutostopRouteListener;
import pl.lorletix.yanosik.mobi.android.common.services.autostop.AutostopServiceListener;
import pl.lorletix.yanosik.mobi.android.common.services.autostop.AutostopTrackService;
import pl.lorletix.yanosik.mobi.android.common.services.autostop.storage.AutostopDatabase;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.AutostopMode;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.SyncAction;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopMessage;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopRoute;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.FormatUtils;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class AutostopTrackDetailsActivity extends SettingsBaseActivity implements AutostopServiceListener, AutostopRouteListener, AutostopMessageListener, ProgressListener {
    /**
     * Package-private so TrackServiceConnection can assign it and TrackRefreshClickListener can
     * read it; it is null while unbound, and each service call checks for that first.
     */
    AutostopTrackService service;
    ListView tracksList;
    View progressView;
    private AutostopRoute route;
    /**
     * The adapter holds this same list, so it is changed in place and must be followed by
     * notifyDataSetChanged.
     */
    private List<TrackListItem> items = new ArrayList<>();
    private AutostopTracksAdapter adapter;
    private List<AutostopMessage> messages = new ArrayList<>();
    private List<AutostopMessage> offers = new ArrayList<>();
    /**
     * Created once so that bindService and unbindService get the same connection object.
     */
    private ServiceConnection serviceConnection = new TrackServiceConnection(this);
    private AutostopDatabase manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_autostop_track_details);
        setTitle(StringRes.autostop_track_details);


        // Any missing extra or one of another type fails fast, because every view below reads from
        // route.
        final Serializable extra = getIntent().getSerializableExtra("track");
        if (!(extra instanceof AutostopRoute)) {
            throw new IllegalArgumentException("Pass correct AutostopRoute object to AutostopTrackDetails activity!");
        }
        route = (AutostopRoute) extra;

        // These buttons and the rating belong to other uses of the shared layout and stay hidden
        // here.
        findViewById(ResourceIds.track_buttonsAcceptLayout).setVisibility(View.GONE);
        findViewById(ResourceIds.track_buttonsProfileLayout).setVisibility(View.GONE);
        findViewById(ResourceIds.track_buttonsLayout).setVisibility(View.GONE);
        findViewById(ResourceIds.track_userRating).setVisibility(View.GONE);


        final TextView userNick = (TextView) findViewById(ResourceIds.track_userAsNick);
        final TextView people = (TextView) findViewById(ResourceIds.track_people);
        final TextView routeText = (TextView) findViewById(ResourceIds.track_route);
        final TextView dateText = (TextView) findViewById(ResourceIds.track_date);
        final TextView hourText = (TextView) findViewById(ResourceIds.track_hour);
        final TextView amountText = (TextView) findViewById(ResourceIds.track_amountOfMoney);

        final ImageView del = (ImageView) findViewById(ResourceIds.list_trip_removeButton);
        final TextView message_count = (TextView) findViewById(ResourceIds.list_trip_message_count);
        // The database is opened before countRouteMessages queries it.
        manager = AutostopDatabase.getInstance(this);
        manager.openDatabase();
        message_count.setText(String.valueOf(manager.countRouteMessages(route)));
        // INVISIBLE keeps the button's space in the row, unlike GONE.
        del.setVisibility(View.INVISIBLE);
        del.setOnClickListener(new TrackRemoveClickListener(this));


        // The displayed nick comes from the Yanosik user when the route owner is YANOSIK and from
        // the autostop user otherwise.
        userNick.setText(AutostopMode.YANOSIK.equals(route.getRouteOwner()) ? route.getYanosikUser().getNick() : route.getAutostopUser().getNick());
        userNick.setVisibility(View.VISIBLE);

        // A count of 1 or less is hidden; for 3 the plural template gets 3 both to pick the form
        // and to fill it, wrapped in parentheses.
        if (route.getPeopleCount() > 1) {
            int peopleCount = route.getPeopleCount();
            people.setText("(" + getResources().getQuantityString(StringIds.autostop_people_count_template, peopleCount, peopleCount) + ")");
            people.setVisibility(View.VISIBLE);
        } else {
            people.setVisibility(View.GONE);
        }

        routeText.setText(route.getStartCity() + " → " + route.getEndCity());
        dateText.setText(FormatUtils.formatDate(route.getTrackDate()));
        hourText.setText(FormatUtils.formatTime(route.getTrackDate()));

        // A zero amount hides the field; 25 shows as "25 zł".
        if (route.getAmountOfMoney() != 0) {
            amountText.setText(route.getAmountOfMoney() + " zł");
        } else {
            amountText.setVisibility(View.GONE);
        }

        progressView = findViewById(ResourceIds.autostop_progressView);

        adapter = new AutostopTracksAdapter(this, items);
        tracksList = (ListView) findViewById(ResourceIds.autostop_tracksList);
        tracksList.setAdapter(adapter);
        // The empty view appears whenever items is empty, for example before the first messages
        // arrive.
        tracksList.setEmptyView(findViewById(ResourceIds.autostop_listEmpty));
        setExtraButtonResource(DrawableRes.ic_navigation_refresh, new TrackRefreshClickListener(this));

    }

    @Override
    protected void onResumeHook() {
        super.onResumeHook();
        // Binding happens on every resume and is paired with the unbind in onPauseHook;
        // BIND_AUTO_CREATE starts the service if needed.
        Intent intent = new Intent(this, AutostopTrackService.class);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

    }

    @Override
    protected void onPauseHook() {
        super.onPauseHook();
        // Listeners are removed before unbinding so no callbacks reach this activity while it is
        // paused.
        if (service != null) {
            service.removeMessageListener(this);
            service.removeRouteListener(this);
            service.removeServiceListener(this);
        }

        // An IllegalStateException from unbinding is logged rather than allowed to break the
        // pause.
        try {
            unbindService(serviceConnection);
        } catch (IllegalStateException e) {
            DebugLog.error(e);
        }
        // Clearing service makes clicks and callbacks skip service calls until the next
        // connection.
        service = null;
    }

    @Override
    public void onOfferConfirmed() {
        if (service != null) {
            // After an offer is confirmed the messages are fetched again, and their arrival
            // rebuilds the list through onMessagesReceived.
            service.sendGetMyMessages();

        }
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onOfferConfirmFailed() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onMessagesReceived(boolean status) {
        final AutostopDatabase databaseManager = AutostopDatabase.getInstance(this);
        databaseManager.openDatabase();

        // Both lists are cleared and refilled from the database for this route only, so repeated
        // refreshes never accumulate duplicates.
        messages.clear();
        messages.addAll(databaseManager.getMessages(route));

        offers.clear();
        offers.addAll(databaseManager.getOffers(route));

        // addItems only appends, so items must be emptied first.
        items.clear();

        addItems(messages, offers);

        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the list with offers first, each under its own header, then plain messages; a group
     * that is empty gets no header. For example, 2 offers and 1 message give 5 rows: header,
     * offer, offer, header, message. It also hides the progress view, ending a refresh.
     */
    public void addItems(List<AutostopMessage> messages, List<AutostopMessage> offers) {
        if (offers.size() > 0) {
            items.add(new HeaderItem(getString(StringRes.autostop_header_offers)));
            for (AutostopMessage message : offers) {
                items.add(new AutostopMessageItem(message, true));
            }
        }


        if (messages.size() > 0) {
            items.add(new HeaderItem(getString(StringRes.autostop_header_message)));
            for (AutostopMessage message : messages) {
                items.add(new AutostopMessageItem(message));
            }
        }


        progressView.setVisibility(View.GONE);

    }

    @Override
    public void onMessagesRequested() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onItemSelected(long offerId) {
        if (service != null) {
            progressView.setVisibility(View.VISIBLE);
            // Sends an acceptance for the offer; the progress view stays up until onOfferConfirmed
            // or onOfferConfirmFailed hides it.
            service.sendTrackConfirm(offerId, true);
            final AutostopDatabase databaseManager = AutostopDatabase.getInstance(this);
            databaseManager.openDatabase();
            // The offer is marked read locally right away, without waiting for the server's
            // answer.
            databaseManager.markOfferRead(offerId);
        }
    }

    @Override
    public void onItemRemoved(long offerId) {
        // Same as onItemSelected, but sends a rejection.
        if (service != null) {
            progressView.setVisibility(View.VISIBLE);
            // Like an accepted offer, a rejected one is also marked read locally.
            service.sendTrackConfirm(offerId, false);
            final AutostopDatabase databaseManager = AutostopDatabase.getInstance(this);
            databaseManager.openDatabase();
            databaseManager.markOfferRead(offerId);
        }
    }

    @Override
    public void onTrackEdited(SyncAction event) {
        if (service != null) {
            // An edit refreshes both the messages and the track list.
            service.sendGetMyMessages();
            service.sendGetMyTracks();
            progressView.setVisibility(View.GONE);

        }
    }

    @Override
    public void onTrackEditFailed() {
        progressView.setVisibility(View.GONE);
    }
}
