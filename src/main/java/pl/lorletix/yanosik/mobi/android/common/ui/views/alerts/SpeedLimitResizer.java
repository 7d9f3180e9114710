/*
 * Sizes the speed-limit badge to half the POI icon's width and height; for example, a 120x80 icon
 * gives 60x40. PoiAlertView posts it so the icon is laid out first.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.view.ViewGroup;

class SpeedLimitResizer implements Runnable {
    final PoiAlertView alertView;

    SpeedLimitResizer(PoiAlertView view){
        this.alertView = view;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams params = alertView.speedLimitView.getLayoutParams();
        params.width = alertView.image.getWidth() / 2;
        params.height = alertView.image.getHeight() / 2;
        alertView.speedLimitView.setLayoutParams(params);
    }
}
