/*
 * Builds the destination list once the geocode service binds. The service is stored on the
 * activity and the activity is registered as its listener. Favourite and recent route groups are
 * filled by the activity, added to a new groups list and shown through a GeocodeListAdapter on the
 * expandable list. Disconnect does nothing, so the last service reference stays on the activity.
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

class GeocodeParrotServiceConnection implements ServiceConnection {

    final GeocodeParrotActivity activity;

    GeocodeParrotServiceConnection(final GeocodeParrotActivity geocodeParrotActivity) {
        this.activity = geocodeParrotActivity;
    }

    @Override
    public void onServiceConnected(final ComponentName arg0, final IBinder service) {
        // The cast assumes a GeocodeBinder; any other binder type throws ClassCastException.
        activity.geocodeService = ((GeocodeBinder) service).getService();
        activity.geocodeService.addListener(activity);
        // A new groups list is made on every connect, so a reconnect replaces the groups and
        // adapter instead of adding to them.
        activity.groups = new ArrayList<RouteGroup>();
        activity.favouriteGroup = new RouteGroup();
        activity.favouriteGroup.setTitle(activity.getString(StringRes.geocode_favourite_list));
        activity.favouriteGroup.setSubtitle(activity.getString(StringRes.geocode_navigate));
        // setCount is passed a drawable resource id here, not a number of items.
        activity.favouriteGroup.setCount(R.drawable.ic_menu_star);
        activity.fillFavourites(activity.favouriteGroup);
        activity.recentGroup = new RouteGroup();
        activity.recentGroup.setTitle(activity.getString(StringRes.geocode_history_list));
        activity.recentGroup.setSubtitle(activity.getString(StringRes.geocode_navigate));
        activity.recentGroup.setCount(R.drawable.ic_menu_search);
        activity.fillRecent(activity.recentGroup);
        // The add order fixes the group positions: favourites are group 0 and recent is group 1.
        activity.groups.add(activity.favouriteGroup);
        activity.groups.add(activity.recentGroup);
        activity.listAdapter = new GeocodeListAdapter(activity, activity.groups);
        activity.listAdapter.setActionListener(activity);
        activity.resultsList = (ExpandableListView) activity.findViewById(ResourceIds.destination_expandableList);
        activity.resultsList.setAdapter(activity.listAdapter);
        // Group expansion is applied last, once the adapter is attached and both groups are
        // filled.
        activity.updateGroupExpansion();
    }

    @Override
    public void onServiceDisconnected(final ComponentName arg0) {
    }
}
