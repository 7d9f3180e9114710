/*
 * Parking zone alert that cannot expand. It paints the parking icon over a rounded square in the
 * zone's colour, and it hides the distance texts on every bind and update. Zone data travels in
 * the inform status message fields, with the message count holding the colour. The top-left button
 * only collapses an expanded alert, the top-right one opens car park details, and refresh closes
 * the alert through the state listener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.lorletix.yanosik.mobi.android.R;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;
import pl.lorletix.yanosik.mobi.android.common.ui.views.BackgroundArrow;

public class ParkingAlertView extends AbstractAlertView {
    protected ImageView mainImage;
    protected ImageView nextImage;
    protected BackgroundArrow arrow;
    protected TextView distanceView;
    protected TextView nextDistanceView;
    protected TextView unitView;

    public ParkingAlertView(Context context, StartScreenType parentType) {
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

        topLeftButton.setOnClickListener(new ParkingToggleListener(this));
        topRightButton.setOnClickListener(new ParkingDetailsListener(this));
    }

    /**
     * Left empty so that taps routed to expand, such as AlertClickListener's, do not open the
     * expanded view. Only the listener notification happens.
     */
    @Override
    public void expand()
    {
        // Rozwijanie widoku zablokowane
    }

    @Override
    protected void bindInform(InformStatus informStatus) {
        // The message count is used directly as an ARGB colour for the active zone background.
        int messageCount = informStatus.getMessageCount();
        Paint zoneColorPaint = new Paint();
        Bitmap mainIcon;
        // Active zones use the dynamic icon on the zone colour, and inactive ones use the free
        // icon on a fixed colour.
        if (informStatus.isZoneActive()) {
            mainIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_local_parking_dynamic);
            zoneColorPaint.setColor(messageCount);
        } else {
            mainIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_local_parking_dynamic_free);
            zoneColorPaint.setColor(Color.parseColor("#a7a7a7"));
        }

        Bitmap srcBitmap = mainIcon;
        // The output matches the icon's size and pixel config, so the background square covers
        // exactly the icon area.
        Bitmap output = Bitmap.createBitmap(srcBitmap.getWidth(), srcBitmap.getHeight(), srcBitmap.getConfig());
        Canvas canvas = new Canvas(output);
        RectF rectF = new RectF(0, 0, output.getWidth(), output.getHeight());
        // The corner radius is 10 px on both axes. The icon is drawn afterwards with an identity
        // matrix, so it sits unscaled on top.
        canvas.drawRoundRect(rectF, 10, 10, zoneColorPaint);

        Matrix matrix = new Matrix();
        canvas.drawBitmap(srcBitmap, matrix, null);

        mainImage.setImageBitmap(output);
        nextImage.setImageBitmap(output);

        // Mały layout

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) nextImage.getLayoutParams();
        // 12 dp is converted to pixels for the small image's margins. Example: at density 2.0 this
        // is 24 px, and the int cast drops any fraction.
        int fewDps = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        lp.setMargins(fewDps, fewDps, fewDps, fewDps);
        nextImage.setLayoutParams(lp);

        distanceView.setVisibility(View.GONE);
        nextDistanceView.setVisibility(View.GONE);
    }

    @Override
    protected void updateInform(InformStatus informStatus) {
        // Updates only re-hide the distance texts; no distance or arrow data is written for
        // parking alerts.
        distanceView.setVisibility(View.GONE);
        nextDistanceView.setVisibility(View.GONE);
    }

    @Override
    protected void onRefresh()
    {
        // Closes through the state listener. Without a listener nothing happens.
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
