/*
 * Shows the current route as a list of entries: a start entry, points of interest along the route,
 * distance entries and an end entry. NaviService is bound in onResume and unbound in onPause.
 * buildRoute turns checkpoints and route POIs into RoutePoiItem entries in displayItems, then
 * posts RoutePoisRefresher to the UI thread. filterDuplicatePois can thin out consecutive
 * near-duplicate POIs.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NaviService;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.route2.RouteService;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Checkpoint;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.RoutePoi;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.SettingsBaseActivity;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.GeoUtils;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class RoutePoisActivity extends SettingsBaseActivity {

    NaviService naviService;
    RouteService route;
    RoutePoisAdapter adapter;
    Activity activity;
    private ListView listView;
    private ServiceConnection serviceConnection = new RoutePoisConnection(this);
    /**
     * The adapter is built over routeItems, while buildRoute appends to displayItems; the two are
     * separate lists.
     */
    final List<RoutePoiItem> routeItems = new ArrayList<>();
    final List<RoutePoiItem> displayItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_route_pois);
        setTitle(StringRes.route_pois_title);
        activity = this;

        listView = (ListView) findViewById(ResourceIds.poiList_listView);
        adapter = new RoutePoisAdapter(this, this, routeItems);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new RoutePoiClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the activity started with request code 1704 returns RESULT_OK, this screen closes
        // too.
        if (requestCode == 1704 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The service is bound only while resumed. Any exception from unbindService is logged, and
        // the reference is cleared so onResume binds fresh.
        if (naviService != null) {
            try {
                unbindService(serviceConnection);
            } catch (Exception e) {
                DebugLog.error(e);
            }
            naviService = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        bindService(new Intent(MainApplication.getContext(), NaviService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void buildRoute(List<Checkpoint> checkpoints, List<RoutePoi> routePois) {
        // Distance is measured from the best known location through each non-omitted POI in order.
        // A leg longer than 1000 m first adds the running total, then the POI. For example, legs
        // of 300 m and 1500 m give POI1, then "2 km" (1800 m), then POI2.
        Location location = LocationController.getBestLocation();
        double distance = 0;
        addStartItem(getString(StringRes.route_user_start));
        Coordinates start = new Coordinates(location);
        for (RoutePoi poi : routePois) {
            // Omitted POIs add no entry and do not move the leg start.
            if (!poi.isOmmited()) {
                double legDistance = GeoUtils.distanceInMeters(start, poi.getPosition());
                distance += legDistance;
                start = poi.getPosition();

                // Long legs get a running total entry before the POI
                if (legDistance > 1000) {
                    addDistanceItem(distance);
                }
                addPoiItem(poi);
            }
        }
        // The final entry is the total distance to the last checkpoint, measured from the last
        // kept POI or from the user's location if none was kept.
        addDistanceItem(GeoUtils.distanceInMeters(start, checkpoints.get(checkpoints.size() - 1).getCoordinates()) + distance);
        addEndItem(getString(StringRes.route_user_stop));
        // The list refresh is posted to the UI thread.
        runOnUiThread(new RoutePoisRefresher(this));
    }

    private void addStartItem(String text) {
        // START and END items carry only text, ROUTE items a distanceText, and POI items the
        // RoutePoi itself.
        RoutePoiItem item = new RoutePoiItem(this);
        item.type = RoutePoiItemType.START;
        item.text = text;
        displayItems.add(item);
    }

    private void addEndItem(String text) {
        RoutePoiItem item = new RoutePoiItem(this);
        item.type = RoutePoiItemType.END;
        item.text = text;
        displayItems.add(item);
    }

    private void addDistanceItem(double distanceInMeters) {
        String text;
        // From 1000 m up, the distance is rounded to whole kilometres: 1499 gives "1 km" and 1500
        // gives "2 km". Below that, it is rounded to hundreds of metres: 949 gives "900 m", 950 or
        // 999 gives "1000 m", and 40 gives "0 m".
        if (distanceInMeters >= 1000) {
            text = ((int) Math.round(distanceInMeters / 1000)) + " km";
        } else {
            text = ((int) Math.round(distanceInMeters / 100)) * 100 + " m";
        }
        RoutePoiItem item = new RoutePoiItem(this);
        item.type = RoutePoiItemType.ROUTE;
        item.distanceText = text;
        displayItems.add(item);
    }

    private void addPoiItem(RoutePoi poi) {
        RoutePoiItem item = new RoutePoiItem(this);
        item.type = RoutePoiItemType.POI;
        item.poi = poi;
        displayItems.add(item);
    }


    // Skips a POI when the next one has the same type and name and lies within 500 m
    List<RoutePoi> filterDuplicatePois(List<RoutePoi> routePois) {
        // Each POI is compared with its successor, with names compared case-insensitively. From a
        // matching pair the earlier one is dropped, so a run A, A, A within 500 m steps keeps only
        // the last. An empty list returns empty.
        List<RoutePoi> result = new ArrayList<>();
        for (int i = 0; i < routePois.size() - 1; i++) {
            RoutePoi rp1 = routePois.get(i);
            RoutePoi rp2 = routePois.get(i + 1);
            double distance = GeoUtils.distanceInMeters(rp1.getPosition(), rp2.getPosition());
            DebugLog.debug("RoutePoisActivity - distance: " + distance + "name: '" + rp1.getName().toLowerCase() + "', '" + rp2.getName().toLowerCase() + "' type: " + rp1.getPoiType() + ", " + rp2.getPoiType());
            if (rp1.getPoiType() == rp2.getPoiType() &&
                    rp1.getName().toLowerCase().equals(rp2.getName().toLowerCase()) &&
                    distance <= 500) {
                DebugLog.debug("RoutePoisActivity - rp1: " + rp1.toString() + " rp2: " + rp2.toString());
            } else {
                result.add(routePois.get(i));
            }
        }
        // The loop stops before the last POI, so it is always kept here.
        if (routePois.size() > 0) {
            result.add(routePois.get(routePois.size() - 1));
        }

        return result;
    }

}
