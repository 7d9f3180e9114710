/*
 * Opens the first aid information page in WebInfoActivity. A click statistic is sent first. The
 * intent then carries the title and page address as extras, and the forward transition runs after
 * startActivity. The first aid course achievement is granted last, on every launch.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities;

import android.app.Activity;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.services.activitystats.ActivityStatsScheduler;
import pl.lorletix.yanosik.mobi.android.common.services.activitystats.ClickType;
import pl.lorletix.yanosik.mobi.android.common.services.gamification.GamificationService;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.GamificationAchievement;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.settings.WebInfoActivity;

public class FirstAidLauncher {

    public static void startFirstAidInfo(final Activity activity) {
        // The click is recorded before anything else, so it is counted even if a later step
        // throws.
        ActivityStatsScheduler.sendClickBroadcast(ClickType.FIRST_AID_KIT);
        Intent intent = new Intent(activity, WebInfoActivity.class);
        intent.putExtra("web_info_title", StringRes.menu_first_aid);
        intent.putExtra("http_page", "http://firstaid.example/pomoc/");

        activity.startActivity(intent);
        ActivityHelper.transitionForward(activity);
        GamificationService.achieve(GamificationAchievement.FIRST_AID_COURSE);
    }
}
