/*
 * Shows the section POI dialog to a logged-in user. Anyone else sees a toast and is sent to the
 * dashboard class with a register-only activation mode extra.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.widgets;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import pl.lorletix.yanosik.mobi.android.common.ActivationMode;
import pl.lorletix.yanosik.mobi.android.common.Activation;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class GamificationPoiClickListener implements View.OnClickListener {

    private final GamificationWidgetView widget;

    GamificationPoiClickListener(final GamificationWidgetView widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(final View v) {
        if (Activation.getInstance().isUserLoggedIn()) {
            widget.sectionPoiDialog.show();
        } else {
            Toast.makeText(widget.getContext(), StringRes.gamification_section_poi_won_not_registered, Toast.LENGTH_SHORT).show();
            final Intent i = new Intent(widget.getContext(), AppConfig.getDashboardClass());
            // The extra's key is whatever AppConfig.getAuthToken() returns, and its value is the
            // register-only mode's value, so the receiving screen must read that same key.
            i.putExtra(AppConfig.getAuthToken(), ActivationMode.REGISTER_ONLY.getValue());
            widget.getContext().startActivity(i);
        }
    }
}
