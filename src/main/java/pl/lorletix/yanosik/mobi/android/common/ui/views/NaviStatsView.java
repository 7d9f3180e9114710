/*
 * Shows remaining distance and time, or a status message, in the map's navigation stats panel.
 * update chooses between the two for each NaviInfo2. The time appears as a remaining duration or
 * as an arrival clock time, depending on the NAVI_TIME_MODE preference that the panel's click
 * listener toggles. setNaviState hides or shows the whole panel.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.app.Activity;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

import pl.lorletix.yanosik.mobi.android.common.MainApplication;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationState;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfo2;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class NaviStatsView {
    private View naviStatsLayout;
    private View naviStatsTextLayout;
    private TextView distanceText;
    private TextView timeText;
    private TextView statsText;


    /**
     * Created by the field initializer, before the constructor body runs, which then attaches it
     * to the stats layout.
     */
    private View.OnClickListener clickListener = new NaviStatsClickListener(this);

    public NaviStatsView(Activity activity) {
        naviStatsLayout = activity.findViewById(ResourceIds.map_naviStatsLayout);
        naviStatsTextLayout = activity.findViewById(ResourceIds.map_naviStatsTextLayout);
        distanceText = (TextView)activity.findViewById(ResourceIds.map_navistats_distance);
        timeText = (TextView)activity.findViewById(ResourceIds.map_navistats_time);
        statsText = (TextView)activity.findViewById(ResourceIds.map_navistats_text);
        naviStatsLayout.setOnClickListener(clickListener);

    }

    public void update(final NaviInfo2 finalNaviInfo) {
        // Null info is ignored; getMessage must not return null, since equals is called on it.
        if (finalNaviInfo != null) {
            final NaviInfo2 naviInfo = new NaviInfo2(finalNaviInfo);
            // Any non-empty message takes over the panel in place of distance and time.
            if (!naviInfo.getMessage().equals("")) {
                showText(naviInfo.getMessage(), naviInfo.isProgress());
            } else {
                setTimeAndDistance(naviInfo.getDistance(), naviInfo.getHours(), naviInfo.getMinutes());
            }
        }
    }

    public void onLocation(Location location) {

    }

    private void setTimeAndDistance(int distance, int hours, int minutes) {
        // Distance is shown as the raw integer followed by the localized km string, with no
        // rounding or conversion here.
        distanceText.setText(String.valueOf(distance) + " " + MainApplication.getContext().getString(StringRes.km));
        distanceText.setVisibility(View.VISIBLE);
        DebugLog.debug("NaviTimeAndDistance - time: " + String.format("%02d:%02d", hours, minutes));

        // Mode 1 turns remaining time into arrival time by adding it to the current clock; e.g. at
        // 14:50 with 1 h 25 min left, hours and minutes become 16 and 15.
        if (AppPreferences.getInt(PreferenceKey.NAVI_TIME_MODE) == 1) {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.HOUR_OF_DAY, hours);
            cal.add(Calendar.MINUTE, minutes);
            minutes = cal.get(Calendar.MINUTE);
            hours = cal.get(Calendar.HOUR_OF_DAY);
            DebugLog.debug("NaviTimeAndDistance - time(end): " + String.format(" ETA %02d:%02d", hours, minutes));
        }

        // Mode 0 shows the duration, "01:25 h" with hours and "25 min" without. A value other than
        // 0 or 1 skips both conversions and prints the raw remaining time as HH:MM with no unit.
        if (AppPreferences.getInt(PreferenceKey.NAVI_TIME_MODE) == 0)
        {
            if (hours > 0)
            {
                timeText.setText(String.format("%02d:%02d", hours, minutes) + " h");
            }
            else
            {
                timeText.setText(String.format("%d", minutes) + " min");
            }
        }
        else
        {
            timeText.setText(String.format("%02d:%02d", hours, minutes));
        }
        timeText.setVisibility(View.VISIBLE);
        // Hides the message view so only distance and time remain.
        statsText.setVisibility(View.GONE);
    }

    private void showText(final String str, boolean progress) {
        distanceText.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);
        statsText.setVisibility(View.VISIBLE);
        statsText.setText(str);
    }

    public void setNaviState(NavigationState navigationState) {
        if (navigationState == NavigationState.INACTIVE) {
            // INVISIBLE keeps the layout space while navigation is inactive; the text layout is
            // optional, so it is null-checked.
            naviStatsLayout.setVisibility(View.INVISIBLE);
            if (naviStatsTextLayout != null) {
                naviStatsTextLayout.setVisibility(View.INVISIBLE);
            }
        }
        else {
            naviStatsLayout.setVisibility(View.VISIBLE);
            if (naviStatsTextLayout != null) {
                naviStatsTextLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
