/*
 * Drives the status strip of a map screen: speed display, nearest-POI icon with arrow and
 * distance, a no-GPS or no-connection banner, the settings button and the DVR recording icon. The
 * constructor finds every view in the given activity and adjusts the layout for the DVR mode and
 * for extra features. Network, system, GPS and speed callbacks all call updateState. updateState
 * ranks the static statuses held by LocationController and ConnectionStatusManager into one
 * StatusCheckResult, and showState redraws the banner only when that result changes. POI updates
 * go through setPoiInfo, which formats the distance, points the arrow and swaps the icon only when
 * its image id or resource changes.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.R;
import pl.lorletix.yanosik.mobi.android.resources.DimenIds;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;
import pl.lorletix.yanosik.mobi.android.resources.StringRes;
import pl.lorletix.yanosik.mobi.android.common.config.AppConfig;
import pl.lorletix.yanosik.mobi.android.common.services.dvr.RecordService;
import pl.lorletix.yanosik.mobi.android.common.services.location.GpsStatus;
import pl.lorletix.yanosik.mobi.android.common.services.location.LocationController;
import pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatus;
import pl.lorletix.yanosik.mobi.android.common.services.network.status.ConnectionStatusManager;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatusType;
import pl.lorletix.yanosik.mobi.android.common.services.poi.cache.ImageSize;
import pl.lorletix.yanosik.mobi.android.common.services.poi.cache.PoiImageCache;
import pl.lorletix.yanosik.mobi.android.common.services.statistics.StatisticsData;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.control.MainActivityBase;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.common.util.DistanceFormatter;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;

/**
 * Not a View itself. It wraps views found by id in the activity, and the constructor dereferences
 * most of them at once, so the activity's layout must contain those ids.
 */
public class SysInfoView {
    private View container;
    private SpeedTextView speedView;
    private TextView noConnectionText;
    private View noConnectionView;
    private BackgroundArrow poiArrow;
    private ImageView poiImage;
    private View distanceLayout;
    private TextView poiDistanceText;
    private TextView poiDistanceUnit;
    private TextView newMessagesNumber;
    private ImageButton settingsButton;
    private ImageView dvrImage;
    Activity activity;
    pl.lorletix.yanosik.mobi.android.common.services.network.enums.PoiType poiCategory;
    private DistanceFormatter distanceFormatter = new DistanceFormatter();
    /**
     * Starts as true so that the constructor's setPoiVisible(false) passes the change guard, and
     * really hides the POI views and resets the arrow.
     */
    private boolean visible = true;
    /**
     * The last GPS status this view applied. resetGpsStatus compares it with LocationController's
     * current status.
     */
    private GpsStatus gpsStatus = GpsStatus.INACTIVE;
    /**
     * Starts as UNKNOWN, and showState has no UNKNOWN case. If the first evaluation also gives
     * UNKNOWN, nothing is drawn and the layout's initial visibility remains.
     */
    private StatusCheckResult state = StatusCheckResult.UNKNOWN;
    /**
     * The listeners are created in field initialisers, which run before the constructor body, so
     * they already exist when they are attached below.
     */
    private View.OnClickListener noConnectionClickListener = new ConnectClickListener(this);
    private View.OnClickListener settingsClickListener = new SettingsClickListener(this);
    private View.OnClickListener poiClickListener = new RoutePoisClickListener(this);
    private View.OnClickListener poiDisabledClickListener = new AutoStopPoiClickListener(this);

