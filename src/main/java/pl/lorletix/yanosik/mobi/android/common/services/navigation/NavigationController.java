/*
 * Static entry point that the rest of the app uses to drive NaviService: each command is an
 * explicit start intent with a "nav_ac" action code that NaviService.onStartCommand interprets. It
 * keeps the last navigation state in a static field and broadcasts every change under the "nav_st"
 * action. Stopping navigation clears the saved destination and the shared navigation info before
 * it stops the service.
 */
package pl.lorletix.yanosik.mobi.android.common.services.navigation;

import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfo2;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfoManager;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.FuelStationBrand;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiCategory;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;

public class NavigationController {

    // =============================================================================================
    // Static
    // =============================================================================================

    private static NavigationState currentState = NavigationState.INACTIVE;

    // =============================================================================================
    // Public
    // =============================================================================================

    public static void reset() {
        // Empty strings overwrite the destination saved by startNavigation.
        AppPreferences.putString(PreferenceKey.AUTONAVIGATE_LATITUDE, "");
        AppPreferences.putString(PreferenceKey.AUTONAVIGATE_LONGTITUDE, "");
        // A fresh NaviInfo2 replaces the info held in NaviInfoManager's static field.
        NaviInfoManager.info = new NaviInfo2();
        currentState = NavigationState.INACTIVE;
        // INACTIVE is broadcast first; stopService then ends NaviService, whose onDestroy shuts
        // its modules down.
        setState(currentState);
        Intent intent = new Intent(MainApplication.getContext(), NaviService.class);
        MainApplication.getContext().stopService(intent);
    }

    public static void startNavigation(Coordinates coords) {

        if (coords != null) {
            Intent intent = new Intent(MainApplication.getContext(), NaviService.class);
            // Action 1 makes NaviService route to these coordinates, which are also saved as
            // strings in preferences. A null argument starts nothing.
            intent.putExtra("nav_ac", 1);
            intent.putExtra("lat", coords.getLatitude());
            intent.putExtra("lon", coords.getLongitude());
            AppPreferences.putString(PreferenceKey.AUTONAVIGATE_LATITUDE, Double.toString(coords.getLatitude()));
            AppPreferences.putString(PreferenceKey.AUTONAVIGATE_LONGTITUDE, Double.toString(coords.getLongitude()));
            MainApplication.getContext().startService(intent);
        }
    }

    public static void startPoiNavigation(PoiCategory poi, FuelStationBrand poiLabel) {
        Intent intent = new Intent(MainApplication.getContext(), NaviService.class);
        intent.putExtra("nav_ac", 4);
        // NaviService turns these ordinals back into values by index, so both arguments must be
        // non-null and both enums must keep their order.
        intent.putExtra("nearest_poi_type", poi.ordinal());
        intent.putExtra("poi_label_pattern_type", poiLabel.ordinal());
        MainApplication.getContext().startService(intent);
    }

    public static void skipCheckpoint() {
        Intent intent = new Intent(MainApplication.getContext(), NaviService.class);
        // A checkpoint is skipped through action 2, which makes NaviService recalculate the route.
        intent.putExtra("nav_ac", 2);
        MainApplication.getContext().startService(intent);
    }

    public static void stopNavigation() {

        reset();

    }

    public static void broadcastState() {
        // Sends the stored state again, so a receiver registered late can catch up.
        setState(currentState);
    }

    public static void setState(NavigationState state) {
        currentState = state;
        Intent intent = new Intent("nav_st");
        intent.putExtra("nav_s_ex", state.getValue());
        MainApplication.getContext().sendBroadcast(intent);
    }

    public static NavigationState getState() {
        return currentState;
    }

}
