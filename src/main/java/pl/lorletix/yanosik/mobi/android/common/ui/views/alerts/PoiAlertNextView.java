/*
 * Small panel for the next POI inform after the current one, showing its icon, speed limit,
 * distance text and a direction arrow. Its children come from a separate layout inflated into it
 * in onFinishInflate. applyStyle sets the background, icon and speed limit for an inform, and
 * updateDistance refreshes the distance and arrow as the inform changes.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.R;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;
import pl.lorletix.yanosik.mobi.android.common.ui.views.BackgroundArrow;
import pl.lorletix.yanosik.mobi.android.common.ui.views.SpeedLimitView;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.DistanceFormatter;

public class PoiAlertNextView extends LinearLayout {
    private ImageView nextImage;
    private TextView distanceText;
    private BackgroundArrow arrow;
    private SpeedLimitView speedLimitView;
    private DistanceFormatter distanceFormatter = new DistanceFormatter();

    public PoiAlertNextView(final Context context) {
        super(context);
    }

    public PoiAlertNextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Android calls this only for views inflated from XML. An instance made with the one-argument
     * constructor never loads its children, and its fields stay null.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inflateLayout(LayoutIds.poi_alert_next_content);
    }

    private void inflateLayout(final int layoutResId) {
        try {
            // The context must be an Activity; any other context throws here, the error is logged,
            // and the child fields remain null.
            LayoutInflater inflater = ((Activity) getContext()).getLayoutInflater();
            View view = inflater.inflate(layoutResId, this);
            nextImage = (ImageView) view.findViewById(ResourceIds.poiAlert_nextImage);
            arrow = (BackgroundArrow) view.findViewById(ResourceIds.poiAlert_nextArrow);
            distanceText = (TextView) view.findViewById(ResourceIds.poiAlert_nextDistance);
            speedLimitView = (SpeedLimitView) view.findViewById(ResourceIds.poiAlert_nextSpeedLimit);
        } catch (Exception ex) {
            DebugLog.error(ex);
        }
    }

    public void applyStyle(final StartScreenType screenType, final InformStatus next) {
        // MAP gets the map background; every other screen type gets the main-screen one.
        if (screenType == StartScreenType.MAP) {
            int background = R.drawable.poi_map_next_inform_background;
            findViewById(ResourceIds.poiAlert_nextRootLayout).setBackgroundResource(background);
        } else {
            int background = R.drawable.poi_main_next_inform_background;
            findViewById(ResourceIds.poiAlert_nextRootLayout).setBackgroundResource(background);
        }
        // next must be non-null; its POI type supplies the icon resource.
        int resIcon = next.getPoiType().getIconRes();
        nextImage.setImageResource(resIcon);
        speedLimitView.setSpeedLimit(next.getSpeedLimit());
    }

    public void updateDistance(final InformStatus informStatus) {
        // The same distance value feeds both the formatted text and the arrow, and the course sets
        // the arrow's direction.
        String distance = distanceFormatter.formatMeters(informStatus.getDistance());
        distanceText.setText(distance);
        arrow.setDirection(informStatus.getCourse());
        arrow.setDistance(informStatus.getDistance());
    }
}