    public SysInfoView(Activity activity) {
        this.activity = activity;

        container = activity.findViewById(ResourceIds.main_sysInfo);
        speedView = (SpeedTextView) activity.findViewById(ResourceIds.sysInfo_speed);
        noConnectionView = activity.findViewById(ResourceIds.sysInfo_noConnectionView);
        noConnectionText = (TextView) activity.findViewById(ResourceIds.sysInfo_noConnectionTextView);
        poiArrow = (BackgroundArrow) activity.findViewById(ResourceIds.sysInfo_poiArrow);
        poiImage = (ImageView) activity.findViewById(ResourceIds.sysInfo_poiImage);
        distanceLayout = activity.findViewById(ResourceIds.sysInfo_distanceLayout);
        poiDistanceText = (TextView) activity.findViewById(ResourceIds.sysInfo_poiDistanceText);
        poiDistanceUnit = (TextView) activity.findViewById(ResourceIds.sysInfo_poiDistanceUnit);
        newMessagesNumber = (TextView) activity.findViewById(ResourceIds.new_messages_number);
        settingsButton = (ImageButton) activity.findViewById(ResourceIds.sysInfo_settingsButton);
        settingsButton.setOnClickListener(settingsClickListener);
        noConnectionView.setOnClickListener(noConnectionClickListener);
        dvrImage = (ImageView) activity.findViewById(ResourceIds.sysInfo_dvr);

        // If recording is already running when the view is built, the recording icon shows at once
        // instead of waiting for updateDvrAnimation.
        if (pl.lorletix.yanosik.mobi.android.common.services.dvr.RecordService.running) {
            dvrImage.setImageResource(R.drawable.ic_menu_dvr_rec);
        }

        // In NAVROAD DVR mode, or when the config reports no DVR, the DVR icon is removed. The
        // buttons area is set to sysinfo_height wide, and the banner gets a left margin of the
        // same size.
        if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE)
                == pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode.YANOSIK_DVR_NAVROAD.getValue()
                || !AppConfig.getConfigItemC().isDvrAvailable()) {
            dvrImage.setVisibility(View.GONE);

            RelativeLayout sysInfoButtons = (RelativeLayout) activity.findViewById(ResourceIds.sysInfo_buttons);
            sysInfoButtons.getLayoutParams().width = (int) activity.getResources().getDimension(DimenIds.sysinfo_height);

            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) noConnectionView.getLayoutParams();

            relativeLayoutParams.setMargins((int) activity.getResources().getDimension(DimenIds.sysinfo_height), 0, 0, 0);
            noConnectionView.setLayoutParams(relativeLayoutParams);
        }

        // Which listener the POI panel gets depends on AppConfig.extraFeatures. The speed view
        // gets a tap handler, the thanks-message broadcast, only when extra features are on.
        if (AppConfig.extraFeatures) {
            activity.findViewById(ResourceIds.sysInfo_poiView).setOnClickListener(poiClickListener);
        } else {
            activity.findViewById(ResourceIds.sysInfo_poiView).setOnClickListener(poiDisabledClickListener);
        }
        if (AppConfig.extraFeatures) {
            speedView.setOnClickListener(new ThanksMessageClickListener(this, activity));
        }

        // The POI area stays hidden until setPoiInfo reports a POI.
        setPoiVisible(false);

        // NAVROAD mode also hides the settings button here. In that mode, only showState's
        // NO_INTERNET case shows it again.
        if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE)
                == pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
            settingsButton.setVisibility(View.GONE);
        }
    }

    /**
     * The icon of the settings button, which differs per screen.
     */
    public void setIcon(int resId) {
        settingsButton.setImageResource(resId);
    }

    public void setSpeedVisible(boolean visible) {
        // Does nothing when the layout has no speed view.
        if (speedView != null) {
            speedView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setPoiVisible(boolean visible) {
        // Repeated calls with the same value do nothing. Hiding uses INVISIBLE, so the views keep
        // their space and the strip does not reflow, and it also resets the arrow.
        if (this.visible != visible) {
            this.visible = visible;

            int vis = visible ? View.VISIBLE : View.INVISIBLE;
            poiImage.setVisibility(vis);
            distanceLayout.setVisibility(vis);
            poiArrow.setVisibility(vis);

            if (!visible) {
                poiArrow.reset();
            }
        }
    }

    public void onStatisticsUpdate(StatisticsData data) {

    }

    /**
     * The status argument is only logged. updateState reads every status from the static managers
     * itself.
     */
    public void onSysStatusChanged(ConnectionStatus status) {
        pl.lorletix.yanosik.mobi.android.common.util.DebugLog.debug("SysInfoView - updateSysStatus: " + status);
        updateState();
    }

    public void onNetworkStatusChanged(ConnectionStatus status) {

        pl.lorletix.yanosik.mobi.android.common.util.DebugLog.debug("SysInfoView - updateNetworkStatus: " + status);
        updateState();
    }

    public void onGpsStatusChanged(GpsStatus status, StartScreenType changeState) {
        pl.lorletix.yanosik.mobi.android.common.util.DebugLog.debug("SysInfoView - updateGpsStatus: " + status);
        // The status is stored before updateState, so that resetGpsStatus can later see what was
        // applied.
        gpsStatus = status;
        updateState();

        // Inactive GPS dims the POI image and arrow to alpha 128 of 255, and the distance text to
        // color 0x80FFFFFF. Every other status restores full opacity and opaque white.
        int alpha = 255;
        int color = 0xFFFFFFFF;
        if (status == GpsStatus.INACTIVE) {
            alpha = 128;
            color = 0x80FFFFFF;
        }

        poiImage.setAlpha(alpha);
        poiArrow.setAlpha(alpha);

        poiDistanceText.setTextColor(color);
        poiDistanceUnit.setTextColor(color);

    }

    public void setSpeed(int value) {
        // Every speed update also re-evaluates the status, so a status change shows up even if no
        // status callback arrived.
        updateState();

        if (speedView != null) {
            speedView.setSpeed(value);
        }
    }

    public void resetGpsStatus(StartScreenType startScreenType) {
        // Brings the view back in step when LocationController's status differs from the last one
        // applied. If they are equal, it does nothing.
        if (gpsStatus != LocationController.status) {
            onGpsStatusChanged(LocationController.status, startScreenType);
        }
    }


    public void setPoiInfo(InformStatus informStatus) {
        // A null status or NO_POI hides the POI area. Otherwise the arrow, text and icon are
        // filled in before setPoiVisible(true) shows them.
        if (informStatus == null || informStatus.getStatus() == InformStatusType.NO_POI) {
            setPoiVisible(false);
        } else {
            poiCategory = informStatus.getPoiType();
            int distance = informStatus.getDistance();
            poiArrow.setDirection(informStatus.getCourse());
            poiArrow.setDistance(distance);
            // The formatter keeps state. formatMeters must run first; getValue and getUnit then
            // return the number and unit it produced.
            distanceFormatter.formatMeters(distance);
            poiDistanceText.setText(distanceFormatter.getValue());
            poiDistanceUnit.setText(distanceFormatter.getUnit());

            updatePoiImage(informStatus);

            setPoiVisible(true);
        }
    }

    /**
     * Caches what poiImage currently shows. They are used to skip reloading the same image on
     * every POI update.
     */
    private long lastPoiId;
    private int lastIconRes;

    public void setSpeedCameras(PoiListType poiCategory, List<InformStatus> speedPoiList) {
        // Passes the category and the speed-camera list straight to the speed view.
        speedView.updatePoiLimit(poiCategory, speedPoiList);
    }

    /**
     * The limit of the road, or a negative value (-666) when none is known, which turns the limit
     * checks off.
     */
    public void setSpeedLimit(int value) {
        if (speedView != null) {
            // Any negative value is clamped to 0, so -666 reaches the speed view as 0. Positive
            // limits pass through unchanged.
            speedView.setSpeedLimit(Math.max(value, 0));
        }
    }

    private void updatePoiImage(InformStatus informStatus) {
        long currentPoiId = informStatus.getPoiImageId();
        // An image id of 0 means the icon comes from the POI type's resource, and it is set again
        // only when that resource differs from the last one.
        if (currentPoiId == 0) {

            PoiType poiType = informStatus.getPoiType();
            if (poiType != null) {
                int iconRes = poiType.getIconRes();

                if (iconRes != lastIconRes) {
                    lastIconRes = iconRes;
                    // Clearing lastPoiId makes a later custom image load again. For example, with
                    // image 42, then a type icon, then 42 again, the last step would otherwise be
                    // skipped because lastPoiId would still be 42.
                    lastPoiId = 0;

                    poiImage.setImageResource(iconRes);
                }
            }

        } else if (lastPoiId != currentPoiId) {
            lastPoiId = currentPoiId;
            // Clearing lastIconRes in the same way makes a later type icon redraw, even if it
            // matches the one shown before this custom image.
            lastIconRes = 0;

            // The miniature-size bitmap for this image id is taken from the POI image cache.
            Bitmap bitmap = PoiImageCache.getBitmap(ImageSize.MINIATURE, currentPoiId);
            poiImage.setImageBitmap(bitmap);
        }
    }

    public void updateDvrAnimation() {
        // While recording, the drawable is cast to AnimationDrawable and started, so the
        // dvr_yan_animation_rec resource must be an animation list. Otherwise the static DVR icon
        // is restored.
        if (RecordService.running) {
            dvrImage.setImageResource(R.drawable.dvr_yan_animation_rec);
            ((AnimationDrawable) dvrImage.getDrawable()).start();
        } else {
            dvrImage.clearAnimation();
            dvrImage.setImageResource(R.drawable.ic_menu_dvr);
        }
    }

    public void refreshSpeed() {
        if (speedView != null) {
            speedView.reset();
        }
    }

    private void updateState() {
        StatusCheckResult newState = StatusCheckResult.UNKNOWN;
        // The order of checks sets the priority. All three fine gives OK. A dropped ping wins over
        // inactive GPS, which wins over a disconnected POI server. For example, GPS INACTIVE with
        // ping DISCONNECTED gives NO_INTERNET. A combination that matches none of these stays
        // UNKNOWN.
        if (LocationController.status == GpsStatus.ACTIVE
                && ConnectionStatusManager.poiStatus == ConnectionStatus.CONNECTED
                && ConnectionStatusManager.pingStatus == ConnectionStatus.CONNECTED) {
            newState = StatusCheckResult.OK;
        } else if (ConnectionStatusManager.pingStatus == ConnectionStatus.DISCONNECTED) {
            newState = StatusCheckResult.NO_INTERNET;
        } else if (LocationController.status == GpsStatus.INACTIVE) {
            newState = StatusCheckResult.NO_GPS;
        } else if (ConnectionStatusManager.poiStatus == ConnectionStatus.DISCONNECTED) {
            newState = StatusCheckResult.NO_POI;
        }

        DebugLog.debug("SysInfoView - updateState - UserLocation:" + LocationController.status
                + " | POI_STATUS:" + ConnectionStatusManager.poiStatus + " | PING_STATUS: " + ConnectionStatusManager.pingStatus);
        DebugLog.debug("SysInfoView - updateState - newState:" + newState + " | state: " + state);

        // The strip is redrawn only on a change. An UNKNOWN result matches no case in showState,
        // so the previous display stays.
        if (newState != state) {
            showState(newState);
        }

        state = newState;
    }

    private void showState(StatusCheckResult state) {
        pl.lorletix.yanosik.mobi.android.common.util.DebugLog.debug("SysInfoView - updateState - showState:" + state);
        switch (state) {
            case OK:
                // The speed is shown again only on MainActivityBase screens. On other screens, OK
                // leaves the speed view's visibility as it was.
                if (activity instanceof MainActivityBase) {
                    setSpeedVisible(true);
                }
                settingsButton.setVisibility(View.GONE);
                noConnectionView.setVisibility(View.GONE);
                break;
            case NO_GPS:
                // Losing GPS hides the speed on any screen, and the no-GPS text is shown in the
                // banner.
                setSpeedVisible(false);
                noConnectionText.setText(StringRes.no_gps_signal);
                settingsButton.setVisibility(View.GONE);
                noConnectionView.setVisibility(View.VISIBLE);
                break;
            case NO_INTERNET:
                if (activity instanceof MainActivityBase) {
                    setSpeedVisible(true);
                }
                noConnectionText.setText(StringRes.main_no_connection);

                // The settings button becomes visible only here and only in NAVROAD mode. The OK,
                // NO_GPS and NO_POI cases all hide it.
                if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE)
                        == pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
                    settingsButton.setVisibility(View.VISIBLE);
                }

                noConnectionView.setVisibility(View.VISIBLE);
                break;
            case NO_POI:
                if (activity instanceof MainActivityBase) {
                    setSpeedVisible(true);
                }
                noConnectionText.setText(StringRes.no_sys_connection);
                settingsButton.setVisibility(View.GONE);
                noConnectionView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
