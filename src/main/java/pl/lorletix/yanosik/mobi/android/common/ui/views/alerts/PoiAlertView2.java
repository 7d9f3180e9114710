/*
 * Shows one POI inform status as an alert card on top of AbstractAlertView. initContent finds or
 * creates every child view, puts a speed limit view built in code and an inflated user panel into
 * topBar, adds the button panel, and wires four click listeners back to this view. bindInform
 * fills the parts taken once from a status (icons, speed limits, user data, section buttons), and
 * updateInform fills the parts that change (distance, arrow, cancel state). The view fields are
 * set only in initContent, so both bind methods rely on it having run. The three lifecycle
 * callbacks tell PoiManager to start, stop or refresh the NORMAL_POI list.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.R;
import pl.lorletix.yanosik.mobi.android.resources.DimenIds;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiManager;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;
import pl.lorletix.yanosik.mobi.android.common.ui.views.BackgroundArrow;
import pl.lorletix.yanosik.mobi.android.common.ui.views.SpeedLimitView;
import pl.lorletix.yanosik.mobi.android.common.util.DistanceFormatter;
import pl.lorletix.yanosik.mobi.android.common.util.RatingStarsHelper;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;

public class PoiAlertView2 extends AbstractAlertView {

    /**
     * Both images get the same POI type icon in bindInform.
     */
    protected ImageView poiImage;
    protected ImageView nextPoiImage;
    protected BackgroundArrow arrow;

    /**
     * distanceText shows only the number, nextDistanceText the full formatted distance and
     * unitText the unit, all from one DistanceFormatter.
     */
    protected TextView distanceText;
    protected TextView nextDistanceText;
    protected TextView unitText;
    /**
     * speedLimitView is built in code, while nextSpeedLimitView comes from the layout; both
     * receive the same limit.
     */
    protected SpeedLimitView speedLimitView;
    protected SpeedLimitView nextSpeedLimitView;

    protected TextView nickText;
    protected TextView timeValueText;
    protected TextView timeText;

    /**
     * Hidden in bindInform when the status has no usable nick.
     */
    protected View userView;
    protected View buttonsView;
    /**
     * Can be null if the inflated button layout lacks the cancel id, which is why updateInform
     * checks it.
     */
    protected ImageView cancelButton;

    /**
     * Made visible by bindInform for the four section start and end POI types.
     */
    protected LinearLayout sectionButtons;
    protected Button sectionCloseButton;

    public PoiAlertView2(Context context, StartScreenType parentType) {
        super(context, parentType);
    }

    @Override
    protected void initContent(LayoutInflater inflater, ViewGroup root) {
        // Góra powiadomienia
        poiImage = (ImageView) root.findViewById(ResourceIds.poiAlert_image);
        nextPoiImage = (ImageView) root.findViewById(ResourceIds.poiAlert_nextImage);
        arrow = (BackgroundArrow) root.findViewById(ResourceIds.poiAlert_arrow);
        distanceText = (TextView) root.findViewById(ResourceIds.poiAlert_distance);
        nextDistanceText = (TextView) root.findViewById(ResourceIds.poiAlert_nextDistance);
        unitText = (TextView) root.findViewById(ResourceIds.poiAlert_unit);

        // A square topBarHeight pixels on each side, centred and starting as GONE; it is added to
        // topBar before the user panel, so it comes first.
        speedLimitView = new SpeedLimitView(getContext());
        speedLimitView.setId(ResourceIds.poiAlert_speedLimit);
        int topBarHeight = getResources().getDimensionPixelOffset(DimenIds.poi_alert_map_top_bar_height);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(topBarHeight, topBarHeight);
        speedLimitView.setLayoutParams(lp);
        speedLimitView.setGravity(Gravity.CENTER);
        speedLimitView.setVisibility(View.GONE);

        nextSpeedLimitView = (SpeedLimitView) root.findViewById(ResourceIds.poiAlert_nextSpeedLimit);

        // Dane użytkownika
        userView = inflater.inflate(LayoutIds.poi_alert_user_view, root, false);
        nickText = (TextView) userView.findViewById(ResourceIds.poiItem_nick);
        timeValueText = (TextView) userView.findViewById(ResourceIds.poiItem_timeValue);
        timeText = (TextView) userView.findViewById(ResourceIds.poiItem_timeText);

        topBar.addView(speedLimitView);
        topBar.addView(userView);

        // Przyciski
        buttonsView = inflater.inflate(LayoutIds.poi_alert_buttons, root, false);
        cancelButton = (ImageView) buttonsView.findViewById(ResourceIds.poiAlert_cancel);
        ((ViewGroup) root.findViewById(ResourceIds.poiAlert_buttons)).addView(buttonsView);

        // Close maps to onRefresh, confirm to onInformChanged and cancel to onDismissed; each
        // listener keeps a reference to this view.
        buttonsView.findViewById(ResourceIds.poiAlert_close).setOnClickListener(new PoiAlertViewCloseListener(this));
        buttonsView.findViewById(ResourceIds.poiAlert_confirm).setOnClickListener(new PoiAlertViewConfirmListener(this));
        buttonsView.findViewById(ResourceIds.poiAlert_cancel).setOnClickListener(new PoiAlertViewCancelListener(this));

        sectionButtons = (LinearLayout) root.findViewById(ResourceIds.poiAlert_sectionButtons);
        sectionCloseButton = (Button) root.findViewById(ResourceIds.section_close);
        // Section close also calls onRefresh, the same as the close button.
        sectionCloseButton.setOnClickListener(new PoiAlertViewSectionCloseListener(this));
    }

    @Override
    protected void bindInform(InformStatus status) {
        speedLimitView.setSpeedLimit(status.getSpeedLimit());
        nextSpeedLimitView.setSpeedLimit(status.getSpeedLimit());

        // getPoiType() must not be null, because it is dereferenced here and again in the section
        // check below.
        int iconId = status.getPoiType().getIconRes();
        poiImage.setImageResource(iconId);
        nextPoiImage.setImageResource(iconId);

        String nick = status.getNick();
        // A null, empty or whitespace-only nick such as "  " hides the whole user panel; otherwise
        // the rating, the time and the nick are all filled.
        if (nick != null && !"".equals(nick.trim())) {
            int rating = status.getRating();
            // RatingStarsHelper splits the rating into whole stars and a half-star flag and then
            // draws them into this view.
            int stars = RatingStarsHelper.halfInt(rating);
            boolean halfStar = RatingStarsHelper.hasHalfStar(rating);
            RatingStarsHelper.showRating(getContext(), this, stars, halfStar);
            long time = status.getLastNotify();
            // Fills timeValueText and timeText from the last notify time.
            updateTimeAgo(getContext(), time, timeValueText, timeText);
            nickText.setText(nick);
            userView.setVisibility(VISIBLE);
        } else {
            userView.setVisibility(GONE);
        }

        // For any other type the visibility is left as it was.
        if (status.getPoiType().equals(PoiType.SECTION_POI_START) ||
                status.getPoiType().equals(PoiType.SECTION_POI_END) ||
                status.getPoiType().equals(PoiType.GAMING_SECTION_POI_START) ||
                status.getPoiType().equals(PoiType.GAMING_SECTION_POI_END))
            sectionButtons.setVisibility(View.VISIBLE);
    }

    @Override
    protected void updateInform(InformStatus status) {
        DistanceFormatter df = new DistanceFormatter(status.getDistance());
        distanceText.setText(df.getValue());
        nextDistanceText.setText(df.format());
        unitText.setText(df.getUnit());

        arrow.setDirection(status.getCourse());
        arrow.setDistance(status.getDistance());

        // While the status is active, the cancel button is enabled and shows the normal icon;
        // otherwise it is disabled and shows the gray one.
        boolean cancellable = status.isActive();
        if (cancelButton != null) {
            cancelButton.setEnabled(cancellable);
            if (cancellable)
                cancelButton.setImageResource(R.drawable.notify_cancel);
            else
                cancelButton.setImageResource(R.drawable.notify_cancel_gray);
        }
    }

    @Override
    protected void onRefresh() {
        // Fired by both the close and section close buttons.
        PoiManager.sendPoiTypeRefresh(PoiListType.NORMAL_POI);
    }

    @Override
    protected void onInformChanged() {
        // Fired by the confirm button.
        PoiManager.sendPoiTypeStart(PoiListType.NORMAL_POI);
    }

    @Override
    protected void onDismissed() {
        // Fired by the cancel button.
        PoiManager.sendPoiTypeStop(PoiListType.NORMAL_POI);
    }
}
