/*
 * Tracks a "more" click and opens the ranking screen. It behaves line for line like
 * GamificationListMoreClickListener and GamificationRankingMoreClickListener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.GamificationRankingActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.analytics.GamificationTracker;

class GamificationMoreClickListener implements View.OnClickListener {

    private final GamificationWidgetView widget;

    GamificationMoreClickListener(final GamificationWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(final View v) {
        GamificationTracker.track("GamificationWidgetView", "Więcej...");
        // No extras are added, unlike GamificationProfileClickListener, which sets a flag to open
        // the profile.
        final Intent intent = new Intent(widget.getContext(), GamificationRankingActivity.class);
        widget.getContext().startActivity(intent);
    }
}
