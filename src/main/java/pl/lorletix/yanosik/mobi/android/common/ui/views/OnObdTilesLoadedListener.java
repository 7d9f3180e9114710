/*
 * Callback that receives a list of dashboard item models for the tiles.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import java.util.List;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardItem;

/**
 * Listener do ładowania danych
 */

public interface OnObdTilesLoadedListener {
    void onTilesLoaded(List<DashboardItem> tileModels);
}
