/*
 * Shows at most one advertisement view in the base class's container and keeps it in step with the
 * advertisement POI list. onPoiListChanged creates the view when the list becomes non-empty, drops
 * it when the list empties, and otherwise updates it in place. The view class follows the parent
 * screen type. While the ad is shown, the base class's other views are set invisible, and removing
 * the ad makes them visible again.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views.alerts;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.dvr.DvrMode;
import pl.lorletix.yanosik.mobi.android.common.services.poi.InformStatus;
import pl.lorletix.yanosik.mobi.android.common.ui.activities.StartScreenType;
import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;

public class AdsAlertHolder extends AlertViewBase {
    private AlertContainerView currentView;

    public AdsAlertHolder(Activity activity, Context context) {
        super(activity, context);
    }

    public void onPoiListChanged(PoiListType poiType, List<InformStatus> list, boolean hasListChanged) {
        if (poiType == PoiListType.ADVERTISEMENT_POI) {
            if (currentView == null && list.size() > 0) {
                createAdView(list);
            } else if (currentView != null && list.size() == 0) {
                removeAdView();
            } else if (currentView != null && list.size() > 0) {
                // showAlerts reloads the image only when the list changed. removeAlerts runs on
                // every call, and in both ad views shown here it updates the arrow direction and
                // the distance text.
                if (hasListChanged)
                    currentView.showAlerts(list);
                currentView.removeAlerts(list);
            }
        }
    }

    private void createAdView(List<InformStatus> list) {
        if (container != null) {
            if (currentView != null) removeAdView();
            // MAIN screens get MainAdAlertView; every other parent type gets MapAdAlertView.
            if (parentType == StartScreenType.MAIN) {
                currentView = new MainAdAlertView(context);
            } else {
                currentView = new MapAdAlertView(context);
            }
            currentView.setParentType(parentType);
            currentView.showAlerts(list);
            currentView.removeAlerts(list);
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            1);
            synchronized (container) {
                // In NAVROAD DVR mode the ad is inserted at child index 1 instead of being
                // appended, with full size and layout weight 1.
                if (AppPreferences.getInt(PreferenceKey.APP_DVR_MODE) == DvrMode.YANOSIK_DVR_NAVROAD.getValue()) {
                    container.addView(currentView, 1, layoutParams);
                } else {
                    container.addView(currentView, layoutParams);
                }
            }
            setViewsVisibility(View.INVISIBLE);
        }
    }

    private void removeAdView() {
        synchronized (container) {
            if (container != null && currentView != null)
                container.removeView(currentView);
            currentView = null;
        }
        setViewsVisibility(View.VISIBLE);
    }

    /**
     * Detaches the ad view and restores visibility, then empties and discards the base class's
     * views list while holding its lock.
     */
    public void release() {
        removeAdView();
        synchronized (views) {
            views.clear();
            views = null;
            currentView = null;
        }
    }
}
