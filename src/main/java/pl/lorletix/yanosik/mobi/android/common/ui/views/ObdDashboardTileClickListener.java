/*
 * Forwards a click on the tile to the tile's listener along with the tile's current model; when no
 * listener is set, the click does nothing.
 */
package pl.lorletix.yanosik.mobi.android.common.ui.views;

import android.view.View;

class ObdDashboardTileClickListener implements View.OnClickListener {
    final ObdDashboardTile tile;

    ObdDashboardTileClickListener(ObdDashboardTile tile) {
        this.tile = tile;
    }

    @Override
    public void onClick(View view) {
        if (tile.listener != null) {
            tile.listener.onTileClick(tile.tileModel);
        }
    }
}
