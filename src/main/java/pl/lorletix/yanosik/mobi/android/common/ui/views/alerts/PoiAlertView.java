/*
 * Shows an alert for the current POI and up to three following ones. initLayout inflates and wires
 * the layout once. showAlerts restyles every widget from a fresh list, and removeAlerts posts a
 * PoiAlertUpdater to refresh distances and button state in place. Button handlers are separate
 * listener classes that call PoiManager or start activities, and they and the updater read this
 * class's package-private fields. Autostop POIs turn confirm and cancel into profile and call
 * buttons, and section POIs disable both.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import pl.lorletix.yanosik.mobi.android.R;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutoStopUser;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiManager;
import pl.lorletix.yanosik.mobi.android.common.services.sntp.SntpClock;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;
import pl.lorletix.yanosik.mobi.android.common.ui.views.BackgroundArrow;
import pl.lorletix.yanosik.mobi.android.common.ui.views.SpeedLimitView;
import pl.lorletix.yanosik.mobi.android.common.ui.views.TimeoutIndicator;
import pl.lorletix.yanosik.mobi.android.common.ui.views.buttons.InformButton;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.DistanceFormatter;
import pl.lorletix.yanosik.mobi.android.common.util.RatingStarsHelper;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;

public class PoiAlertView extends AlertContainerView {
    /**
     * Package-private so that PoiAlertUpdater, SpeedLimitResizer and the click listeners in this
     * package can reach these widgets directly.
     */
    TextView distanceText;
    SpeedLimitView speedLimitView;
    ImageView image;
    BackgroundArrow arrow;
    InformButton closeButton, confirmButton, cancelButton;

    private RelativeLayout userLayout;
    private LinearLayout autostopLayout;

    private RelativeLayout sectionLayout;
    private TextView sectionText;

    private LinearLayout rootLayout;
    /**
     * Resource for the active cancel icon. It is set in showAlerts and applied by PoiAlertUpdater
     * once the POI is active, and stays 0 until showAlerts runs.
     */
    int cancelIcon;

    /**
     * Rows for list entries 1 to 3; the NextPoi listeners make each row's click request its own
     * index.
     */
    PoiAlertNextView nextPoi1View, nextPoi2View, nextPoi3View;
    private LinearLayout dvrPanel;

    /**
     * Countdown on the close button; PoiAlertUpdater sets it from the alert radius.
     */
    TimeoutIndicator closeTimeout;

    DistanceFormatter distanceFormatter = new DistanceFormatter();
    /**
     * Starting length in seconds given to the countdown in initLayout. It is static, so every
     * instance shares it.
     */
    private static float defaultTimeoutSec = 30;

    public PoiAlertView(Context context) {
        super(context);
    }

    @Override
    protected void initLayout(Context context) {
        super.onFinishInflate();
        // The context must be an Activity. This cast sits outside the try, so any other context
        // throws out of initLayout.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        // Inflating with this as root attaches the layout as children of this view, so
        // findViewById on v and on this finds the same widgets.
        View v = inflater.inflate(LayoutIds.poi_alert_view, this);
        // A failure at any step below is logged and the remaining steps are skipped, which leaves
        // later widget fields null.
        try {
            rootLayout = (LinearLayout) v.findViewById(ResourceIds.poiAlert_root);
            image = (ImageView) v.findViewById(ResourceIds.poiAlert_image);
            arrow = (BackgroundArrow) v.findViewById(ResourceIds.poiAlert_arrow);
            distanceText = (TextView) v.findViewById(ResourceIds.poiAlert_distance);
            speedLimitView = (SpeedLimitView) v.findViewById(ResourceIds.poiAlert_speedLimit);

            closeButton = (InformButton) v.findViewById(ResourceIds.poiAlert_close);
            closeButton.setText(getContext().getString(StringRes.alert_close));

            confirmButton = (InformButton) v.findViewById(ResourceIds.poiAlert_confirm);
            confirmButton.setText(getContext().getString(StringRes.alert_confirm));

            cancelButton = (InformButton) v.findViewById(ResourceIds.poiAlert_cancel);
            cancelButton.setText(getContext().getString(StringRes.alert_cancel));

            userLayout = (RelativeLayout) v.findViewById(ResourceIds.poiAlert_userLayout);
            // INVISIBLE keeps the user row's space in the layout. The section and autostop panels
            // use GONE and take no space until showAlerts shows them.
            userLayout.setVisibility(View.INVISIBLE);

            sectionLayout = (RelativeLayout) v.findViewById(ResourceIds.poiAlert_sectionLayout);
            sectionLayout.setVisibility(View.GONE);
            sectionText = (TextView) v.findViewById(ResourceIds.poiAlert_sectonText);

            autostopLayout = (LinearLayout) v.findViewById(ResourceIds.poiAlert_autostopLayout);
            autostopLayout.setVisibility(View.GONE);

            closeTimeout = (TimeoutIndicator) v.findViewById(ResourceIds.poiAlert_closeTimeoutIndicator);
            closeTimeout.setSecOnBegining(defaultTimeoutSec);

            nextPoi1View = (PoiAlertNextView) v.findViewById(ResourceIds.poiAlert_nextPoi1View);
            nextPoi2View = (PoiAlertNextView) v.findViewById(ResourceIds.poiAlert_nextPoi2View);
            nextPoi3View = (PoiAlertNextView) v.findViewById(ResourceIds.poiAlert_nextPoi3View);

            // Must come after the three row lookups above, because it dereferences those fields.
            setNextPoiListeners();

            // Posted so the resize runs after layout, once the icon has a measured size; run at
            // once, the width and height would still be 0.
            image.post(new SpeedLimitResizer(this));

            dvrPanel = (LinearLayout) v.findViewById(ResourceIds.panel_dvr);
            // Only this DVR mode forces the panel visible; in any other mode it keeps the
            // visibility set in the layout.
            if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
                dvrPanel.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    @Override
    public void showAlerts(List<InformStatus> alerts) {
        try {
            if (alerts.size() != 0) {
                DebugLog.info("PoiAlertView - init: " + alerts.size());
                InformStatus currentAlert = alerts.get(0);
                speedLimitView.setSpeedLimit(currentAlert.getSpeedLimit());
                int iconRes;
                // MAP screens also paint the second top row with the map background. BACKGROUND
                // screens instead make the second top layout transparent.
                if (getParentType() == StartScreenType.MAP) {
                    int backgroundRes = R.drawable.poi_map_inform_background;
                    rootLayout.setBackgroundResource(backgroundRes);
                    findViewById(ResourceIds.poiAlert_rootTop2).setBackgroundResource(backgroundRes);
                } else {
                    int backgroundRes = R.drawable.poi_main_inform_background;
                    rootLayout.setBackgroundResource(backgroundRes);
                }
                if (getParentType() == StartScreenType.BACKGROUND) {
                    findViewById(ResourceIds.poiAlert_layoutTop2).setBackgroundColor(Color.TRANSPARENT);
                }

                iconRes = currentAlert.getPoiType().getIconRes();
                image.setImageResource(iconRes);
                confirmButton.setText(getContext().getString(StringRes.alert_confirm));
                confirmButton.setTextColor(Color.WHITE);
                cancelButton.setText(getContext().getString(StringRes.alert_cancel));
                cancelButton.setTextColor(Color.WHITE);
                // Resets the buttons to the plain-POI look, undoing anything an earlier autostop
                // or section alert changed.
                closeButton.setImageResource(DrawableRes.notify_close);
                confirmButton.setImageResource(R.drawable.notify_confirm);
                cancelIcon = R.drawable.notify_cancel;
                // The cancel icon starts gray; PoiAlertUpdater replaces it with cancelIcon once
                // the POI is reported active.
                cancelButton.setImageResource(R.drawable.notify_cancel_gray);
                cancelButton.setEnabled(false);
                // Clears the countdown until PoiAlertUpdater sets it; postInvalidate requests a
                // redraw.
                closeTimeout.setSecToFinish(0);
                closeTimeout.postInvalidate();
                AutoStopUser autostopUser = currentAlert.getAutoStopUser();
                // Plain-POI handlers; the autostop branch replaces the confirm and cancel
                // handlers.
                closeButton.setOnClickListener(new CloseClickListener(this));
                confirmButton.setOnClickListener(new ConfirmClickListener(this));
                cancelButton.setOnClickListener(new CancelClickListener(this));
                confirmButton.setEnabled(true);
                // Both buttons end up enabled here even though the cancel icon is gray; the
                // autostop branch may disable cancel again.
                cancelButton.setEnabled(true);

                // Autostop POI: fills the rider panel, turns confirm into a profile button and
                // turns cancel into a call button.
                if (autostopUser != null) {
                    TextView autostopUsername = (TextView) findViewById(ResourceIds.autostop_username);
                    TextView autostopPeopleCount = (TextView) findViewById(ResourceIds.autostop_peopleCount);
                    TextView autostopCity = (TextView) findViewById(ResourceIds.autostop_city);
                    TextView autostopAmountOfMoney = (TextView) findViewById(ResourceIds.autostop_amountOfMoney);
                    LinearLayout autostop_peopleCount_container = (LinearLayout) findViewById(ResourceIds.autostop_peopleCountContainer);
                    LinearLayout autostop_amountOfMoney_container = (LinearLayout) findViewById(ResourceIds.autostop_amountOfMoneyContainer);

                    autostopUsername.setText(autostopUser.getName());
                    autostopPeopleCount.setText("+" + autostopUser.getPeopleCount());
                    // The free destination text is preferred; when it is null or empty, the
                    // destination's city name is shown instead.
                    if (autostopUser.getDestinationText() != null && !autostopUser.getDestinationText().equals(""))
                        autostopCity.setText(autostopUser.getDestinationText());
                    else
                        autostopCity.setText(autostopUser.getDestination().getCityName());
                    // The amount is shown with a fixed suffix.
                    autostopAmountOfMoney.setText(autostopUser.getAmountOfMoney() + " z\u0142");

                    // A zero people count or zero amount hides that container entirely, with GONE.
                    if (autostopUser.getPeopleCount() != 0) {
                        autostop_peopleCount_container.setVisibility(View.VISIBLE);
                    } else {
                        autostop_peopleCount_container.setVisibility(View.GONE);
                    }

                    if (autostopUser.getAmountOfMoney() != 0) {
                        autostop_amountOfMoney_container.setVisibility(View.VISIBLE);
                    } else {
                        autostop_amountOfMoney_container.setVisibility(View.GONE);
                    }
                    confirmButton.setText(getContext().getString(StringRes.autostop_profile));
                    cancelButton.setText(getContext().getString(StringRes.autostop_call));
                    confirmButton.setImageResource(DrawableRes.notify_facebook);
                    cancelButton.setImageResource(R.drawable.notify_call);

                    // Without a phone number the call button is disabled and grayed;
                    // AutoStopCallClickListener checks this enabled flag before dialing.
                    if (autostopUser.getPhoneNumber() == null || autostopUser.getPhoneNumber().equals("")) {
                        cancelButton.setEnabled(false);
                        cancelButton.setImageResource(R.drawable.notify_call_gray);
                        cancelButton.setTextColor(0xff666666);
                    } else {
                        cancelButton.setEnabled(true);
                    }

                    // A null, empty or "0" Facebook id falls back to the generic user icon and the
                    // profile label.
                    if (autostopUser.getFacebookId() == null || autostopUser.getFacebookId().equals("") ||
                            autostopUser.getFacebookId().equals("0")) {
                        confirmButton.setImageResource(DrawableRes.notify_user);
                        confirmButton.setText(getResources().getString(StringRes.autostop_profile));
                    } else {
                        confirmButton.setImageResource(DrawableRes.notify_facebook);
                        confirmButton.setText(getResources().getString(StringRes.autostop_facebook));
                    }
                    confirmButton.setOnClickListener(new AutoStopProfileClickListener(this, currentAlert));
                    cancelButton.setOnClickListener(new AutoStopCallClickListener(this, autostopUser));

                    //ukrywamy persolalny ludzik
                    userLayout.setVisibility(View.GONE);
                    autostopLayout.setVisibility(View.VISIBLE);
                } else {
                    //pukajacego nie ma, ukrywamy dane ludzika, chocby nie wiem co
                    userLayout.setVisibility(View.INVISIBLE);
                    autostopLayout.setVisibility(View.GONE);

                }
                String currentUserName = currentAlert.getNick();
                // A null or blank nick leaves the user row as set above: GONE for autostop alerts,
                // INVISIBLE otherwise.
                if (currentUserName == null || currentUserName.trim().equals("")) {
                    //NIC
                } else {
                    TextView userName = (TextView) findViewById(ResourceIds.poiAlert_userName);
                    TextView lastNotifyText = (TextView) findViewById(ResourceIds.poiAlert_lastNotify);
                    int rating = currentAlert.getRating();
                    // The two RatingStarsHelper results for the rating are passed to showRating
                    // together with this view.
                    int stars = RatingStarsHelper.halfInt(rating);
                    boolean half = RatingStarsHelper.hasHalfStar(rating);
                    RatingStarsHelper.showRating(getContext(), this, stars, half);
                    long currentUserNotifyTime = currentAlert.getLastNotify();
                    // The text is empty when the last notify time is more than 4 hours old or lies
                    // in the future (see getTimeAgoText).
                    lastNotifyText.setText(getTimeAgoText(getContext(), currentUserNotifyTime));
                    userName.setText(currentUserName);
                    userLayout.setVisibility(View.VISIBLE);
                }

                // Section POIs: the section panel replaces the user and autostop panels, and both
                // vote buttons become unclickable and gray. This runs after the nick check, so it
                // also hides a user row shown just above.
                if (currentAlert.getPoiType() == PoiType.SECTION_POI_START || currentAlert.getPoiType() == PoiType.SECTION_POI_END ||
                        currentAlert.getPoiType() == PoiType.GAMING_SECTION_POI_START || currentAlert.getPoiType() == PoiType.GAMING_SECTION_POI_END) {
                    sectionLayout.setVisibility(View.VISIBLE);
                    userLayout.setVisibility(View.GONE);
                    autostopLayout.setVisibility(View.GONE);


                    confirmButton.setClickable(false);
                    confirmButton.setImageResource(R.drawable.notify_confirm_gray);
                    confirmButton.setTextColor(Color.GRAY);
                    cancelButton.setClickable(false);
                    cancelButton.setImageResource(R.drawable.notify_cancel_gray);
                    cancelButton.setTextColor(Color.GRAY);

                    // Only end types set the section text; start types keep whatever text the
                    // widget already holds.
                    if (currentAlert.getPoiType() == PoiType.SECTION_POI_END || currentAlert.getPoiType() == PoiType.GAMING_SECTION_POI_END) {
                        sectionText.setText(StringRes.section_text);
                    }

                } else {
                    sectionLayout.setVisibility(View.GONE);
                }

                // Row n is styled from alerts.get(n) when the list has more than n entries;
                // otherwise it is hidden but still takes space. For example, two alerts show row 1
                // and hide rows 2 and 3.
                if (alerts.size() > 1) {
                    nextPoi1View.setVisibility(View.VISIBLE);
                    nextPoi1View.applyStyle(getParentType(), alerts.get(1));
                } else {
                    nextPoi1View.setVisibility(View.INVISIBLE);
                }

                if (alerts.size() > 2) {
                    nextPoi2View.setVisibility(View.VISIBLE);
                    nextPoi2View.applyStyle(getParentType(), alerts.get(2));
                } else {
                    nextPoi2View.setVisibility(View.INVISIBLE);
                }

                if (alerts.size() > 3) {
                    nextPoi3View.setVisibility(View.VISIBLE);
                    nextPoi3View.applyStyle(getParentType(), alerts.get(3));
                } else {
                    nextPoi3View.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            DebugLog.error(e);

        }
    }

    /**
     * Turns a notify timestamp in milliseconds into a short "time ago" label measured against
     * SntpClock.now(). For example, a delta of 150000 ms gives 150 s, which is 2 minutes and
     * yields "2 " plus the minutes-ago string. A delta under 60 s gives the less-than-a-minute
     * string. Negative deltas and anything past 14400 s return an empty string.
     */
    public static String getTimeAgoText(Context c, long notifyTime) {
        long _now = SntpClock.now();
        long _delta = _now - notifyTime;
        final long dziesiecironajwieksza_i_najmniejsza = 14400; // 4h
        long seconds = _delta / 1000;
        String text = "";
        if (seconds >= 0 && seconds <= dziesiecironajwieksza_i_najmniejsza) {
            int minutes = (int) (seconds / 60);
            if (minutes == 0) {
                text = c.getString(StringRes.alert_less_that_minute);
            } else if (minutes > 60) {
                text = c.getString(StringRes.alert_hour_ago);
            } else {
                text = minutes + " ";
                text += c.getString(StringRes.alert_minutes_ago);
                // For the Lithuanian locale, the minutes-ago string is used as a format with the
                // count as its argument, replacing the concatenated text.
                if (Locale.getDefault().getLanguage().equals("lt")) {
                    text = c.getString(StringRes.alert_minutes_ago, minutes);
                }
            }
        }
        return text;
    }

    @Override
    public void removeAlerts(List<InformStatus> alerts) {
        post(new PoiAlertUpdater(this, alerts));
    }

    @Override
    public void refresh() {
        DebugLog.debug("PoiAlertView - close");
        PoiManager.sendPoiTypeRefresh(PoiListType.NORMAL_POI);
    }

    /**
     * Each row's listener requests the list index that showAlerts used to fill that row, so the
     * two must stay in step.
     */
    private void setNextPoiListeners() {
        this.nextPoi1View.setOnClickListener(new NextPoi1ClickListener(this));

        this.nextPoi2View.setOnClickListener(new NextPoi2ClickListener(this));

        this.nextPoi3View.setOnClickListener(new NextPoi3ClickListener(this));

    }

}
