/*
 * Records a badge click for analytics. A logged-in user then gets the gamification screen with the
 * profile's distance, and anyone else only sees a toast.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GamificationUserProfile;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.GamificationActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.gamification.analytics.GamificationTracker;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class GamificationBadgeClickListener implements View.OnClickListener {

    private final GamificationWidgetView widget;
    private final GamificationUserProfile profile;

    GamificationBadgeClickListener(final GamificationWidgetView widget, final GamificationUserProfile profile) {
        this.widget = widget;
        this.profile = profile;
    }

    @Override
    public void onClick(final View v) {
        // Tracking runs before the login check, so the click is counted whether or not the screen
        // opens.
        GamificationTracker.track("GamificationWidgetView", "Odznaka");
        if (Activation.getInstance().isUserLoggedIn()) {
            final Intent intent = new Intent(widget.getContext(), GamificationActivity.class);
            // The distance comes from the profile captured when the listener was created, not from
            // a fetch at click time.
            intent.putExtra("GamificationWidgetExtraTotalDistance", profile.getDistance());
            widget.getContext().startActivity(intent);
        } else {
            Toast.makeText(widget.getContext(), StringRes.gamification_no_account, Toast.LENGTH_SHORT).show();
        }
    }
}
