/*
 * Handles a tap on one achievement tile by recording an analytics event, then opening a web view
 * on a badge page built from that achievement's data. The owning GamificationActivity supplies the
 * application context and starts the web view activity.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.WebViewActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.Achievement;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.analytics.GamificationTracker;

/** Implementacja on-click-listener dla osiągnięć. */
class AchievementClickListener implements View.OnClickListener {

    final GamificationActivity activity;
    final Achievement achievement;

    AchievementClickListener(GamificationActivity activity, Achievement achievement) {
        this.activity = activity;
        this.achievement = achievement;
    }

    /**
     * Metoda obsługi kliku na osiągnięcia.
     * @param v View
     */
    @Override
    public void onClick(View v) {
        GamificationTracker.track("GamificationActivity", "Odznaka");
        // The badge ID is the achievement's distance value minus one, and achieved is 1 or 0. For
        // example, distance 5 and obtained gives badgeID=4&achieved=1.
        final String url = "http://app.example/_app/site/dashboard/badge/?badgeID=" +
                (achievement.getDistance() - 1) + "&achieved=" + (achievement.isObtained() ? "1" : "0");
        Intent intent = new Intent(activity.getApplicationContext(), WebViewActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
}
