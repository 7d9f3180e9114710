/*
 * Builds the destination list once the geocode service binds. The service is stored on the
 * activity, the activity is registered as its listener, and the suggestion adapter receives the
 * service. Two route groups, favourites and history, are then filled by the activity's loaders,
 * put into a new sections list and wrapped in a GeocodeListAdapter on the expandable list.
 * Disconnect does nothing, so the activity keeps its last service reference.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.widget.ExpandableListView;

import java.util.ArrayList;

import pl.lorletix.yanosik.mobi.android.R;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.geocode.GeocodeBinder;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.GeocodeListAdapter;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.RouteGroup;

class GeocodeNewServiceConnection implements ServiceConnection {

    final GeocodeNewActivity activity;

    GeocodeNewServiceConnection(final GeocodeNewActivity geocodeNewActivity) {
        this.activity = geocodeNewActivity;
    }

    @Override
    public void onServiceConnected(final ComponentName name, final IBinder service) {
        // The cast assumes a GeocodeBinder; any other binder type throws ClassCastException.
        activity.geocodeService = ((GeocodeBinder) service).getService();
        activity.geocodeService.addListener(activity);
        activity.suggestionAdapter.setGeocodeService(activity.geocodeService);
        // A new sections list is made on every connect, so a reconnect rebuilds the groups and
        // adapter instead of appending to them.
        activity.sections = new ArrayList<RouteGroup>();
        activity.favouritesSection = new RouteGroup();
        activity.favouritesSection.setTitle(activity.getString(StringRes.geocode_favourite_list));
        activity.favouritesSection.setSubtitle(activity.getString(StringRes.geocode_navigate));
        // setCount is passed a drawable resource id here, not a number of items.
        activity.favouritesSection.setCount(R.drawable.ic_menu_star);
        activity.loadFavorites(activity.favouritesSection);
        activity.historySection = new RouteGroup();
        activity.historySection.setTitle(activity.getString(StringRes.geocode_history_list));
        activity.historySection.setSubtitle(activity.getString(StringRes.geocode_navigate));
        activity.historySection.setCount(R.drawable.ic_menu_search);
        activity.loadRecent(activity.historySection);
        // The order of these adds fixes the group positions: favouritesSection is group 0 and
        // historySection is group 1.
        activity.sections.add(activity.favouritesSection);
        activity.sections.add(activity.historySection);
        activity.resultsAdapter = new GeocodeListAdapter(activity, activity.sections);
        activity.resultsAdapter.setActionListener(activity);
        activity.groupList = (ExpandableListView) activity.findViewById(ResourceIds.destination_expandableList);
        activity.groupList.setAdapter(activity.resultsAdapter);
        // The child click listener receives this connection and uses it to reach the activity and
        // its resultsAdapter.
        activity.groupList.setOnChildClickListener(new GeocodeNewChildClickListener(this));
        // These two calls run last, after both groups are loaded and the adapter is attached to
        // the list.
        activity.setupGroups();
        activity.updateExportButtonLabel();
    }

    @Override
    public void onServiceDisconnected(final ComponentName name) {
    }
}
