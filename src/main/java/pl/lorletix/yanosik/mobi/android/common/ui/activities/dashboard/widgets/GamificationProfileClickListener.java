/*
 * Tracks a profile click, then opens the ranking screen with a boolean extra set to true that asks
 * it to open the profile.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.GamificationRankingActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.analytics.GamificationTracker;

class GamificationProfileClickListener implements View.OnClickListener {

    private final GamificationWidgetView widget;

    GamificationProfileClickListener(final GamificationWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(final View v) {
        GamificationTracker.track("GamificationWidgetView", "Profil");
        final Intent intent = new Intent(widget.getContext(), GamificationRankingActivity.class);
        // This flag is the only difference from the "more" listeners, which start the same
        // activity without extras.
        intent.putExtra("extraGamificationRankingOpenProfile", true);
        widget.getContext().startActivity(intent);
    }
}
