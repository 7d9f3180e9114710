/*
 * Floating overlay that lets the driver report a road event at the current GPS position and shows
 * the nearest known POI with distance and direction. The icon click listeners call onPoiSelected.
 * Simple types go straight to a notify state and start a five-second PoiCountDownTimer. Undercover
 * and danger first open a list, whose choice returns through onPositionSelected and then starts
 * the same timer. When the timer finishes it calls reportPoi, which sends the stored location,
 * type and subtype and then clears them. The listeners, TickRunnable and FinishRunnable read the
 * package-visible fields context, expanded, closeIndicator and refreshListener.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.content.Context;
import android.location.Location;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pl.lorletix.yanosik.mobi.android.common.services.background.BackgroundCallbacks;
import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.UndercoverCarModel;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.Coordinates;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.GpsPosition;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatusType;
import pl.lorletix.yanosik.mobi.android.common.services.poi.PoiNotifier;
import pl.lorletix.yanosik.mobi.android.common.services.poi.VoivodeshipBrandResolver;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.FloatingPoiAdapter;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.PoiAdapter;
import pl.lorletix.yanosik.mobi.android.common.ui.views.adapters.PositionListener;
import pl.lorletix.yanosik.mobi.android.common.ui.views.buttons.PoiButton;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.DistanceFormatter;
import pl.lorletix.yanosik.mobi.android.common.util.Orientation;
import pl.lorletix.yanosik.mobi.android.common.util.OrientationHelper;
import pl.lorletix.yanosik.mobi.android.common.util.TimedRepeater;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.resources.DimenIds;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.LayoutIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;

public class FloatingPoiView extends RelativeLayout implements PositionListener {
    /**
     * Package-visible so the click listeners can resolve their label strings.
     */
    Context context;
    /**
     * True while the overlay is full size. The constructor sets it to true before initViews so
     * that the first toggleExpanded collapses the overlay.
     */
    boolean expanded;
    private RelativeLayout backgroundRoot;
    private RelativeLayout topLeftButton;
    private SpeedTextView speedTextView;
    private TextView distanceText;
    private TextView unitText;
    private ImageView nearestPoiImage;
    private LinearLayout button1Layout;
    private LinearLayout button2Layout;
    private LinearLayout cancelLayout;
    private ListView poiList;
    private BackgroundArrow arrow;
    private ImageView speedCameraImage;
    private ImageView mobileSpeedCameraImage;
    private ImageView dangerImage;
    private ImageView patrolImage;
    private ImageView inspectionImage;
    private ImageView homeImage;
    private ImageView cancelImage;
    private TextView notifyText;
    /**
     * GPS fix captured when a type is picked, so the report uses the tap position rather than the
     * position when the countdown ends.
     */
    private Location location;
    /**
     * Adapter for the undercover car model list; onPositionSelected takes the chosen model from
     * it.
     */
    private PoiAdapter poiAdapter;
    /**
     * Adapter for the danger category list; onPositionSelected takes the chosen category from it.
     */
    private FloatingPoiAdapter dangerAdapter;
    /**
     * FinishRunnable calls show() on this when the countdown ends while the overlay is expanded.
     */
    BackgroundCallbacks refreshListener;
    /**
     * Picked category. For danger it is replaced by the specific category chosen from the list
     * before the countdown starts.
     */
    private PoiType poiType;
    /**
     * Car model sent with undercover reports; it stays null for the other types.
     */
    private UndercoverCarModel poiSubtype;
    /**
     * Countdown display updated by TickRunnable each second and reset by FinishRunnable.
     */
    TimeoutIndicator closeIndicator;
    /**
     * Created last in initViews, so nothing may start it before construction ends.
     */
    TimedRepeater timer;

    public FloatingPoiView(Context context) {
        super(context);
        this.expanded = true;
        this.context = context;
        this.initViews();
    }

    protected void initViews() {
        super.onFinishInflate();
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View root;
        // The layout is picked once by orientation; an orientation change does not re-inflate it.
        if (OrientationHelper.getOrientation(this.context).equals(Orientation.PORTRAIT)) {
            root = inflater.inflate(LayoutIds.view_background_notify, this);
        } else {
            root = inflater.inflate(LayoutIds.view_background_notify_land, this);
        }

        this.backgroundRoot = (RelativeLayout) root.findViewById(ResourceIds.background_root);
        this.topLeftButton = (RelativeLayout) root.findViewById(ResourceIds.poiAlert_buttonTopLeftCollapsed);
        this.speedTextView = (SpeedTextView) root.findViewById(ResourceIds.poiAlert_notify_speed);
        this.nearestPoiImage = (ImageView) root.findViewById(ResourceIds.poiAlert_nearestPoi);
        this.distanceText = (TextView) root.findViewById(ResourceIds.poiAlert_distance);
        this.unitText = (TextView) root.findViewById(ResourceIds.poiAlert_unit);
        this.button1Layout = (LinearLayout) root.findViewById(ResourceIds.background_layout_button1);
        this.button2Layout = (LinearLayout) root.findViewById(ResourceIds.background_layout_button2);
        this.cancelLayout = (LinearLayout) root.findViewById(ResourceIds.poiAlert_cancel);
        this.poiList = (ListView) root.findViewById(ResourceIds.poiAlert_layout_scroll);
        this.closeIndicator = (TimeoutIndicator) root.findViewById(ResourceIds.poiAlert_closeTimeutIndicator);
        // Five seconds, the same as the duration the PoiCountDownTimer below is given.
        this.closeIndicator.setSecOnBegining(5.0F);
        this.notifyText = (TextView) root.findViewById(ResourceIds.poiAlert_notify_text);
        this.speedCameraImage = (ImageView) root.findViewById(ResourceIds.poiAlert_speed_camera);
        this.mobileSpeedCameraImage = (ImageView) root.findViewById(ResourceIds.poiAlert_mobile_speed_camera);
        this.patrolImage = (ImageView) root.findViewById(ResourceIds.poiAlert_patrol);
        this.dangerImage = (ImageView) root.findViewById(ResourceIds.poiAlert_danger);
        this.inspectionImage = (ImageView) root.findViewById(ResourceIds.poiAlert_inspection);
        this.homeImage = (ImageView) root.findViewById(ResourceIds.poiAlert_imageApp);
        this.cancelImage = (ImageView) root.findViewById(ResourceIds.poiAlert_image_cancel);
        this.arrow = (BackgroundArrow) root.findViewById(ResourceIds.poiAlert_arrow);
        this.updateLayoutSize();
        // Flips expanded from true to false and re-runs updateLayoutSize, so the view starts
        // collapsed.
        this.toggleExpanded();
        this.setClickListeners();
        this.setPoiIcons();
        // Duration 5000 ms with a tick every 1000 ms, so onTick drives the close indicator about
        // once per second.
        this.timer = new PoiCountDownTimer(this, TimeUnit.SECONDS.toMillis(5L), TimeUnit.SECONDS.toMillis(1L));
    }

    private void setPoiIcons() {
        this.speedCameraImage.setImageResource(PoiButton.getPoiIconRes(PoiType.SPEED_CAMERA, true));
        this.mobileSpeedCameraImage.setImageResource(PoiButton.getPoiIconRes(PoiType.SPEED_CONTROL, true));
        this.inspectionImage.setImageResource(PoiButton.getPoiIconRes(PoiType.INSPECTION, true));
        this.patrolImage.setImageResource(PoiButton.getPoiIconRes(PoiType.UNDERCOVER, true));
        this.dangerImage.setImageResource(PoiButton.getPoiIconRes(PoiType.DANGER, true));
        int colorScheme = AppPreferences.getInt(PreferenceKey.APP_ICON_COLOR_SCHEME);
        // Any non-zero scheme selects the blue home and close drawables; 0 keeps the white home
        // icon and the default close drawable.
        if (colorScheme != 0) {
            this.homeImage.setImageResource(DrawableRes.icon_home_blue);
            this.cancelImage.setImageResource(DrawableRes.background_close_blue);
        } else {
            this.homeImage.setImageResource(DrawableRes.icon_home_white);
            this.cancelImage.setImageResource(DrawableRes.background_close);
        }

    }

    private void setClickListeners() {
        // Each report icon gets a listener that calls onPoiSelected with its own PoiType and
        // label.
        this.speedCameraImage.setOnClickListener(new SpeedCameraClickListener(this));
        this.mobileSpeedCameraImage.setOnClickListener(new SpeedControlClickListener(this));
        this.patrolImage.setOnClickListener(new UndercoverClickListener(this));
        this.dangerImage.setOnClickListener(new DangerClickListener(this));
        this.inspectionImage.setOnClickListener(new InspectionClickListener(this));
        this.findViewById(ResourceIds.poiAlert_cancel).setOnClickListener(new ResetClickListener(this));
    }

    /**
     * Sizes the root from the current display. Callers must run it after expanded changes, which
     * toggleExpanded does.
     */
    public void updateLayoutSize() {
        WindowManager windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.backgroundRoot.getLayoutParams();
        if (this.expanded) {
            layoutParams.width = metrics.widthPixels;
            if (OrientationHelper.getOrientation(this.context).equals(Orientation.PORTRAIT)) {
                // Expanded in portrait takes full width and half the height, for example 1920 px
                // tall gives 960 px.
                layoutParams.height = metrics.heightPixels / 2;
            } else {
                // Expanded in landscape takes 60% of the height, for example 1080 px gives 648 px.
                layoutParams.height = (int) ((double) metrics.heightPixels * 0.6D);
            }
        } else {
            // Collapsed uses the fixed button dimensions from resources, whatever the screen size.
            layoutParams.width = (int) this.getResources().getDimension(DimenIds.poi_alert_background_button_width);
            layoutParams.height = (int) this.getResources().getDimension(DimenIds.poi_alert_map_button_height);
        }

        this.backgroundRoot.setLayoutParams(layoutParams);
    }

    /**
     * The same listener goes on the collapsed top-left button and on the app area that replaces it
     * when no POI is near, so one of them is always tappable.
     */
    public void setPoiOnClickListener(View.OnClickListener listener) {
        this.topLeftButton.setOnClickListener(listener);
        this.findViewById(ResourceIds.poiAlert_nearestPoi_app).setOnClickListener(listener);
    }

    public void setHomeOnClickListener(View.OnClickListener listener) {
        this.homeImage.setOnClickListener(listener);
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        this.topLeftButton.setOnTouchListener(listener);
        this.findViewById(ResourceIds.poiAlert_nearestPoi_app).setOnTouchListener(listener);
    }

    public boolean toggleExpanded() {
        boolean collapsed = false;
        // Collapsing hides the app icon, top bar, buttons, list and speed, leaving only the notify
        // text.
        if (this.expanded) {
            this.findViewById(ResourceIds.poiAlert_imageApp).setVisibility(View.GONE);
            this.findViewById(ResourceIds.poiAlert_topBar).setVisibility(View.GONE);
            this.findViewById(ResourceIds.background_layout_buttons).setVisibility(View.GONE);
            this.poiList.setVisibility(View.GONE);
            this.speedTextView.setVisibility(View.GONE);
            this.notifyText.setVisibility(View.VISIBLE);
        } else {
            this.findViewById(ResourceIds.poiAlert_imageApp).setVisibility(View.VISIBLE);
            this.findViewById(ResourceIds.poiAlert_topBar).setVisibility(View.VISIBLE);
            this.findViewById(ResourceIds.background_layout_buttons).setVisibility(View.VISIBLE);
            this.button1Layout.setVisibility(View.VISIBLE);
            this.button2Layout.setVisibility(View.VISIBLE);
            this.cancelLayout.setVisibility(View.GONE);
            this.speedTextView.setVisibility(View.VISIBLE);
            this.notifyText.setVisibility(View.GONE);
        }

        // The same as negating expanded: true becomes false and false becomes true.
        this.expanded = !this.expanded ? true : collapsed;
        this.updateLayoutSize();
        return this.expanded;
    }

    public void setSpeedView(int speed) {
        this.speedTextView.setSpeed(speed);
    }

    public void setNearestPoi(InformStatus status) {
        // Only a null status and NO_POI are ruled out beforehand. A null tag also sends the call
        // to the else branch, which sets the tag to 0, so a valid status is first shown on the
        // following call.
        if (status != null && status.getStatus() != InformStatusType.NO_POI && this.nearestPoiImage.getTag() != null) {
            this.findViewById(ResourceIds.poiAlert_nearestPoi_app).setVisibility(View.GONE);
            int distance = status.getDistance();
            // DistanceFormatter turns the meters into a displayed value and a unit label, which
            // fill the two text views.
            DistanceFormatter formatter = new DistanceFormatter();
            formatter.formatMeters(distance);
            this.distanceText.setText(formatter.getValue());
            this.unitText.setText(formatter.getUnit());
            this.arrow.setDistance(distance);
            this.arrow.setDirection(status.getCourse());
            int iconRes = status.getPoiType().getIconRes();
            // the tag holds the icon currently shown
            if (iconRes != (Integer) this.nearestPoiImage.getTag()) {
                this.nearestPoiImage.setImageResource(iconRes);
                this.nearestPoiImage.setTag(iconRes);
            }

            this.arrow.setVisibility(View.VISIBLE);
            this.findViewById(ResourceIds.poiAlert_buttonTopLeftCollapsed).setVisibility(View.VISIBLE);
        } else {
            this.findViewById(ResourceIds.poiAlert_buttonTopLeftCollapsed).setVisibility(View.GONE);
            // Resetting the tag to 0 makes the next valid status reload its icon.
            this.nearestPoiImage.setTag(0);
            this.arrow.setVisibility(View.GONE);
            this.findViewById(ResourceIds.poiAlert_nearestPoi_app).setVisibility(View.VISIBLE);
        }

    }

    void onPoiSelected(PoiType type, String label) {
        // Without a GPS fix only a toast is shown; no type or location is stored and no timer
        // starts.
        if (LocationController.status == GpsStatus.INACTIVE) {
            Toast.makeText(this.context, StringRes.no_gps_signal, Toast.LENGTH_SHORT).show();
        } else {
            this.location = LocationController.gpsLocation;
            this.poiType = type;
            // Only undercover and danger need a second choice from a list; every other type starts
            // the countdown at once.
            if (!type.equals(PoiType.UNDERCOVER) && !type.equals(PoiType.DANGER)) {
                this.setNotifyState(true, label);
                this.timer.start();
            } else {
                this.showPoiList(type);
            }

        }
    }

    /**
     * Replaces the two button rows with the list. In both lists the entry at index 0 is never
     * reported, because onPositionSelected treats position 0 as going back to the buttons.
     */
    private void showPoiList(PoiType type) {
        this.button1Layout.setVisibility(View.GONE);
        this.button2Layout.setVisibility(View.GONE);
        this.poiList.setVisibility(View.VISIBLE);
        if (type.equals(PoiType.DANGER)) {
            List<PoiType> dangerTypes = new ArrayList<>();
            dangerTypes.add(PoiType.UNKNOWN);
            dangerTypes.add(PoiType.ACCIDENT);
            dangerTypes.add(PoiType.STOPPED_VEHICLE);
            dangerTypes.add(PoiType.ROADWORKS);
            dangerTypes.add(PoiType.DANGER);
            this.dangerAdapter = new FloatingPoiAdapter(this.context, LayoutIds.view_item_floating_poi, dangerTypes, this);
            this.poiList.setAdapter(this.dangerAdapter);
        } else {
            // Models are resolved from the best known location. Inserting at index 0 requires
            // brandsFor to return a modifiable list, or add throws UnsupportedOperationException.
            List<UndercoverCarModel> models = (new VoivodeshipBrandResolver()).brandsFor(new Coordinates(LocationController.getBestLocation()));
            models.add(0, UndercoverCarModel.OZNAKOWANY);
            this.poiAdapter = new PoiAdapter(this.context, LayoutIds.view_item_floating_poi, models, this);
            this.poiList.setAdapter(this.poiAdapter);
        }

    }

    void setNotifyState(boolean notifying, String text) {
        // 0 and 8 are View.VISIBLE and View.GONE.
        int notifyVisibility = 0;
        int buttonsVisibility = 8;
        // Notifying shows the text, list and cancel and hides the button rows and speed; false
        // gives the exact inverse.
        if (notifying) {
            this.notifyText.setText(text);
        } else {
            notifyVisibility = 8;
            buttonsVisibility = 0;
        }

        this.poiList.setVisibility(notifyVisibility);
        this.button1Layout.setVisibility(buttonsVisibility);
        this.button2Layout.setVisibility(buttonsVisibility);
        this.cancelLayout.setVisibility(notifyVisibility);
        this.speedTextView.setVisibility(buttonsVisibility);
        this.notifyText.setVisibility(notifyVisibility);
    }

    /**
     * Called from PoiCountDownTimer.onFinish when the countdown ends.
     */
    public void reportPoi() {
        // Falls back to the current fix when none was captured at selection.
        if (this.location == null) {
            this.location = LocationController.gpsLocation;
        }

        // Undercover reports carry the chosen car model. Every other report sends poiType alone,
        // which for danger is the category picked from the list.
        if (this.poiType == PoiType.UNDERCOVER) {
            PoiNotifier.startUndercoverNotify(null, new GpsPosition(this.location), this.poiSubtype);
        } else {
            PoiNotifier.startPoiNotify(null, new GpsPosition(this.location), this.poiType);
        }

        // Clearing the state means the next report must go through selection again and cannot
        // reuse this type or subtype.
        this.location = null;
        this.poiSubtype = null;
        this.poiType = null;
    }

    @Override
    public void onPositionSelected(int position) {
        if (this.context != null) {
            // Position 0 returns to the report buttons without starting the timer.
            if (position == 0) {
                this.setNotifyState(false, "");
            } else if (this.poiType != null && this.poiType.equals(PoiType.DANGER)) {
                if (this.dangerAdapter != null && this.dangerAdapter.getItem(position) != null) {
                    this.setNotifyState(true, this.dangerAdapter.getItem(position).getLabel(this.context));
                    // The danger entry replaces poiType, so the report sends the specific category
                    // rather than DANGER.
                    this.poiType = this.dangerAdapter.getItem(position);
                    this.timer.start();
                }
            } else if (this.poiAdapter != null && this.poiAdapter.getItem(position) != null) {
                this.setNotifyState(true, this.context.getString(this.poiAdapter.getItem(position).getLabelRes()));
                // For undercover, poiType stays UNDERCOVER and only the model is stored.
                this.poiSubtype = this.poiAdapter.getItem(position);
                this.timer.start();
            }
        }

    }

    public void setRefreshListener(BackgroundCallbacks listener) {
        this.refreshListener = listener;
    }

    /**
     * Exceptions from stopping the timer are logged and swallowed, so the caller continues.
     */
    public void cancelTimer() {
        if (this.timer != null) {
            try {
                this.timer.stop();
            } catch (Exception e) {
                DebugLog.error(e);
            }
        }

    }
}
