/*
 * Dashboard action for the gamification widget. It always reports itself available, cannot be
 * removed and opens GamificationRankingActivity for a result under its own request code. It
 * returns null for both widget types and extra type, and ignores widget state changes.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.services.network.enums.DashboardWidget2;

/**
 * Akcja widgetu grywalizacji - otwiera ranking.
 */
final class GamificationWidgetHandler implements DashboardAction {

    @Override
    public void startActivity(Activity activity) {
        // No extras are attached, unlike CarDetailsWidgetHandler, which passes its extra type.
        activity.startActivityForResult(new Intent(activity, getActivityClass()), getRequestCode());
    }

    @Override
    public Class<?> getActivityClass() {
        return GamificationRankingActivity.class;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public int getRequestCode() {
        return 146672334;
    }

    @Override
    public DashboardWidget2 getWidgetType() {
        return DashboardWidget2.GAMIFICATION_WIDGET;
    }

    @Override
    public boolean isRemovable() {
        return false;
    }

    @Override
    public void onWidgetStateChanged(int state, DashboardWidget2 source) {

    }

    @Override
    public List<DashboardWidget2> getWidgetTypes() {
        return null;
    }

    @Override
    public Enum getExtraType() {
        return null;
    }
}
