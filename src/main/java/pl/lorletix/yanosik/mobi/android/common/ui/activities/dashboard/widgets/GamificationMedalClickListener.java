/*
 * Tracks the click with this medal's identifier, then opens that medal's web page in the web view
 * activity.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.network.model.GamificationMedal;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.WebViewActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.analytics.GamificationTracker;

class GamificationMedalClickListener implements View.OnClickListener {

    private final GamificationWidgetView widget;
    private final GamificationMedal medal;

    GamificationMedalClickListener(final GamificationWidgetView widget, final GamificationMedal medal) {
        this.widget = widget;
        this.medal = medal;
    }

    @Override
    public void onClick(final View v) {
        GamificationTracker.track("GamificationWidgetView", "Medal",
                String.valueOf(medal.getMedalID()));
        final Intent intent = new Intent(widget.getContext(), WebViewActivity.class);
        // The page address goes under the "url" key, the same key the advertising and info
        // listeners use.
        intent.putExtra("url", medal.getMedalUrlWeb());
        widget.getContext().startActivity(intent);
    }
}
