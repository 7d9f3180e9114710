/*
 * Advertisement view for non-main screens: an AdsBanner holds the map-size ad bitmap for the first
 * advertisement POI, next to an arrow and distance text. showAlerts stores the POI and hands the
 * bitmap to the banner, then posts MapAdHeightUpdater so the arrow layout takes the banner's
 * height; removeAlerts updates the arrow and the distance. Taps on the arrow layout go to
 * MapAdClickListener. refresh asks PoiManager to resend the advertisement list.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiManager;
import pl.lorletix.yanosik.mobi.android.common.services.poi.cache.ImageSize;
import pl.lorletix.yanosik.mobi.android.common.services.poi.cache.PoiImageCache;
import pl.lorletix.yanosik.mobi.android.common.ui.views.BackgroundArrow;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.DistanceFormatter;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;

public class MapAdAlertView extends AlertContainerView {
    /**
     * Package-visible, like banner, so that MapAdHeightUpdater can copy the banner height into
     * this view's layout params.
     */
    View arrowLayout;
    AdsBanner banner;
    private BackgroundArrow arrow;
    private TextView distanceText;
    private LinearLayout rootLayout;

    /**
     * Set by showAlerts and read by MapAdClickListener; null until a non-empty list arrives.
     */
    InformStatus poi;

    public MapAdAlertView(Context context) {
        super(context);
    }

    @Override
    protected void initLayout(Context context) {
        super.onFinishInflate();
        LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
        layoutInflater.inflate(LayoutIds.poi_alert_ads_map_view, this);
        rootLayout = (LinearLayout) findViewById(ResourceIds.ads_alert_root);
        banner = (AdsBanner) findViewById(ResourceIds.ads_alert_banner);
        arrowLayout = findViewById(ResourceIds.ads_alert_arrow_layout);
        distanceText = (TextView) findViewById(ResourceIds.ads_alert_distance);
        arrow = (BackgroundArrow) findViewById(ResourceIds.ads_alert_arrow);

        // Here the tap target is the arrow layout, not the banner.
        arrowLayout.setOnClickListener(new MapAdClickListener(this, context));

        // NAVROAD DVR mode gives the root full width, wrap-content height and fixed left and right
        // margins. setMargins takes pixels, so the gaps do not scale with screen density.
        if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(135, 0, 260, 0); // left, top, right, bottom
            rootLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void showAlerts(List<InformStatus> list) {
        try {
            if (list.size() > 0) {
                poi = list.get(0);
                Bitmap bitmap = PoiImageCache.getBitmap(ImageSize.INFORM_MAP, poi.getPoiImageId());
                banner.setAdsBitmap(bitmap);
                // The height copy is posted to run later, after the banner has received the
                // bitmap. With a null bitmap the arrow layout's height is left as it was.
                if (bitmap != null) arrowLayout.post(new MapAdHeightUpdater(this));
            }
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    @Override
    public void removeAlerts(List<InformStatus> list) {
        try {
            if (list.size() > 0) {
                InformStatus poi = list.get(0);
                arrow.setDirection(poi.getCourse());
                arrow.setDistance(poi.getDistance());
                DistanceFormatter distanceFormatter = new DistanceFormatter();
                distanceText.setText(distanceFormatter.formatMeters(poi.getDistance()));
            }
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    @Override
    public void refresh() {
        PoiManager.sendPoiTypeRefresh(PoiListType.ADVERTISEMENT_POI);
    }

}
