/*
 * Tracks an info click and opens a fixed information page in the web view activity. It is attached
 * to the gamification widget, not to the card widget.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.WebViewActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.analytics.GamificationTracker;

class VitayInfoClickListener implements View.OnClickListener {
    private final GamificationWidgetView widget;

    VitayInfoClickListener(final GamificationWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(final View v) {
        GamificationTracker.track("GamificationWidgetView", "Vitay");
        final Intent intent = new Intent(widget.getContext(), WebViewActivity.class);
        // The address is hard-coded here rather than read from the widget's data, unlike the medal
        // listener.
        intent.putExtra("url", "http://portal.example/vitay/info/");
        widget.getContext().startActivity(intent);
    }
}
