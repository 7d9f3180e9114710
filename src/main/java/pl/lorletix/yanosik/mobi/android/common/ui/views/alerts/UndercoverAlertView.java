/*
 * Alert for an undercover report that shows the POI icon, distance and direction arrow, plus a
 * panel with the undercover name. Expanding an alert whose status has a name starts a single
 * 10-second countdown. Each second the countdown writes the remaining seconds into the status's
 * alert radius, and when it ends it closes the alert through the state listener. The only button
 * closes the alert through the same listener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;
import pl.lorletix.yanosik.mobi.android.common.ui.views.BackgroundArrow;
import pl.lorletix.yanosik.mobi.android.common.util.DistanceFormatter;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;

public class UndercoverAlertView extends AbstractAlertView {
    protected View undercoverView;
    protected TextView undercoverName;

    protected ImageView image;
    protected ImageView nextImage;
    protected BackgroundArrow arrow;
    protected TextView distanceView;
    protected TextView nextDistanceView;
    protected TextView unitView;

    protected View buttonsView;

    public UndercoverAlertView(Context context, StartScreenType parentType)
    {
        super(context, parentType);
    }

    /**
     * Created on the first qualifying expand and not replaced afterwards, so later expands do not
     * restart the countdown.
     */
    protected TimedRepeater countdown;

    @Override
    protected void initContent(LayoutInflater inflater, ViewGroup container)
    {
        image = (ImageView) container.findViewById(ResourceIds.poiAlert_image);
        nextImage = (ImageView) container.findViewById(ResourceIds.poiAlert_nextImage);
        arrow = (BackgroundArrow) container.findViewById(ResourceIds.poiAlert_arrow);
        distanceView = (TextView) container.findViewById(ResourceIds.poiAlert_distance);
        nextDistanceView = (TextView) container.findViewById(ResourceIds.poiAlert_nextDistance);
        unitView = (TextView) container.findViewById(ResourceIds.poiAlert_unit);

        // The undercover panel is inflated unattached and appended to the content layout. The
        // close button goes into the shared button area.
        undercoverView = inflater.inflate(LayoutIds.poi_alert_undercover_view, container, false);
        undercoverName = (TextView) undercoverView.findViewById(ResourceIds.undercover_name);

        contentLayout.addView(undercoverView);

        buttonsView = inflater.inflate(LayoutIds.poi_undercover_buttons, container, false);
        ViewGroup buttonsContainer = (ViewGroup) container.findViewById(ResourceIds.poiAlert_buttons);
        buttonsContainer.addView(buttonsView);

        View closeButton = buttonsView.findViewById(ResourceIds.poiAlert_close);
        closeButton.setOnClickListener(new UndercoverCloseListener(this));
    }

    @Override
    protected void bindInform(InformStatus informStatus)
    {
        // Every bind resets the timeout to 10 seconds, the fallback AlertStatusUpdater uses when
        // the radius is not positive.
        this.timeoutSeconds = 10.0F;

        int iconId = informStatus.getPoiType().getIconRes();
        image.setImageResource(iconId);
        nextImage.setImageResource(iconId);

        // A null name leaves the previous text in place.
        if(informStatus.getUndercoverName() != null)
            undercoverName.setText(informStatus.getUndercoverName());

        // Passes the status on through postInformStatus, the same call each countdown tick makes.
        this.postInformStatus(informStatus);
    }

    @Override
    public void expand()
    {
        // The base expansion runs first. The countdown starts only for statuses that carry an
        // undercover name.
        super.expand();

        if(getInformStatus().getUndercoverName() != null) {
            if(countdown == null) {
                // The arguments are 10000 ms in total and 1000 ms steps, matching the
                // constructor's parameter names.
                countdown = new UndercoverCountdownTimer(this, 10000L, 1000L);
                countdown.start();
            }
        }
    }

    @Override
    protected void updateInform(InformStatus informStatus)
    {
        DistanceFormatter formatter = new DistanceFormatter(informStatus.getDistance());
        distanceView.setText(formatter.getValue());
        nextDistanceView.setText(formatter.format());
        unitView.setText(formatter.getUnit());
        arrow.setDirection(informStatus.getCourse());
        arrow.setDistance(informStatus.getDistance());
    }

    @Override
    protected void onRefresh()
    {
        // Closes through the state listener. Without one, the close button does nothing.
        if(stateListener != null)
            stateListener.onClose(this);
    }

    @Override
    protected void onInformChanged()
    {

    }

    @Override
    protected void onDismissed()
    {

    }
}
