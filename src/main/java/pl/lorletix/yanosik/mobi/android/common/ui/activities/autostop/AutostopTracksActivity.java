/*
 * Lists the user's hitchhiking routes, split into planned and archived sections. The route service
 * is bound on resume through AutostopServiceConnection and unbound on pause. The service reports
 * tracks via onMyTracksReceived, and showRoutes rebuilds the items list shared with the adapter
 * and with TrackItemClickListener. The refresh button re-requests data, selecting a route asks the
 * service to delete it, and edit results show confirmation or error messages.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop.items.AutostopRouteItem;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop.items.HeaderItem;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.autostop.items.TrackListItem;
import pl.lorletix.yanosik.mobi.android.common.services.autostop.AutostopSyncListener;
import pl.lorletix.yanosik.mobi.android.common.services.autostop.AutostopTrackService;
import pl.lorletix.yanosik.mobi.android.common.services.autostop.MyTracksListener;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.SyncAction;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutostopRoute;
import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.AutostopRouteListener;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.AutostopTracksAdapter;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

@SuppressWarnings(value = "unchecked")
public class AutostopTracksActivity
        extends SettingsBaseActivity
        implements AutostopSyncListener, MyTracksListener, AutostopRouteListener {

    /**
     * Shared by AutostopTracksAdapter and TrackItemClickListener. Its positions must match the
     * rows shown, so it is changed only in place and always followed by notifyDataSetChanged.
     */
    List<TrackListItem> items = new ArrayList<>();
    private AutostopTracksAdapter routesAdapter;
    /**
     * Holds a copy of the last tracks received, which showRoutes replaces each time.
     */
    private List<AutostopRoute> routes = new ArrayList<>();
    private ViewGroup infoView;
    private TextView emptyView;

    AutostopTrackService autostopService;
    LinearLayout progressView;
    ListView tracksList;

    private ServiceConnection serviceConnection = new AutostopServiceConnection(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_autostop_my_tracks);
        setTitle(StringRes.menu_my_tracks);
        infoView = (ViewGroup) findViewById(ResourceIds.info);
        emptyView = (TextView) findViewById(ResourceIds.autostop_listEmpty);
        progressView = (LinearLayout) findViewById(ResourceIds.autostop_progressView);
        tracksList = (ListView) findViewById(ResourceIds.autostop_tracksList);
        // Click positions index items directly, so header rows are reached too and the listener
        // skips them by type.
        tracksList.setOnItemClickListener(new TrackItemClickListener(this));
        routesAdapter = new AutostopTracksAdapter(AutostopTracksActivity.this, items);
        tracksList.setAdapter(routesAdapter);
        // When items is empty, for example when no tracks exist, the list shows emptyView instead.
        tracksList.setEmptyView(emptyView);
        setExtraButtonResource(DrawableRes.ic_navigation_refresh, new RefreshClickListener(this));
    }

    @Override
    protected void onResumeHook() {
        super.onResumeHook();
        // Binding in the resume hook and unbinding in the pause hook means tracks are requested
        // again on every return to the activity.
        bindService(new Intent(MainApplication.getContext(),
                AutostopTrackService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onPauseHook() {
        super.onPauseHook();
        // A non-null service means the connection has completed. If the pause comes before that,
        // nothing is unbound here.
        if (autostopService != null) {
            DebugLog.debug("AutoStopTrackService - removeListener");
            autostopService.removeMyTracksListener(this);
            try {
                unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                DebugLog.error(e);
            }
            autostopService = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels all Crouton messages before the activity goes away, since they are attached to
        // this activity's infoView.
        de.keyboardsurfer.android.widget.crouton.Crouton.cancelAllCroutons();
        super.onDestroy();
    }

    /**
     * Wyświetla listę tras
     *
     * @param tracks lista tras
     */
    public void showRoutes(List<AutostopRoute> tracks) {
        // The routes are cleared and refilled before items is rebuilt from them. items is cleared
        // first because buildRouteItems only appends.
        routes.clear();
        routes.addAll(tracks);
        items.clear();
        buildRouteItems(routes);
        routesAdapter.notifyDataSetChanged();
    }

    /**
     * Buduje pozycje listy tras
     *
     * @param routes aktualne trasy
     */
    public void buildRouteItems(List<AutostopRoute> routes) {
        // With no routes nothing is added, so items stays empty and the empty view is shown.
        if (routes.size() > 0) {
            // TreeSet orders items by their own comparison. Two routes that compare equal keep
            // only the first.
            TreeSet<TrackListItem> plannedTracks = new TreeSet<>();
            TreeSet<TrackListItem> archivedTracks = new TreeSet<>();
            plannedTracks.clear();
            for (AutostopRoute track : routes) {
                Calendar departure = Calendar.getInstance();
                departure.setTimeInMillis(track.getTrackDate());
                Calendar now = Calendar.getInstance();
                // A route counts as planned only when its date is strictly after the clock's
                // current time. For example, a date equal to now is archived.
                now.setTimeInMillis(SntpClock.now());
                if (departure.after(now))
                    plannedTracks.add(new AutostopRouteItem(track, true));
                else
                    archivedTracks.add(new AutostopRouteItem(track, true));
            }

            if (plannedTracks.size() > 0) {
                items.add(new HeaderItem(getString(StringRes.autostop_header_planned)));
                // Planned routes are added in descending order, while archived ones use ascending
                // order, each section under its own header.
                for (Iterator<TrackListItem> iterator = plannedTracks.descendingIterator();
                     iterator.hasNext(); ) {
                    TrackListItem next = iterator.next();
                    items.add(next);
                }
            }

            // The header is added only when the section has entries, so an empty section shows no
            // header.
            if (archivedTracks.size() > 0) {
                items.add(new HeaderItem(getString(StringRes.autostop_header_archived)));
                items.addAll(archivedTracks);
            }
        }
    }

    @Override
    public void onMyTracksReceived(List<AutostopRoute> tracks) {
        // Restores the list hidden by the connection, then fills it.
        tracksList.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
        showRoutes(tracks);
    }


    @Override
    public void onMyTracksRequested() {
        tracksList.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onTrackEdited(SyncAction action) {
        // Only a DELETE with a bound service shows the confirmation and requests fresh tracks and
        // messages. Every call hides the progress view.
        if (autostopService != null &&
                action == SyncAction.DELETE) {
            de.keyboardsurfer.android.widget.crouton.Crouton.makeText(this, StringRes.autostop_track_deleted, de.keyboardsurfer.android.widget.crouton.Style.CONFIRM,
                    infoView).show();
            autostopService.sendGetMyTracks();
            autostopService.sendGetMyMessages();
        }
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onTrackEditFailed() {
        // Any failed edit shows the connection error message in infoView.
        de.keyboardsurfer.android.widget.crouton.Crouton.makeText(this, StringRes.geocode_connection_error, de.keyboardsurfer.android.widget.crouton.Style.ALERT,
                infoView).show();
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onRouteSelected(AutostopRoute route) {
        // Selecting a route sends a DELETE for it. Nothing is sent while unbound.
        if (autostopService != null)
            autostopService.sendEditTrack(SyncAction.DELETE, route);
    }
}
