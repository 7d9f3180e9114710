/*
 * Drives the turn-by-turn guidance widgets of the map activity. The constructor looks up the views
 * and starts with the next-turn image, route number and exit number hidden. update then pushes
 * each NaviInfo2 into the progress spinner, text, images and numbers, while setTurnLanes and
 * setNaviState are called separately to show lanes and to switch between the guide button and the
 * plain navigation layout. Two fields cache the last image ids, so an image resource is reloaded
 * only when its id changes.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.navigation.NavigationState;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviActionType;
import pl.lorletix.yanosik.mobi.android.common.services.navigation.navinfo.NaviInfo2;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.NaviInfo;
import pl.lorletix.yanosik.mobi.android.common.services.network.model.TurnLanes;
import pl.lorletix.yanosik.mobi.android.common.util.DebugLog;
import pl.lorletix.yanosik.mobi.android.resources.DrawableRes;
import pl.lorletix.yanosik.mobi.android.resources.ResourceIds;

public class NaviGuideView {
    private View naviGuideButton;
    private TextView bottomText;
    private ImageView guideImage;
    /**
     * Last id passed to setImageResource on guideImage; starts at 0.
     */
    private int lastGuideImageId;
    private ProgressBar progressBar;
    private TextView exitNumberText;
    private ImageView nextGuideImage;
    private TextView routeNumberText;
    /**
     * Same cache for nextGuideImage; its starting value of 0 is also the id that means no next
     * turn.
     */
    private int lastNextGuideImageId;
    private View naviButtonLayout;
    private TurnLanesView turnLanesView;

    public NaviGuideView(Activity activity) {
        naviButtonLayout = activity.findViewById(ResourceIds.map_naviButtonLayout);
        naviGuideButton = activity.findViewById(ResourceIds.map_naviGuideButton);
        bottomText = (TextView)activity.findViewById(ResourceIds.guide_bottomText);
        guideImage = (ImageView)activity.findViewById(ResourceIds.guide_guideImage);
        progressBar = (ProgressBar) activity.findViewById(ResourceIds.guide_progress);
        exitNumberText = (TextView)activity.findViewById(ResourceIds.guide_exitNumber);
        nextGuideImage = (ImageView)activity.findViewById(ResourceIds.guide_nextGuideImage);
        routeNumberText = (TextView)activity.findViewById(ResourceIds.guide_routeNumber);

        nextGuideImage.setVisibility(View.INVISIBLE);
        routeNumberText.setVisibility(View.INVISIBLE);
        guideImage.setImageBitmap(null);
        // An exit number of 0 hides the exit text, so it starts hidden.
        setExitNumber(0);

        // findViewById gives null when the layout has no such view; the lane methods check for
        // that.
        turnLanesView = (TurnLanesView) activity.findViewById(ResourceIds.turn_lanes);
    }

    public void update(NaviInfo2 finalNaviInfo) {
        // A null info is only logged; the widgets keep whatever they last showed.
        DebugLog.debug("NaviGuideView/NaviInfo " + (finalNaviInfo == null ? "null" : "object"));
        if (finalNaviInfo != null) {
            final NaviInfo2 naviInfo = new NaviInfo2(finalNaviInfo);
            // While the info reports progress, the spinner replaces the guide image.
            if (naviInfo.isProgress()) {
                showProgress();
            }
            else {
                hideProgress();
            }
            DebugLog.debug("NaviInfo - " + finalNaviInfo.toString());
            // Recalculation events get smaller text and an unscaled, centered image; any other
            // event gets larger text and an image fitted to the view.
            if (naviInfo.getEventType().equals(NaviActionType.RECALCULATE)) {
                bottomText.setTextSize(14f);
                guideImage.setScaleType(ImageView.ScaleType.CENTER);
            }
            else {
                bottomText.setTextSize(16f);
                guideImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            setBottomText(naviInfo.getGuideText());
            setGuideImage(naviInfo.getGuideImage());
            setNextGuideImage(naviInfo.getNextGuideImage());
            setExitNumber(naviInfo.getExitNumber());
            setRouteNumber(naviInfo.getRouteNumber());

            DebugLog.debug("NaviGuideView - NaviInfo: " + finalNaviInfo.toString());

        }
    }


    public void setTurnLanes(List<TurnLanes> stringList, NaviInfo.NaviType type) {
        if (turnLanesView != null) {
            // Hidden first so an empty list leaves the lanes hidden; stringList must not be null
            // because isEmpty is called on it.
            turnLanesView.setVisible(false);
            if (stringList.isEmpty())
            {
                    turnLanesView.setVisible(false);
            }
            else {
                turnLanesView.setTurnLanes(stringList, type);
                turnLanesView.setVisible(true);

            }
        }
    }

    public void hideTurnLanes()
    {
        if (turnLanesView != null) {
            turnLanesView.setVisible(false);
        }
    }

    public void setNaviState(NavigationState navigationState) {
        // Inactive navigation shows the navigation button layout and removes the guide button;
        // every other state does the opposite.
        if (navigationState == NavigationState.INACTIVE) {
            naviGuideButton.setVisibility(View.GONE);
            naviButtonLayout.setVisibility(View.VISIBLE);
        }
        else {
            naviGuideButton.setVisibility(View.VISIBLE);
            naviButtonLayout.setVisibility(View.GONE);
        }
    }

    private void setExitNumber(int exitNumber) {
        // Zero means no exit: the text is made INVISIBLE, keeping its space, but is still set to
        // "0".
        if (exitNumber == 0) {
            exitNumberText.setVisibility(View.INVISIBLE);
        } else {
            exitNumberText.setVisibility(View.VISIBLE);
        }
        exitNumberText.setText(String.valueOf(exitNumber));
    }

    private void setBottomText(String str) {
        if (bottomText != null) {
            bottomText.setText(str);
        }
    }

    private void setGuideImage(int imageResId) {
        if (guideImage != null) {
            // GPS status drawables are ignored, so the previous turn image stays on screen; an
            // unchanged id is also skipped to avoid reloading.
            if (imageResId != DrawableRes.gps_status && imageResId != DrawableRes.gps_status_dark) {
                if (imageResId != lastGuideImageId) {
                    guideImage.setImageResource(imageResId);
                    lastGuideImageId = imageResId;
                }
            }
        }
    }

    private void setNextGuideImage(int imageResId) {
        if (nextGuideImage != null) {
            // Visibility changes only together with the id, so an id of 0 arriving before any
            // other leaves the view INVISIBLE from the constructor rather than GONE.
            if (imageResId != lastNextGuideImageId) {
                nextGuideImage.setImageResource(imageResId);
                lastNextGuideImageId = imageResId;
                if (imageResId == 0) {
                    nextGuideImage.setVisibility(View.GONE);
                }
                else {
                    nextGuideImage.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void showProgress() {
        // Without a progress bar nothing changes, not even the guide image.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            guideImage.setVisibility(View.INVISIBLE);
        }
    }

    private void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
            guideImage.setVisibility(View.VISIBLE);
        }
    }

    private void setRouteNumber(int routeNumber) {
        // Route 0 is hidden, but its text and style are still applied.
        if (routeNumber == 0) {
            routeNumberText.setVisibility(View.INVISIBLE);
        } else {
            routeNumberText.setVisibility(View.VISIBLE);
        }
        // Numbers of 100 and above get the route_number_yellow background with black text, lower
        // ones route_number_red with white; e.g. 7 takes the second style, 120 the first.
        if (routeNumber >= 100) {
            routeNumberText.setBackgroundResource(DrawableRes.route_number_yellow);
            routeNumberText.setTextColor(Color.BLACK);
        } else {
            routeNumberText.setBackgroundResource(DrawableRes.route_number_red);
            routeNumberText.setTextColor(Color.WHITE);
        }
        routeNumberText.setText(String.valueOf(routeNumber));
    }
}
