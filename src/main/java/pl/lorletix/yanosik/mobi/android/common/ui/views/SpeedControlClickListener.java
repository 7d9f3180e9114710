/*
 * Click handler for the mobile speed control icon of FloatingPoiView.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class SpeedControlClickListener implements View.OnClickListener {
    final FloatingPoiView floatingView;

    SpeedControlClickListener(FloatingPoiView floatingView) {
        this.floatingView = floatingView;
    }

    @Override
    public void onClick(View view) {
        // The label comes from main_poi_police. SPEED_CONTROL is a simple type, so the countdown
        // starts at once.
        this.floatingView.onPoiSelected(PoiType.SPEED_CONTROL, this.floatingView.context.getString(StringRes.main_poi_police));
    }
}
