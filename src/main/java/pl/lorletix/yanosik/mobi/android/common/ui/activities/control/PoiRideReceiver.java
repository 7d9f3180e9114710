/*
 * Shows a finished POI ride result in PrimaryControl's alert bar. It is skipped when
 * getConfigItemC is enabled or when the current activity is SummaryMapActivity.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiRideResult;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.map.SummaryMapActivity;

class PoiRideReceiver extends BroadcastReceiver {

    final PrimaryControl outer;

    PoiRideReceiver(PrimaryControl primaryControl) {
        outer = primaryControl;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The extra is read before the condition is checked; if the key is absent it is null and
        // is passed to show unchanged.
        PoiRideResult result = intent.<PoiRideResult>getParcelableExtra("pl.lorletix.yanosik.mobi.android.common.services.poi.PoiRideResult");

        if (!AppConfig.getConfigItemC().isEnabled() && !(outer.activity instanceof SummaryMapActivity)) {
            outer.alertBar.show(result);
        }
    }
}
