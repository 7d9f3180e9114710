/*
 * Applies one POI list to the service's floating views, choosing whether the background view or
 * the small alert view is shown and feeding normal POIs to the background view.
 */
package pl.lorletix.yanosik.mobi.android.common.services.background;

import android.view.View;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.preferences.AppPreferences;
import pl.lorletix.yanosik.mobi.android.common.preferences.PreferenceKey;
import pl.lorletix.yanosik.mobi.android.common.services.poi.analyzer.PoiListType;

class PoiListUpdateRunnable implements Runnable {
    final PoiListListener owner;
    final List pois;
    final PoiListType poiType;

    PoiListUpdateRunnable(PoiListListener owner, List pois, PoiListType poiType) {
        this.owner = owner;
        this.pois = pois;
        this.poiType = poiType;
    }

    @Override
    public void run() {
        // The views are checked again because this runs later than PoiListListener's check.
        if (owner.service.backgroundView != null) {
            if (owner.service.alertView != null) {
                // An empty list of any type lands here: with no undercover alerts or text messages
                // left, the background view gives way to the alert view when NOTIFY_VIEW is set;
                // otherwise the empty list clears the normal POIs and the rest stays shown.
                if (pois.size() == 0) {
                    if (owner.service.backgroundView.getUndercoverListSize() <= 0 && owner.service.backgroundView.getTextMessageListSize() <= 0) {
                        owner.service.backgroundView.setVisibility(View.GONE);
                        if (AppPreferences.getBoolean(PreferenceKey.NOTIFY_VIEW)) {
                            owner.service.alertView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        owner.service.backgroundView.updateNormalPois(pois);
                    }
                } else if (poiType.equals(PoiListType.NORMAL_POI)) {
                    if (pois.size() > 0) {
                        owner.service.alertView.setVisibility(View.GONE);
                        owner.service.backgroundView.setVisibility(View.VISIBLE);
                        owner.service.backgroundView.updateNormalPois(pois);
                    }
                }
            }
        }
    }
}
