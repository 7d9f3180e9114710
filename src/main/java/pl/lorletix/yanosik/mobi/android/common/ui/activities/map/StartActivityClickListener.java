/*
 * Click handler that opens the geocode screen class chosen by AppConfig for a result under request
 * code 63234, then applies ActivityHelper's forward transition.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.map;

import android.content.Intent;
import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.ActivityHelper;

class StartActivityClickListener implements View.OnClickListener {
    final MapController listener;

    @Override
    public void onClick(View view) {
        // The target class is looked up on each click, so it can differ from the fixed
        // GeocodeNewActivity that NavigationToggleClickListener opens with the same request code.
        Intent intent = new Intent(listener.activity, AppConfig.getGeocodeClass());
        listener.activity.startActivityForResult(intent, 63234);
        ActivityHelper.transitionForward(listener.activity);
    }

    StartActivityClickListener(MapController listener) {
        super();
        this.listener = listener;
    }
}
