/*
 * Advertisement view for the main screen: it shows the ad bitmap for the first advertisement POI
 * together with a direction arrow and distance text. showAlerts stores that POI, sets the image,
 * then posts AdImageSizer to fit the arrow layout to the bitmap; removeAlerts updates the arrow
 * and the distance. A tap on the image goes to MainAdClickListener, which reads the stored POI.
 * refresh asks PoiManager to resend the advertisement list.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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

public class MainAdAlertView extends AlertContainerView {
    /**
     * Package-visible so that AdImageSizer can read its size and change its layout params.
     */
    View arrowLayout;
    private ImageView adImage;
    private BackgroundArrow arrow;
    private TextView distanceText;
    private LinearLayout dvrPanel;

    /**
     * Set by showAlerts and read by MainAdClickListener; it stays null until a non-empty list
     * arrives.
     */
    InformStatus poi;

    public MainAdAlertView(Context context) {
        super(context);
    }

    @Override
    protected void initLayout(Context context) {
        super.onFinishInflate();
        // The context must be an Activity, or this cast fails.
        LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
        layoutInflater.inflate(LayoutIds.poi_alert_ads_main_view, this);
        arrowLayout = findViewById(ResourceIds.ads_alert_arrow_layout);
        adImage = (ImageView) findViewById(ResourceIds.ads_alert_image);
        distanceText = (TextView) findViewById(ResourceIds.ads_alert_distance);
        arrow = (BackgroundArrow) findViewById(ResourceIds.ads_alert_arrow);
        adImage.setOnClickListener(new MainAdClickListener(this, context));

        // Only NAVROAD DVR mode shows the DVR panel; in other modes dvrPanel stays null.
        if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
            dvrPanel = (LinearLayout) findViewById(ResourceIds.panel_dvr);
            dvrPanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAlerts(List<InformStatus> list) {
        try {
            if (list.size() > 0) {
                poi = list.get(0);
                // A null bitmap still clears the image view. AdImageSizer is posted only for a
                // real bitmap, because it divides by the bitmap's width and height.
                Bitmap bitmap = PoiImageCache.getBitmap(ImageSize.INFORM_MAIN, poi.getPoiImageId());
                adImage.setImageBitmap(bitmap);
                if (bitmap != null) arrowLayout.post(new AdImageSizer(this, bitmap));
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
