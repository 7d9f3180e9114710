/*
 * Click handler for the speed camera icon of FloatingPoiView.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.view.View;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

class SpeedCameraClickListener implements View.OnClickListener {
    final FloatingPoiView floatingView;

    SpeedCameraClickListener(FloatingPoiView floatingView) {
        this.floatingView = floatingView;
    }

    @Override
    public void onClick(View view) {
        // SPEED_CAMERA is a simple type, so onPoiSelected shows this label in the notify state and
        // starts the five-second countdown immediately.
        this.floatingView.onPoiSelected(PoiType.SPEED_CAMERA, this.floatingView.context.getString(StringRes.main_poi_speed_camera));
    }
}
