/*
 * Posted by MapAdAlertView after a bitmap is set; it makes the arrow layout as tall as the ad
 * banner.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

class MapAdHeightUpdater implements Runnable {
    final MapAdAlertView mapAdView;

    MapAdHeightUpdater(MapAdAlertView mapAdView) {
        this.mapAdView = mapAdView;
    }

    @Override
    public void run() {
        mapAdView.arrowLayout.getLayoutParams().height = mapAdView.banner.getAdsHeight();
    }
}
