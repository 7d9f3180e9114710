/*
 * Alert for an autostop user. It fills the shared alert widgets with the POI icon, distance and
 * direction arrow, and adds a panel with the user's name, destination and party size. It also adds
 * an extra box with the offered amount, shown only in the expanded state. bindInform writes to
 * views looked up in initContent, so initContent must run first. Close sends a POI list refresh,
 * confirm opens a web page for this POI, and cancel opens the dialer with the user's number.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.AutoStopUser;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.PoiTypeAction;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiManager;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.WebViewActivity;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;
import pl.lorletix.yanosik.mobi.android.common.ui.views.BackgroundArrow;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.DistanceFormatter;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;

public class AutostopAlertView extends AbstractAlertView {
    protected String facebookId;
    protected ImageView mainImage;
    protected ImageView nextImage;
    protected BackgroundArrow arrow;
    protected TextView distanceView;
    protected TextView nextDistanceView;
    protected TextView unitView;
    protected TextView usernameView;
    protected TextView cityView;
    protected TextView peopleCountView;
    protected LinearLayout peopleCountContainer;
    protected TextView amountView;
    protected View autostopView;
    /**
     * Holds the amount box. It lives inside the center_layout placeholder rather than the content
     * layout, and it is shown only while expanded with a nonzero amount.
     */
    protected RelativeLayout extraLayout;
    protected View buttonsView;
    protected ImageView cancelImage;
    protected ImageView confirmImage;

    public AutostopAlertView(Context context, StartScreenType parentType) {
        super(context, parentType);
    }

    @Override
    protected void initContent(LayoutInflater inflater, ViewGroup container) {
        mainImage = (ImageView) container.findViewById(ResourceIds.poiAlert_image);
        nextImage = (ImageView) container.findViewById(ResourceIds.poiAlert_nextImage);
        arrow = (BackgroundArrow) container.findViewById(ResourceIds.poiAlert_arrow);
        distanceView = (TextView) container.findViewById(ResourceIds.poiAlert_distance);
        nextDistanceView = (TextView) container.findViewById(ResourceIds.poiAlert_nextDistance);
        unitView = (TextView) container.findViewById(ResourceIds.poiAlert_unit);

        // Inflated without attaching so it can be inserted at index 1 of the placeholder. It
        // starts hidden and is shown by bindInform or showExpandedViews.
        extraLayout = (RelativeLayout) inflater.inflate(LayoutIds.poi_alert_autostop_extra, container, false);
        ViewGroup extraPlaceholder = (ViewGroup) findViewById(ResourceIds.center_layout);
        extraPlaceholder.addView(extraLayout, 1);
        extraLayout.setVisibility(View.GONE);

        autostopView = inflater.inflate(LayoutIds.poi_alert_autostop_view, container, false);

        contentLayout.addView(autostopView);

        usernameView = (TextView) autostopView.findViewById(ResourceIds.autostop_username);
        cityView = (TextView) autostopView.findViewById(ResourceIds.autostop_city);
        peopleCountView = (TextView) autostopView.findViewById(ResourceIds.autostop_peopleCount);
        amountView = (TextView) extraLayout.findViewById(ResourceIds.autostop_amountOfMoney);
        peopleCountContainer = (LinearLayout) autostopView.findViewById(ResourceIds.autostop_peopleCountContainer);

        buttonsView = inflater.inflate(LayoutIds.poi_autostop_alert_buttons, container, false);
        ViewGroup buttonsContainer = (ViewGroup) container.findViewById(ResourceIds.poiAlert_buttons);
        buttonsContainer.addView(buttonsView);

        // These use the same ids as the confirm and cancel buttons below, so the icon and
        // visibility changes made in bindInform apply to the clickable buttons themselves.
        cancelImage = (ImageView) buttonsView.findViewById(ResourceIds.poiAlert_cancel);
        confirmImage = (ImageView) buttonsView.findViewById(ResourceIds.poiAlert_confirm);

        // Close, confirm and cancel are routed to onRefresh, onInformChanged and onDismissed
        // respectively.
        View closeButton = buttonsView.findViewById(ResourceIds.poiAlert_close);
        closeButton.setOnClickListener(new AutostopCloseListener(this));
        View confirmButton = buttonsView.findViewById(ResourceIds.poiAlert_confirm);
        confirmButton.setOnClickListener(new AutostopConfirmListener(this));
        View cancelButton = buttonsView.findViewById(ResourceIds.poiAlert_cancel);
        cancelButton.setOnClickListener(new AutostopCancelListener(this));
    }

    /**
     * Views hidden here (city, people count row, cancel button) are not made visible again by
     * later binds in this method.
     */
    @Override
    protected void bindInform(InformStatus informStatus) {
        // Every bind resets the alert timeout to 10 seconds, which AlertStatusUpdater uses when
        // the status has no positive radius.
        this.timeoutSeconds = 10.0F;

        int iconId = informStatus.getPoiType().getIconRes();
        mainImage.setImageResource(iconId);
        nextImage.setImageResource(iconId);

        DebugLog.debug("AutostopMapAlertView - onStatusInit - " + informStatus);

        AutoStopUser autostopUser = informStatus.getAutoStopUser();
        // Without an autostop user only the icons are bound, and the user panel keeps what it
        // showed before.
        if(autostopUser != null) {
            DebugLog.debug("AutostopMapAlertView - onStatusInit - " + autostopUser);

            facebookId = autostopUser.getFacebookId();
            // Formatting with %s turns a null name into the text "null" rather than failing.
            String userName = String.format("%s", autostopUser.getName());
            usernameView.setText(userName);

            // Example: an id of "0" or "" gives the plain user icon, and any other id gives the
            // Facebook icon.
            if (!"".equals(facebookId) && !facebookId.equals("0")) {
                confirmImage.setImageResource(DrawableRes.notify_facebook);
            } else {
                confirmImage.setImageResource(DrawableRes.notify_user);
            }

            if (autostopUser.getDestination() == null) {
                cityView.setVisibility(View.GONE);
            } else {
                // A nonempty free-text destination takes precedence over the destination's city
                // name.
                if(autostopUser.getDestinationText() != null && ! "".equals(autostopUser.getDestinationText()))
                    cityView.setText(autostopUser.getDestinationText());
                else
                    cityView.setText(autostopUser.getDestination().getCityName());
            }

            // Example: a count of 2 shows "+2", and 0 hides the whole count row.
            if (autostopUser.getPeopleCount() == 0) {
                peopleCountContainer.setVisibility(View.GONE);
            } else {
                peopleCountView.setText("+" + autostopUser.getPeopleCount());
            }

            amountView.setText(autostopUser.getAmountOfMoney() + " zł");

            // Shows the amount box only if money is offered and the content panel is already
            // visible. Otherwise its current visibility is left unchanged.
            if (autostopUser.getAmountOfMoney() != 0 && contentLayout.getVisibility() == View.VISIBLE) {
                DebugLog.debug("AutostopMapAlertView - extra layout visible: " + expanded);
                extraLayout.setVisibility(View.VISIBLE);
            } else {
                DebugLog.debug("AutostopMapAlertView - extra layout not visible: " + expanded);
            }

            String phoneNumber = informStatus.getAutoStopUser().getPhoneNumber();
            // With no phone number there is nothing to dial, so the cancel button that opens the
            // dialer is hidden.
            if(phoneNumber == null || "".equals(phoneNumber))
                cancelImage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void updateInform(InformStatus informStatus) {
        // One formatter supplies the number and unit separately for the large view and the
        // combined text for the small next-distance view. The arrow gets both course and distance.
        DistanceFormatter formatter = new DistanceFormatter(informStatus.getDistance());
        distanceView.setText(formatter.getValue());
        nextDistanceView.setText(formatter.format());
        unitView.setText(formatter.getUnit());
        arrow.setDirection(informStatus.getCourse());
        arrow.setDistance(informStatus.getDistance());
    }

    @Override
    public void showExpandedViews() {
        // The base expansion runs first, then the amount box is added when the bound user offers a
        // nonzero amount.
        super.showExpandedViews();

        if(getInformStatus().getAutoStopUser() != null) {
            if(getInformStatus().getAutoStopUser().getAmountOfMoney() != 0)
                extraLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCollapsedViews() {
        super.showCollapsedViews();

        extraLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onRefresh()
    {
        // Reached from the close button. It only requests a refresh of the normal POI list and
        // does not notify the state listener.
        PoiManager.sendPoiTypeRefresh(PoiListType.NORMAL_POI);
    }

    @Override
    protected void onInformChanged()
    {
        // Builds the POI's web address from its id (narrowed to int), its type code and the
        // UNKNOWN action value.
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("url",
                AppConfig.getSettings().getDynamicPoiUrl(
                        (int) getInformStatus().getPoiId(), getInformStatus().getPoiType().getCode(), PoiTypeAction.UNKNOWN.value()));

        // On the background screen type the activity is started in a new task. setFlags replaces
        // any flags the intent already had.
        if (getParentType().equals(StartScreenType.BACKGROUND))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        getContext().startActivity(intent);
    }

    @Override
    protected void onDismissed()
    {
        AutoStopUser autostopUser = getInformStatus().getAutoStopUser();
        if (autostopUser == null)
            return;
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + autostopUser.getPhoneNumber()));

        if (getParentType().equals(StartScreenType.BACKGROUND))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        getContext().startActivity(intent);
    }
}
