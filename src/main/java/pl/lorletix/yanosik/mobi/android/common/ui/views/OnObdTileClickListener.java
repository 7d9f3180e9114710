/*
 * Callback for a tapped OBD tile, receiving that tile's dashboard item model.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import pl.lorletix.yanosik.mobi.android.common.ui.activities.dashboard.model.DashboardItem;

/**
 * Listener do Obd tile
 */

public interface OnObdTileClickListener {
    void onTileClick(DashboardItem tileModel);
}
